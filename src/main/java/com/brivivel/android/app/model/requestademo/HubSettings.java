package com.brivivel.android.app.model.requestademo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the hub (the organiser's account) that shape the app: feature labels, login
 * options, what attendee profiles show, the leaderboard and the powered-by entry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubSettings {
    /** Custom names of built-in features, keyed by feature ("people", "timeline"). */
    public Map<String, String> featuresLabels = new HashMap<>();
    /**
     * Every boolean here defaults to false when the JSON omits it.
     */
    public boolean showPoweredBy;
    /** Lets attendees scan each other's contacts. */
    public boolean leadsEnabled;
    /** Sign-in asks for the hub's access code. */
    public boolean accessCode;
    public boolean twitterLogin;
    public boolean linkedinLogin;
    public boolean facebookLogin;
    public boolean googleLogin;
    public boolean hideProfileCompany;
    public boolean hideProfilePosition;
    public boolean showPrecreatedProfiles;
    public boolean showLeaderboard;
    /** Points an attendee earns per action, keyed by action. */
    public Map<String, Integer> leaderboard;

    /**
     * Null and empty both mean that no action earns points.
     */
    public boolean areLeaderboardWeightsEmpty() {
        return leaderboard == null || leaderboard.isEmpty();
    }
}
