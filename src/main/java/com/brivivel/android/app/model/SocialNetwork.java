package com.brivivel.android.app.model;

/**
 * Social networks a profile can be connected to; the constant names are the network names the
 * server uses (profile.social keys, login and connect calls).
 */
public enum SocialNetwork {
    /**
     * Renaming a constant changes the name sent to and matched from the server.
     */
    facebook,
    twitter,
    linkedin,
    google,
    chatter
}
