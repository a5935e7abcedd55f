package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;

/**
 * Opened by the login screen when the server asks to verify the email, with the typed credentials.
 */
public class ProfileVerificationFragment extends BaseLoginFragment {

    public static ProfileVerificationFragment create(String email, String password) {
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("password", password);
        ProfileVerificationFragment fragment = new ProfileVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** No progress view here. */
    @Override
    protected void showProgress() {
    }

    @Override
    protected void showContent() {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
