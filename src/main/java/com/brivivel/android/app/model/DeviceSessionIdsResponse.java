package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of device.registerWithSession: the new device id and the session opened for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceSessionIdsResponse {
    /**
     * Stays null when the answer lacks the key, as does session.
     */
    public String device;
    public String session;
}
