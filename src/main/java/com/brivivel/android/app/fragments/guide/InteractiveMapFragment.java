/*
 * A map page that only takes part in injection here: injectMembers passes the fragment to the
 * AppStageComponent, which is expected to set the two @Inject fields before they are used.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import okhttp3.OkHttpClient;

import javax.inject.Inject;

/**
 * Interactive map page; the component injects its HTTP client and Keen helper.
 */
public class InteractiveMapFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject OkHttpClient okHttpClient;
    @Inject KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
