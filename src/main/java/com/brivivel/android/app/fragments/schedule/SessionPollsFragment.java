/*
 * Declares three fields that its injector fills. injectMembers passes this fragment to the
 * component's inject method, and until that call the three fields are null.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Polls of a session; the component injects the social provider, Keen helper and hub settings.
 */
public class SessionPollsFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;
    @Inject KeenHelper keenHelper;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
