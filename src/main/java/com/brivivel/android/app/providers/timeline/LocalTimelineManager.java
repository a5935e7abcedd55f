package com.brivivel.android.app.providers.timeline;

import android.content.Context;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;

import okhttp3.OkHttpClient;

/**
 * Keeps the posts the user creates until the timeline has them; only the timeline screens, which
 * this build lacks, call it. All fields are injected after construction.
 */
@AppStageScope
public class LocalTimelineManager {
    MyAttendeeDataset myAttendeeDataset;
    SocialProvider socialProvider;
    AttendeesReactiveDataset attendeesDataset;
    TimelineReactiveDataset timelineDataset;
    OkHttpClient okHttpClient;
    Context context;

    LocalTimelineManager() {
    }
}
