/*
 * Declares the notification screen's injected dependencies, including the SharedPreferences
 * selected by the @ForApplication qualifier, and fills them by passing itself to the stage
 * component.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Notification settings; only its injected members are here.
 */
public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;
    @Inject ProfileReactiveDataset profileDataset;
    @ForApplication @Inject SharedPreferences appPreferences;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
