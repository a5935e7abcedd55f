package com.brivivel.android.app.activities;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Inject;

/**
 * Main activities of a stage: they also hold the profile and hub settings of the signed-in user.
 */
public abstract class BaseMainActivity extends BaseMainWtfActivity {
    /**
     * Set by BaseMainActivity_MembersInjector after the fields of BaseAppActivity; concrete
     * subclasses get them through their own inject call.
     */
    @Inject protected AppMetadataHelper appMetadataHelper;
    @Inject protected SocialProvider socialProvider;
    @Inject protected ProfileReactiveDataset profileDataset;
    @Inject protected HubSettingsReactiveDataset hubSettingsDataset;
}
