package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcelable;

/**
 * What a filter screen has selected; it travels in fragment arguments.
 */
public interface FilterData extends Parcelable {
    /**
     * @return how many criteria are selected
     */
    int appliedFilters();

    /**
     * @return whether nothing is selected, so every item passes
     */
    boolean isEmpty();

    /**
     * Unselects every criterion.
     */
    void clear();
}
