/*
 * Holds the HoustonProvider field for the dashboard. injectMembers hands this fragment to the
 * AppStageComponent, whose inject overload for this type fills the field, so the field is unset
 * until then.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Guide dashboard; the component injects the config provider.
 */
public class GuideDashboardFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject HoustonProvider houstonProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
