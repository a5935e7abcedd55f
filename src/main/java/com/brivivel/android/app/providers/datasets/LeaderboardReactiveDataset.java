/*
 * Stores a LeaderboardListResponse under the key "leaderboard" in the given preferences, using the
 * Jackson mapper and write handler passed to the base class. It refreshes the value by calling
 * SocialProvider.attendeeLeaderboard().
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.LeaderboardListResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The attendees' ratings of the current event; socialProvider is injected after construction.
 */
@AppStageScope
public class LeaderboardReactiveDataset extends ReactivePersistentDataset<LeaderboardListResponse, Void> {

    /**
     * Package-private so LeaderboardReactiveDataset_MembersInjector can set it; it stays null
     * until that injector runs.
     */
    SocialProvider socialProvider;

    public LeaderboardReactiveDataset(SharedPreferences preferences, ObjectMapper mapper, Handler writeHandler) {
        super("leaderboard", preferences, mapper.constructType(LeaderboardListResponse.class), mapper, writeHandler);
    }

    @Override
    protected Observable<LeaderboardListResponse> refresh(LeaderboardListResponse cached, Void action) {
        // Ignores the cached value and the action, so every refresh is a new request.
        return socialProvider.attendeeLeaderboard();
    }
}
