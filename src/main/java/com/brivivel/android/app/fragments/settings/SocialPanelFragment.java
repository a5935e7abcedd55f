/*
 * Declares the social panel's five injected dependencies, among them an ObjectMapper and two
 * reactive datasets, and fills them by passing itself to the stage component.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * Panel of the profile's social networks; only its injected members are here.
 */
public class SocialPanelFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Package-private so the injector in this package can assign it directly.
     */
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ObjectMapper objectMapper;
    @Inject SocialProvider socialProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        // Must run before any injected field is read; each one stays null until this call returns.
        component.inject(this);
    }
}
