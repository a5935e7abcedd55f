/*
 * Gives a ChangePasswordFragment its SocialProvider by field injection; the field stays null until
 * injectMembers hands the instance to the app-stage component.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Changing the profile's password; only its injected members are here.
 */
public class ChangePasswordFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
