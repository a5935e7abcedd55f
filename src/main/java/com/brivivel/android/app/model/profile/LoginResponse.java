package com.brivivel.android.app.model.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of a login or sign-up: the new session and whether the profile was found or created.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse {
    public String session;
    public boolean isVerified;
    /**
     * Enum names must match the JSON exactly: "login" or "register".
     */
    public Action action;

    public enum Action {
        login,
        register
    }
}
