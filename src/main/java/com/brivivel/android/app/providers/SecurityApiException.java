package com.brivivel.android.app.providers;

/**
 * The server refused the app's access code.
 */
public class SecurityApiException extends RuntimeException {
    /**
     * Unchecked, so it passes through Rx chains and callers without a throws clause. The code is
     * kept as the thrower gave it.
     */
    public final int code;

    public SecurityApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
