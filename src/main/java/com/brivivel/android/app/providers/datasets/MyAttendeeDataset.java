package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The signed-in user's attendee in the current event. Its id is also kept under "myAttendeeId",
 * where the analytics reports read it.
 */
@AppStageScope
public class MyAttendeeDataset extends ReactivePersistentDataset<Attendee, Void> {

    /**
     * Null until the members injector sets it. A refresh before that fails.
     */
    SocialProvider socialProvider;

    public MyAttendeeDataset(SharedPreferences preferences, ObjectMapper mapper, Handler writeHandler) {
        super("my_attendee", preferences, mapper.constructType(Attendee.class), mapper, writeHandler);
    }

    @Override
    protected Observable<Attendee> refresh(Attendee cached, Void action) {
        // The id is written for every attendee that arrives. apply() updates the in-memory
        // preferences at once and writes to disk in the background.
        return socialProvider.attendeeMe()
                .doOnNext(attendee -> preferences.edit().putString("myAttendeeId", attendee.id).apply());
    }
}
