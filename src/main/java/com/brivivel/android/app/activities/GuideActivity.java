/*
 * A main activity for guide fragments that also receives a reminder helper and its own hub
 * settings dataset through the stage component.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import javax.inject.Inject;

/**
 * Shows the guide fragment named in its intent (BaseAppActivity.putFragment).
 */
public class GuideActivity extends BaseMainActivity {
    @Inject protected ReminderHelper reminderHelper;
    /**
     * This field has the same name as BaseMainActivity's, so the two are separate fields; each is
     * set by its own injector.
     */
    @Inject protected HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
