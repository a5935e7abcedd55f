package com.brivivel.android.app.utils;

import android.widget.SectionIndexer;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * Sections of a list that a StickyHeaderLayout pins at the top: the indexer fills the pinned
 * header for a section.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {

    /**
     * section is an index of this indexer's own sections, as getSections() lists them.
     */
    void updateHeaderView(StickyHeaderLayout view, int section);
}
