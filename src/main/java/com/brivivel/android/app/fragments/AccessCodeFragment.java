/*
 * Declares the objects the access code screen needs as injected fields and lets the app stage
 * component fill them.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Screen for the access code that the hub settings may ask for; only its injected members are here.
 */
public class AccessCodeFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject HoustonProvider houstonProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
