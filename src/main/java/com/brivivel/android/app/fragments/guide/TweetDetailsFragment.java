/*
 * A tweet screen that only joins injection here: injectMembers passes the fragment to the
 * AppStageComponent, which is expected to set hubSettingsDataset before it is used.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Details of a tweet; the component injects the hub settings.
 */
public class TweetDetailsFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
