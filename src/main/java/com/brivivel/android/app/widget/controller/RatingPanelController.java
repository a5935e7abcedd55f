/*
 * Holds the six collaborators its constructor receives: a SocialProvider, BriefcaseHelper,
 * AppMetadataHelper, FlowUtils, the event id injected under the EventId qualifier, and a
 * HubSettingsReactiveDataset. It has no methods, only final fields that code in the same package
 * can read.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

/**
 * The rating panel of the guide's details screens; only what it is built with is here.
 */
public class RatingPanelController {
    /**
     * Package-private and final: the constructor sets them once and never replaces them.
     */
    final SocialProvider socialProvider;
    final BriefcaseHelper briefcaseHelper;
    final AppMetadataHelper appMetadataHelper;
    final FlowUtils flowUtils;
    final String eventId;
    final HubSettingsReactiveDataset hubSettingsDataset;

    @Inject
    public RatingPanelController(SocialProvider socialProvider, BriefcaseHelper briefcaseHelper,
                                 AppMetadataHelper appMetadataHelper, FlowUtils flowUtils,
                                 @EventId String eventId, HubSettingsReactiveDataset hubSettingsDataset) {
        this.socialProvider = socialProvider;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.flowUtils = flowUtils;
        this.eventId = eventId;
        this.hubSettingsDataset = hubSettingsDataset;
    }
}
