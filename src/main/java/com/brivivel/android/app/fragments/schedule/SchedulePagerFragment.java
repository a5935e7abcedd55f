package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Schedule of a schedule feature, opened from the menu by its builder with the feature's id
 * and name; the component injects the preferences and the config provider.
 */
public class SchedulePagerFragment extends BaseAppFragment implements AppStageInjectable {
    String featureId;
    String featureName;
    @Inject SharedPreferences preferences;
    @Inject HoustonProvider houstonProvider;

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
