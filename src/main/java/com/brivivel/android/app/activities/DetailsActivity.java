package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows the fragment named in its intent (BaseAppActivity.putFragment), with the left menu.
 */
public class DetailsActivity extends BaseNavigationDrawerActivity {

    /**
     * The call must name this type, so the component sets this class's fields and every
     * superclass's.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
