/*
 * Declares the services and the event id a rating screen uses; the stage component fills them in
 * when injectMembers is called.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Rating of an item of the event; only its injected members are here.
 */
public class RatingFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;
    @Inject HoustonProvider houstonProvider;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    /**
     * The qualifier picks the String bound under that name. Without it, a bare String dependency
     * could not be told apart from other strings.
     */
    @Named("briefcaseEventId") @Inject String briefcaseEventId;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
