/*
 * Keeps the current event's badge tags under the key "badge_tags" in the given preferences. The
 * base class reads and writes them as a BadgeTagsListResponse through the Jackson mapper and the
 * write handler. New tags are fetched with SocialProvider.badgeTagsList().
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The badge tags of the current event, which the attendee filter offers.
 */
@AppStageScope
public class BadgeTagsReactiveDataset extends ReactivePersistentDataset<BadgeTagsListResponse, Void> {

    /**
     * Final and set in the constructor, unlike datasets that receive socialProvider by field
     * injection, so it is in place before the instance leaves the constructor.
     */
    private final SocialProvider socialProvider;

    public BadgeTagsReactiveDataset(SharedPreferences preferences, SocialProvider socialProvider,
                                    ObjectMapper mapper, Handler writeHandler) {
        super("badge_tags", preferences, mapper.constructType(BadgeTagsListResponse.class), mapper, writeHandler);
        this.socialProvider = socialProvider;
    }

    @Override
    protected Observable<BadgeTagsListResponse> refresh(BadgeTagsListResponse cached, Void action) {
        // Ignores both the cached value and the Void action, so each refresh is a fresh request.
        return socialProvider.badgeTagsList();
    }
}
