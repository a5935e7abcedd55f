package com.brivivel.android.app.fragments;

import android.os.Bundle;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

/**
 * A timeline post or poll, opened from a notification.
 */
public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject TimelineReactiveDataset timelineDataset;
    @Inject KeenHelper keenHelper;
    @Inject FlowUtils flowUtils;
    @Inject LocalTimelineManager localTimelineManager;
    @Inject AppMetadataHelper appMetadataHelper;

    /**
     * @param targetId id of the post or poll
     * @param isPoll   false for a post, true for any other timeline entry
     */
    public static PostDetailsFragment newInstance(String targetId, boolean isPoll, boolean showKeyboard) {
        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        args.putBoolean("isPoll", isPoll);
        args.putBoolean("showKeyboard", showKeyboard);
        PostDetailsFragment fragment = new PostDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
