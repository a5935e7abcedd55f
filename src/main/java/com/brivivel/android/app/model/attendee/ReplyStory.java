package com.brivivel.android.app.model.attendee;

/**
 * Someone commented on the user's post or photo.
 */
public class ReplyStory extends AbstractStory {
}
