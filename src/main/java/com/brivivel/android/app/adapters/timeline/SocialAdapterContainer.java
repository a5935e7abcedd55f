package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.base.BaseAppActivity;

/**
 * The screen that shows a social content adapter.
 */
public interface SocialAdapterContainer {
    /**
     * The activity whose component injects the adapter.
     */
    BaseAppActivity getBaseActivity();

    /**
     * Asks the screen to turn its pull-to-refresh off, or back on.
     */
    void disableSwipeToRefresh(boolean disable);
}
