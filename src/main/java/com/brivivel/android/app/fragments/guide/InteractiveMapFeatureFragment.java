package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Screen of an interactive map feature, opened from the menu by its builder with the feature's id
 * and name; the component injects the config provider.
 */
public class InteractiveMapFeatureFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * featureId and featureName are set from the arguments by the builder's injectArguments. Both
     * are null until that runs.
     */
    String featureId;
    String featureName;
    @Inject HoustonProvider houstonProvider;

    /**
     * The title is the feature name, so it is null if read before injectArguments has run.
     */
    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
