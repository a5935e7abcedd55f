/*
 * Holds four dependencies that the component fills through field injection when injectMembers
 * hands this instance over; until that call the fields stay null.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

/**
 * Tweets page of a twitter feature; the component injects the flow helper, profile, app metadata and
 * config provider.
 */
public class TwitterQueryFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject FlowUtils flowUtils;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject HoustonProvider houstonProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        // Delegates to the component, which assigns the four @Inject fields, so they must not be
        // read before this runs.
        component.inject(this);
    }
}
