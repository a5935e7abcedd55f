package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Adding an email to a profile that has none; injected like ChangeEmailFragment.
 */
public class AddEmailFragment extends ChangeEmailFragment {
    /**
     * Overridden so that the AddEmailFragment overload of inject is chosen.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
