package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The conversation with one badge cleared up to a message; messages with ids up to version are
 * hidden.
 */
public class ChatClearBriefcase extends Briefcase<ChatClearBriefcase.ChatClearAttrs> {
    public static final String TYPE = "chat:clear";
    public final String type = TYPE;

    protected ChatClearBriefcase() {
    }

    /**
     * The message id is second here, unlike ChatReadBriefcase; all arguments are strings, so a
     * swap still compiles.
     */
    public ChatClearBriefcase(String opponentBadgeId, String lastMessageId, String myBadgeId) {
        // Keyed only by the other badge, so a newer clear replaces the older one.
        super(TYPE + ":" + opponentBadgeId, new ChatClearAttrs());
        attrs.badge = opponentBadgeId;
        attrs.version = lastMessageId;
        attrs.owner = myBadgeId;
    }

    @JsonIgnore
    public String getBadgeId() {
        return attrs.badge;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChatClearAttrs {
        /** The other badge of the conversation. */
        public String badge;
        /**
         * Message id; messages with ids up to it are hidden.
         */
        public String version;
        /** The user's own badge. */
        public String owner;
    }
}
