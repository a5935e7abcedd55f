package com.brivivel.android.app.model.exceptions;

/**
 * An error whose message is meant to be shown to the user as it is.
 */
public class ExplainedException extends RuntimeException {
    /**
     * Keep the message readable by the user; it is shown unchanged.
     */
    public ExplainedException(String message) {
        super(message);
    }
}
