package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A sponsored post; targetId is the id of the guide item it promotes, and entities.target that
 * item itself.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Advertisement {
    public String id;
    public String type;
    public String targetId;
    /** Null when the ad was never hidden. */
    public Hidden hidden;
    public Entities entities;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Hidden {
        public boolean status;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Entities {
        /** The target's own "type" field names its kind. */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
                property = "type", visible = true)
        @JsonSubTypes({
                // visible = true leaves "type" readable by the target itself; a type outside these
                // three names can't be read unless the mapper is set to tolerate it.
                @JsonSubTypes.Type(value = Exhibitor.class, name = Exhibitor.TYPE),
                @JsonSubTypes.Type(value = Speaker.class, name = Speaker.TYPE),
                @JsonSubTypes.Type(value = Sponsor.class, name = Sponsor.TYPE)})
        public AdsTarget target;
    }
}
