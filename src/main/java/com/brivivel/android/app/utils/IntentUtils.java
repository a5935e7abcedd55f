/*
 * Starts system activities for common outside actions: a link in a browser, the dialer with a
 * number, a mail app with one recipient, and this app's page in the system settings. Each method
 * builds an implicit intent and starts it at once through the given context.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** Opens the link in a browser; a link without a scheme is taken as http. */
    public static void openBrowser(Context context, String url) {
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        openBrowser(context, Uri.parse(url));
    }

    public static void openBrowser(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void showDialer(Context context, String phone) {
        // Uri.fromParts encodes the number as the scheme-specific part, so characters such as #
        // are escaped rather than read as a fragment.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    public static void sendEmail(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    public static void openAppSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
