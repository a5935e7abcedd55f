package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * A swipe-to-refresh layout that notifies its refresh listener also when refreshing is started
 * from code, so a refresh started either way runs the same update.
 */
public class NotifyingSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Kept here as well because the base class calls its listener only for a refresh the user
     * pulls, not for one set from code.
     */
    private OnRefreshListener mListener;

    public NotifyingSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public NotifyingSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        mListener = listener;
    }

    @Override public void setRefreshing(boolean refreshing) {
        // Read before super changes the state. The listener fires only on a change from not
        // refreshing to refreshing, so a repeated setRefreshing(true) starts no second update.
        boolean started = refreshing && !isRefreshing();
        super.setRefreshing(refreshing);
        if (started && mListener != null) {
            mListener.onRefresh();
        }
    }
}
