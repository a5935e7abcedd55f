// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics): plain, keeps the user identifier and reports nothing.
package com.crashlytics.android;

public final class Crashlytics {

    private static String userIdentifier;

    private Crashlytics() {
    }

    public static void setUserIdentifier(String identifier) {
        // Only kept here; Crashlytics attaches this identifier to crash reports.
        userIdentifier = identifier;
    }
}
