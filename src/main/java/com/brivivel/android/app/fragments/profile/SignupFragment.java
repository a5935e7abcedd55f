package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Inject;

/**
 * Creating a profile, opened from the login screen and from the event card; the login screen
 * hands back the email typed there when it returns to this one.
 */
public class SignupFragment extends BaseLoginFragment {
    private static final String ARG_NEXT_EVENT_ID = "nextEventId";
    private static final String ARG_EMAIL = "email";

    @Inject HoustonProvider houstonProvider;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject HubSettingsReactiveDataset hubSettingsReactiveDataset;

    public static SignupFragment create(String nextEventId) {
        return create(nextEventId, null);
    }

    public static SignupFragment create(String nextEventId, String email) {
        Bundle args = new Bundle();
        args.putString(ARG_NEXT_EVENT_ID, nextEventId);
        args.putString(ARG_EMAIL, email);
        SignupFragment fragment = new SignupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextEventId = getArguments().getString(ARG_NEXT_EVENT_ID);
    }

    public void setEmail(String email) {
        getArguments().putString(ARG_EMAIL, email);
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
