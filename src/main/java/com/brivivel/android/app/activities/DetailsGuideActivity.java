package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A GuideActivity for details; adds no members.
 */
public class DetailsGuideActivity extends GuideActivity {

    /**
     * Calls the inject overload for this exact type, not GuideActivity's.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
