/*
 * Keeps the list of notifications under the key "notifications". The preferences the
 * @ForApplication qualifier picks are passed to the base class together with a Jackson collection
 * type. Refresh fetches the list from SocialProvider.notifyFetch(null) and keeps only the
 * response's items.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The notifications of every event, kept in the application preferences.
 */
@AppStageScope
public class NotificationsReactiveDataset extends ReactivePersistentDataset<List<Notification>, Void> {

    /**
     * Final and set in the constructor, so no later injection step is needed before refresh.
     */
    private final SocialProvider socialProvider;

    public NotificationsReactiveDataset(@ForApplication SharedPreferences preferences, ObjectMapper mapper,
                                        Handler writeHandler, SocialProvider socialProvider) {
        // The stored JSON is read back as an ArrayList of Notification, as constructCollectionType
        // asks; a plain List type would not say which implementation to create.
        super("notifications", preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Notification.class),
                mapper, writeHandler);
        this.socialProvider = socialProvider;
    }

    @Override
    protected Observable<List<Notification>> refresh(List<Notification> cached, Void action) {
        // Passes null to notifyFetch and ignores the cached list and the action, so each refresh
        // asks for the list afresh and replaces it with response.items.
        return socialProvider.notifyFetch(null).map(response -> response.items);
    }
}
