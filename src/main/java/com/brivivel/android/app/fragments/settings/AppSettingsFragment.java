package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;

/**
 * The app's settings, opened from the left menu's avatar and from the chat when messaging is off.
 */
public class AppSettingsFragment extends BaseLogoutFragment {

    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
