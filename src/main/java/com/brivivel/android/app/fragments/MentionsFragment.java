/*
 * Declares the two dependencies a mentions view needs and has the stage component assign them
 * through injectMembers.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * The timeline posts that mention the user; only its injected members are here.
 */
public class MentionsFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * Until this runs, both injected fields are null.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
