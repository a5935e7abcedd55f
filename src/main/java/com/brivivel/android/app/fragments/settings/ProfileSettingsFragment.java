package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * The user's own profile screen; the event card opens it to complete the profile before a check-in.
 */
public class ProfileSettingsFragment extends BaseAppFragment implements AppStageInjectable {
    @EventId @Inject String eventId;
    @Inject ObjectMapper objectMapper;
    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @ForApplication @Inject SharedPreferences appPreferences;
    @Inject HoustonProvider houstonProvider;

    public static ProfileSettingsFragment newInstanceCompleteProfileME() {
        Bundle args = new Bundle();
        args.putBoolean("completeProfile", true);
        ProfileSettingsFragment fragment = new ProfileSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
