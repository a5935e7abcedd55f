/*
 * Declares the injected social provider, data facade and local timeline manager on top of
 * BasePostFragment, and has the app-stage component inject them.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Editing a timeline post; only its injected members are here.
 */
public class EditMessageFragment extends BasePostFragment implements AppStageInjectable {
    /**
     * These are set from outside by field injection, so they are package-visible and stay null
     * until injectMembers has run.
     */
    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject LocalTimelineManager localTimelineManager;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
