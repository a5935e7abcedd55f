/*
 * Keeps the event timeline as one TimeLineResponse under the "timeline" key. refresh calls the
 * social provider's timeline fetch with a null argument and ignores the cached value, so every
 * update replaces the stored timeline with whatever that fetch emits.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The timeline of the current event.
 */
@AppStageScope
public class TimelineReactiveDataset extends ReactivePersistentDataset<TimeLineResponse, Void> {

    private final SocialProvider socialProvider;

    /**
     * The social provider comes first here, unlike in the sibling datasets, and this dataset's
     * factory passes its arguments in this order.
     */
    public TimelineReactiveDataset(SocialProvider socialProvider, SharedPreferences preferences,
                                   ObjectMapper mapper, Handler writeHandler) {
        super("timeline", preferences, mapper.constructType(TimeLineResponse.class), mapper, writeHandler);
        this.socialProvider = socialProvider;
    }

    @Override
    protected Observable<TimeLineResponse> refresh(TimeLineResponse cached, Void action) {
        return socialProvider.timelineFetch(null);
    }
}
