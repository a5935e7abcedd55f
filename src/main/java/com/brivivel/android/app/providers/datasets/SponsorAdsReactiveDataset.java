/*
 * Keeps the list of sponsored posts under the "sponsor_ads" preference key, stored and read back
 * as JSON by the base dataset. Each update asks the social provider for its ads with a null
 * argument and keeps only the response's items; the cached list and the action are ignored.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The sponsored posts of the current event.
 */
@AppStageScope
public class SponsorAdsReactiveDataset extends ReactivePersistentDataset<List<Advertisement>, Void> {

    private final SocialProvider socialProvider;

    public SponsorAdsReactiveDataset(SharedPreferences preferences, ObjectMapper mapper,
                                     Handler writeHandler, SocialProvider socialProvider) {
        // The collection type tells the mapper to read the stored JSON array back as an ArrayList
        // of Advertisement objects rather than as generic maps.
        super("sponsor_ads", preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Advertisement.class),
                mapper, writeHandler);
        this.socialProvider = socialProvider;
    }

    @Override
    protected Observable<List<Advertisement>> refresh(List<Advertisement> cached, Void action) {
        return socialProvider.adsAll(null).map(response -> response.items);
    }
}
