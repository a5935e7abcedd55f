package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose items the user can bookmark.
 */
public interface BookmarkableFeature<T> {
    /**
     * Items the user may bookmark; BookmarkBriefcase records them by event and item id.
     */
    List<T> getBookmarkableItems();
}
