package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.utils.rx.Streamable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of chat.fetch; cursor is where the next page starts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessagesResponse implements Streamable {
    public String cursor;
    public List<Message> items;

    /** A page with no messages, ending the stream. */
    public static ChatMessagesResponse empty() {
        // cursor stays null so the stream ends; items is a mutable empty list rather than null.
        ChatMessagesResponse response = new ChatMessagesResponse();
        response.items = new ArrayList<>();
        return response;
    }

    @Override
    public String getCursor() {
        return cursor;
    }

    @Override
    public List<Message> getItems() {
        return items;
    }
}
