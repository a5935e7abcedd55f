/*
 * Base of every menu entry. Jackson reads the config's "type" string to choose a subclass from the
 * list below. EXISTING_PROPERTY with visible true also fills the type field, so each parsed
 * feature keeps its type name. Entries built in code extend this class directly and set id, type,
 * icon and name themselves.
 */
package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An entry of the app's menu. The config names its kind in "type"; a type this app does not know
 * is read as a plain Feature, which no screen opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true, defaultImpl = Feature.class)
@JsonSubTypes({
        // Each name maps to exactly one class. A new kind of feature needs an entry here, or it
        // parses as a plain Feature.
        @JsonSubTypes.Type(value = AboutFeature.class, name = "feature-about"),
        @JsonSubTypes.Type(value = ExhibitorsFeature.class, name = "feature-exhibitors"),
        @JsonSubTypes.Type(value = SpeakersFeature.class, name = "feature-speakers"),
        @JsonSubTypes.Type(value = SponsorsFeature.class, name = "feature-sponsors"),
        @JsonSubTypes.Type(value = ScheduleFeature.class, name = "feature-schedule"),
        @JsonSubTypes.Type(value = MapFeature.class, name = "feature-map"),
        @JsonSubTypes.Type(value = ExhibitMapFeature.class, name = "feature-exhibit-map"),
        @JsonSubTypes.Type(value = InteractiveMapFeature.class, name = "feature-interactive-map"),
        @JsonSubTypes.Type(value = WebViewFeature.class, name = "feature-webview"),
        @JsonSubTypes.Type(value = NewsFeature.class, name = "feature-news"),
        @JsonSubTypes.Type(value = TwitterFeature.class, name = "feature-twitter")})
public class Feature {
    public String id;
    // Filled from JSON because the type id is visible. Since the type id is an existing property,
    // this field is also what Jackson writes back as "type".
    public String type;
    /** Icon name; the menu maps it to a drawable. */
    public String icon;
    public String name;

    @Override
    public String toString() {
        // String concatenation prints any null field as "null", so this never throws on a
        // half-filled feature.
        return "Feature{" + type + " " + id + " " + name + "}";
    }
}
