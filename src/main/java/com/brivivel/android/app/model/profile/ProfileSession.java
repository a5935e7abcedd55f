package com.brivivel.android.app.model.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One session of the profile; current marks the session of this device.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileSession {
    public String id;
    /**
     * False when the JSON leaves it out.
     */
    public boolean current;
}
