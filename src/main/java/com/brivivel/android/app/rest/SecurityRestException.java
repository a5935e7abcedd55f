package com.brivivel.android.app.rest;

/** The server refused the access code; the message holds the status and the server's answer. */
public class SecurityRestException extends Exception {
    public SecurityRestException(String body, int status) {
        // Status 403 and body "Invalid Access Code" give "403 Invalid Access Code".
        super(status + " " + body);
    }
}
