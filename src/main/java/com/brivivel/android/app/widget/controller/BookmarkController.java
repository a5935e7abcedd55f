package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Knows which items of the event the user keeps in the briefcase, for the lists that mark them.
 */
public class BookmarkController {
    private final BriefcaseHelper briefcaseHelper;
    private final String briefcaseEventId;
    /**
     * Empty until the first updateBookmarks, so before it every item reads as not bookmarked.
     */
    private Set<String> bookmarkedIds = Collections.emptySet();

    @Inject
    public BookmarkController(BriefcaseHelper briefcaseHelper,
                              @Named("briefcaseEventId") String briefcaseEventId) {
        this.briefcaseHelper = briefcaseHelper;
        this.briefcaseEventId = briefcaseEventId;
    }

    /**
     * Reads the briefcase again: its records may have changed on another screen. Notes, and items
     * of a feature that is gone, are not bookmarks.
     */
    public void updateBookmarks() {
        Set<String> ids = new HashSet<>();
        briefcaseHelper.forEach(FeatureItemBriefcase.class, briefcase -> {
            if (!(briefcase instanceof NoteBriefcase) && !briefcase.wasFeatureRemoved
                    && briefcaseEventId.equals(briefcase.getEvent())) {
                ids.add(briefcase.getItemId());
            }
        });
        // Replaced, not merged, so an item taken out of the briefcase elsewhere stops reading as
        // bookmarked.
        bookmarkedIds = ids;
    }

    /**
     * As of the last {@link #updateBookmarks()}.
     */
    public boolean isBookmarked(String itemId) {
        return bookmarkedIds.contains(itemId);
    }
}
