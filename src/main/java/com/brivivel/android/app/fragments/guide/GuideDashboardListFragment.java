package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Guide dashboard shown as a list; the component injects the config provider, Keen helper and app
 * metadata.
 */
public class GuideDashboardListFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject HoustonProvider houstonProvider;
    @Inject KeenHelper keenHelper;
    @Inject AppMetadataHelper appMetadataHelper;

    /**
     * Fills houstonProvider, keenHelper and appMetadataHelper from the stage component. All three
     * stay null until this runs.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
