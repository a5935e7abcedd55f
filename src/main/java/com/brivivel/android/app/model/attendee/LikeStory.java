package com.brivivel.android.app.model.attendee;

/**
 * Someone liked the user's post or photo.
 */
public class LikeStory extends AbstractStory {
}
