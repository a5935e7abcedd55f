package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The signed-in user's profile, kept in the application preferences. Its id is also kept under
 * "profileId", where the analytics reports read it.
 */
@AppStageScope
public class ProfileReactiveDataset extends ReactivePersistentDataset<Profile, Void> {

    /**
     * Package-visible and not final because it is set by injection after construction. It stays
     * null until then, so refresh must not run before injection.
     */
    SocialProvider socialProvider;

    public ProfileReactiveDataset(SharedPreferences preferences, ObjectMapper mapper, Handler writeHandler) {
        super("profile", preferences, mapper.constructType(Profile.class), mapper, writeHandler);
    }

    /**
     * As stored, but null first while no profile is stored: readers take null as "not logged in".
     */
    @Override
    public Observable<Profile> getUpdates() {
        // defer re-checks contains(key) on each subscription. A profile stored after getUpdates()
        // is called, but before subscribing, still suppresses the leading null.
        return Observable.defer(() -> preferences.contains(key)
                ? super.getUpdates()
                : super.getUpdates().startWith((Profile) null));
    }

    @Override
    protected Observable<Profile> refresh(Profile cached, Void action) {
        // The id is written with apply(), which does not wait for the disk write. It happens
        // before save stores the profile itself.
        return socialProvider.myProfile()
                .doOnNext(profile -> preferences.edit().putString("profileId", profile.id).apply());
    }
}
