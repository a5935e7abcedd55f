package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

import java.util.List;

/**
 * A feature whose items notes can be tagged with.
 */
public interface HasTaggableItems {
    /**
     * Items offered when tagging a note, each with id, title and icon.
     */
    List<Taggable> getTaggableItems();
}
