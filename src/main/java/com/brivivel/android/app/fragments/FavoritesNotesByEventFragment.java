package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * The favorites and notes of every event, opened from the left menu outside an event.
 */
public class FavoritesNotesByEventFragment extends BaseAppFragment implements AppStageInjectable {
    @AppId @Inject String appId;
    @IsSingle @Inject boolean isSingle;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
