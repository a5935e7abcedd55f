package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * First step of the password reset, opened from the login screen with the typed email.
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;

    public static ResetPasswordStep1Fragment newInstance(String email) {
        Bundle args = new Bundle();
        args.putString("email", email);
        ResetPasswordStep1Fragment fragment = new ResetPasswordStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
