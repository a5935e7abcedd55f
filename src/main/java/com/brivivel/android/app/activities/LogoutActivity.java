/*
 * Activity of a stage that shows the fragment named in its intent and also receives the
 * application preferences and the persistence manager.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.persistance.PersistenceManager;

import javax.inject.Inject;

/**
 * Shows the fragment named in its intent (BaseAppActivity.putFragment).
 */
public class LogoutActivity extends BaseAppActivity {
    @ForApplication @Inject protected SharedPreferences appPreferences;
    @Inject protected PersistenceManager persistenceManager;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
