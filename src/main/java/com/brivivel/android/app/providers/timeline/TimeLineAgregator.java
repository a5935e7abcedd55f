package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import rx.Observable;

/**
 * Gathers what the timeline and the guide screens show besides their own items; of its sources
 * only the sponsored posts are read in this build.
 */
@AppStageScope
public class TimeLineAgregator {
    private final SponsorAdsReactiveDataset sponsorAdsDataset;

    public TimeLineAgregator(HoustonProvider houstonProvider, MyAttendeeDataset myAttendeeDataset,
                             ReactiveDataFacade reactiveDataFacade, HubSettingsReactiveDataset hubSettingsDataset,
                             SocialProvider socialProvider, TimeLineCustomItemsProvider customItemsProvider,
                             SharedPreferences preferences, ObjectMapper mapper, BriefcaseHelper briefcaseHelper,
                             LocalTimelineManager localTimelineManager, TimelinePollsReactiveDataset pollsDataset,
                             SponsorAdsReactiveDataset sponsorAdsDataset) {
        this.sponsorAdsDataset = sponsorAdsDataset;
    }

    /**
     * The sponsored posts of the event: the stored ones, then each newer list; when none are stored
     * yet they are loaded first.
     */
    public Observable<List<Advertisement>> sponsoredAds() {
        // When ads are stored, the first part is empty and only getUpdates() is heard. When none
        // are stored, update() runs first. Because getUpdates() is subscribed only after it
        // completes, the saved list is emitted again. If the update fails, the error ends the
        // stream and getUpdates() is never subscribed.
        return Observable.concat(
                sponsorAdsDataset.getCached().filter(ads -> ads == null).flatMap(none -> sponsorAdsDataset.update()),
                sponsorAdsDataset.getUpdates());
    }
}
