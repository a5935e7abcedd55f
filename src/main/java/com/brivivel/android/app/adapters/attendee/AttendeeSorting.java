package com.brivivel.android.app.adapters.attendee;

import com.brivivel.android.app.R;

/**
 * The orders the attendee list can be shown in; the saved choice is the ordinal. All but the
 * last are offered in the sort dialog.
 */
public enum AttendeeSorting {
    NAME(R.string.sort_by_name),
    COMPANY(R.string.sort_by_company),
    RATING(R.string.sort_by_rating),
    /** The order the list is given in, without sections. */
    NONE(0);

    /**
     * 0 for NONE, which has no label.
     */
    public final int stringResId;

    AttendeeSorting(int stringResId) {
        this.stringResId = stringResId;
    }
}
