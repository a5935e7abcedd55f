package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Gives the timeline its own items besides the posts; only the timeline screens, which this build
 * lacks, call it. All fields are injected after construction.
 */
public class TimeLineCustomItemsProvider {
    /**
     * Package-private so the members injector in this package can set them; null until it runs.
     */
    ProfileReactiveDataset profileDataset;
    SharedPreferences preferences;
    ObjectMapper mapper;

    TimeLineCustomItemsProvider() {
    }
}
