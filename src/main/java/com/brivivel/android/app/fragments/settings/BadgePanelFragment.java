/*
 * Declares the badge panel's injected dependencies, among them an OkHttpClient and three reactive
 * datasets, and fills them by handing itself to the stage component, which sets every @Inject
 * field in one call.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import okhttp3.OkHttpClient;

import javax.inject.Inject;

/**
 * Panel of the user's badge; only its injected members are here.
 */
public class BadgePanelFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Fields are package-private so the injector in this package can assign them directly.
     */
    @Inject SocialProvider socialProvider;
    @Inject HoustonProvider houstonProvider;
    @Inject OkHttpClient okHttpClient;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        // Must run before any injected field is read; each one stays null until this call returns.
        component.inject(this);
    }
}
