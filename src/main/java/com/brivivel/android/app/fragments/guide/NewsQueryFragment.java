package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * News page of a news feature; the component injects the social provider.
 */
public class NewsQueryFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;

    /**
     * Fills socialProvider from the stage component. Until this runs, the field is null.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
