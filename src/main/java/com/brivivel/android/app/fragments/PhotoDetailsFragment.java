/*
 * Declares the eight dependencies of a photo details screen, including an injected Context and the
 * local timeline manager, and asks the AppStageComponent to assign them.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * A timeline photo; only its injected members are here.
 */
public class PhotoDetailsFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * An injected Context held in its own field, apart from the fragment's getContext(); it is
     * null until injectMembers runs.
     */
    @Inject Context context;
    @Inject KeenHelper keenHelper;
    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject LocalTimelineManager localTimelineManager;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
