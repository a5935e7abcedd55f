package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * Writing a new timeline post; only its injected members are here.
 */
public class SendMessageFragment extends BasePostFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;
    @Inject ObjectMapper objectMapper;
    @Inject FlowUtils flowUtils;
    @Inject LocalTimelineManager localTimelineManager;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
