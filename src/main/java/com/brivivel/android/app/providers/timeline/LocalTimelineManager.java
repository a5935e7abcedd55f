package com.brivivel.android.app.providers.timeline;

import android.content.Context;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;

import java.util.Collections;

import okhttp3.OkHttpClient;
import rx.Observable;

/**
 * Sends the posts the user creates and has the timeline load them. All fields are injected after
 * construction.
 */
@AppStageScope
public class LocalTimelineManager {
    MyAttendeeDataset myAttendeeDataset;
    SocialProvider socialProvider;
    AttendeesReactiveDataset attendeesDataset;
    TimelineReactiveDataset timelineDataset;
    OkHttpClient okHttpClient;
    Context context;

    /**
     * All fields stay null until members injection has run, so no method may be called before it.
     */
    LocalTimelineManager() {
    }

    /** Sends a text post, without attachments or privacy settings, then loads the timeline again. */
    public Observable<TimeLineResponse> createPost(String text) {
        // The timeline reloads only after the post request emits. If posting fails, no reload is
        // made and the error reaches the subscriber.
        return socialProvider.timelineCreatePost(text, Collections.emptyList(), Collections.emptyMap())
                .flatMap(ids -> timelineDataset.update());
    }
}
