/*
 * Builds an alert dialog whose message lists the leaderboard's actions one per line, sorted by
 * points from high to low. Each line is formatted with widget_rating_line from a readable action
 * name and the action's points. A null or empty map gives an empty message. The OK button
 * dismisses the dialog.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.brivivel.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Tells how attendees earn leaderboard points: one line per action with its points, the best paid
 * action first.
 */
public class RatingDialog extends AlertDialog {

    public RatingDialog(Context context, Map<String, Integer> leaderboard) {
        super(context);
        setTitle(R.string.widget_rating_title);

        List<Map.Entry<String, Integer>> entries = new ArrayList<>();
        if (leaderboard != null) {
            entries.addAll(leaderboard.entrySet());
        }
        // Comparing b before a sorts from high to low; the sort is stable, so equal points keep
        // the map's iteration order.
        Collections.sort(entries, (a, b) -> Integer.compare(b.getValue(), a.getValue()));
        StringBuilder message = new StringBuilder();
        for (Map.Entry<String, Integer> entry : entries) {
            // The newline goes only between lines, never before the first one.
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(context.getString(R.string.widget_rating_line, actionName(entry.getKey()), entry.getValue()));
        }
        setMessage(message);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (DialogInterface dialog, int which) -> dialog.dismiss());
    }

    /** "profile_complete" or "profileComplete" reads "Profile complete". */
    static String actionName(String key) {
        // For example, "check-in_bonus" has no camel case, becomes "check-in bonus" after the
        // underscore and "check in bonus" after the dash, and is then capitalised to "Check in
        // bonus"; lowercasing uses the default locale.
        String words = key.replaceAll("([a-z])([A-Z])", "$1 $2").replace('_', ' ').replace('-', ' ').toLowerCase();
        // An empty key stays empty instead of failing on charAt(0).
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
