package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;

/**
 * The body of an app stage config. Its "type" tells an application (a list of events) from an
 * event or a single-event app; application configs carry their appearance as well.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true, defaultImpl = ConfigDetails.class)
@JsonSubTypes(@JsonSubTypes.Type(value = AppConfigDetails.class, name = "application"))
public class ConfigDetails {
    /**
     * visible = true fills this from "type"; anything but "application" reads as plain
     * ConfigDetails through defaultImpl.
     */
    public AppStageType type;
    public List<Feature> features;

    public AppStageType getType() {
        return type;
    }

    @JsonIgnore
    public boolean isEventOrSingleEvent() {
        return type == AppStageType.event || type == AppStageType.singleEvent;
    }

    /**
     * Constant names must match the JSON text exactly, e.g. "singleEvent".
     */
    public enum AppStageType {
        application,
        event,
        singleEvent
    }
}
