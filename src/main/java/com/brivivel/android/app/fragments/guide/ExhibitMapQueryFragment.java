package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;

import okhttp3.OkHttpClient;

import javax.inject.Inject;

/**
 * Exhibit map page of a feature; the component injects its HTTP client.
 */
public class ExhibitMapQueryFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject OkHttpClient okHttpClient;

    @Override
    public void injectMembers(AppStageComponent component) {
        // okHttpClient is null until this runs; the component sets it through the members
        // injector.
        component.inject(this);
    }
}
