package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The favorites and notes of one event, opened from the left menu and from the attendees list.
 */
public class FavoritesNotesPagerFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject Context context;
    @Named("briefcaseEventId") @Inject String briefcaseEventId;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject HoustonProvider houstonProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    public static FavoritesNotesPagerFragment newInstance(String appId, String eventId) {
        return newInstance(appId, eventId, null);
    }

    /**
     * @param featureId the feature whose favorites the screen opens with
     */
    public static FavoritesNotesPagerFragment newInstance(BaseAppActivity activity, String featureId) {
        return newInstance(activity.appId, activity.eventId, featureId);
    }

    private static FavoritesNotesPagerFragment newInstance(String appId, String eventId, String featureId) {
        Bundle args = new Bundle();
        args.putString("appId", appId);
        args.putString("eventId", eventId);
        args.putString("featureId", featureId);
        FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
