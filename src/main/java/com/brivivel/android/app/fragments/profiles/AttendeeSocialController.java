/*
 * Holds five collaborators that AttendeeSocialController_MembersInjector writes after
 * construction; the empty @Inject constructor lets AttendeeSocialController_Factory create it with
 * no arguments, and every field stays null until that injection runs.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * The social part of an attendee's profile; only its injected members are here.
 */
public class AttendeeSocialController {
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject FlowUtils flowUtils;
    @Inject SocialProvider socialProvider;
    @Inject ObjectMapper objectMapper;

    @Inject
    public AttendeeSocialController() {
    }
}
