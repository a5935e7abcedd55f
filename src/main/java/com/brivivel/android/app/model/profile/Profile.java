package com.brivivel.android.app.model.profile;

import android.text.TextUtils;

import com.brivivel.android.app.model.SocialNetwork;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

/**
 * The signed-in person: verification state, badge, connected networks (network name to nickname)
 * and settings (key to value, e.g. "disable_messaging").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profile {
    public String id;
    public boolean isVerified;
    public Badge badge;
    public Map<String, String> social;
    public Map<String, String> settings;

    /**
     * A profile is complete once its badge carries a name, the least other attendees need to see.
     */
    @JsonIgnore
    public boolean isComplete() {
        return badge != null && badge.attrs != null && !TextUtils.isEmpty(badge.attrs.name);
    }

    public boolean hasSocialNetwork(SocialNetwork network) {
        // Keyed by the enum's name(), so it must equal the server's key. An empty nickname counts
        // as not connected.
        return social != null && !TextUtils.isEmpty(social.get(network.name()));
    }
}
