/*
 * Keeps the timeline's quick polls as one PollsListResponse under the "timeline_polls" key. Each
 * update asks the social provider for the polls again and stores whatever it emits; the cached
 * value is ignored.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The quick polls linked to the timeline of the current event.
 */
public class TimelinePollsReactiveDataset extends ReactivePersistentDataset<PollsListResponse, Void> {

    private final SocialProvider socialProvider;

    public TimelinePollsReactiveDataset(SharedPreferences preferences, ObjectMapper mapper,
                                        Handler writeHandler, SocialProvider socialProvider) {
        // The stored value is a single object rather than a list, so a plain type built by the
        // mapper is enough to read it back.
        super("timeline_polls", preferences, mapper.constructType(PollsListResponse.class), mapper, writeHandler);
        this.socialProvider = socialProvider;
    }

    @Override
    protected Observable<PollsListResponse> refresh(PollsListResponse cached, Void action) {
        return socialProvider.pollsForTimeline();
    }
}
