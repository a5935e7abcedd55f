package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * Sits over the top of a list and shows the header of the section that the first visible row
 * belongs to. When the next section's header row comes up under it, the pinned header is pushed up
 * with it.
 */
public class StickyHeaderLayout extends FrameLayout {

    /**
     * -1 means no header has been filled yet, so the first usable scroll always fills it.
     */
    private int mSection = -1;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called on every scroll of the list, which must use a LinearLayoutManager. */
    public void doTheStickyThing(RecyclerView recyclerView, StickyHeaderSectionIndexer indexer) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        // With an empty list, or a first row outside any section, the header is left as it was.
        int section = first == RecyclerView.NO_POSITION ? -1 : indexer.getSectionForPosition(first);
        if (section < 0) {
            return;
        }
        // The header is refilled only when the section changes, not on every scrolled pixel.
        if (section != mSection) {
            mSection = section;
            indexer.updateHeaderView(this, section);
        }

        float offset = 0;
        // When the next section's header row sits above this layout's bottom, the pinned header
        // moves up by the overlap. With height 48 and a next top of 30, the offset is -18. If
        // there is no next section or its row is off screen, the offset stays 0.
        int nextPosition = indexer.getPositionForSection(section + 1);
        View nextHeader = nextPosition < 0 ? null : layoutManager.findViewByPosition(nextPosition);
        if (nextHeader != null && nextHeader.getTop() < getHeight()) {
            offset = nextHeader.getTop() - getHeight();
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
