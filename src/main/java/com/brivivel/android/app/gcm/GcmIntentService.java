/*
 * An IntentService whose injected datasets, helpers and application preferences are filled by
 * GcmIntentService_MembersInjector. Each intent delivered to it reaches onHandleIntent on the
 * service's worker thread, where nothing is done with it.
 */
package com.brivivel.android.app.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Inject;

/**
 * Receives the push messages; only its injected members are here.
 */
public class GcmIntentService extends IntentService {
    @Inject ChatReactiveDataset chatDataset;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject ProfileReactiveDataset profileDataset;
    @ForApplication @Inject SharedPreferences appPreferences;

    public GcmIntentService() {
        // This name is given to the IntentService's worker thread.
        super("GcmIntentService");
    }

    /**
     * Push messages are not part of this build: nothing sends them.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
