package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The last message read in the conversation with one badge.
 */
public class ChatReadBriefcase extends Briefcase<ChatReadBriefcase.ChatReadAttrs> {
    public static final String TYPE = "chat:read";
    public final String type = TYPE;

    protected ChatReadBriefcase() {
    }

    /**
     * Takes the message id first, unlike ChatClearBriefcase.
     */
    public ChatReadBriefcase(String lastMessageId, String opponentBadgeId, String myBadgeId) {
        // One record per conversation; saving again replaces the last read mark.
        super(TYPE + ":" + opponentBadgeId, new ChatReadAttrs());
        attrs.badge = opponentBadgeId;
        attrs.last = lastMessageId;
        attrs.owner = myBadgeId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChatReadAttrs {
        /** The other badge of the conversation. */
        public String badge;
        public String last;
        /** The user's own badge. */
        public String owner;
    }
}
