/*
 * Works out which tracks of a schedule feature occur in a list of sessions. Filtering applies only
 * when the feature's settings turn on multiTrack. isFilterFeaturePresent reads that flag through
 * Utils.nullSafe with false as the fallback, and hasFilters also needs two or more distinct
 * tracks.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScheduleFiltersHelper {

    public static boolean isFilterFeaturePresent(ScheduleFeature feature) {
        return Utils.nullSafe(() -> feature.settings.multiTrack, false);
    }

    public static boolean hasFilters(List<Session> sessions, ScheduleFeature feature, Context context) {
        if (!isFilterFeaturePresent(feature)) {
            return false;
        }
        List<Track> tracksList = getUniqueTracks(sessions, feature, context);
        return tracksList.size() > 1;
    }

    public static ArrayList<Track> getUniqueTracks(List<Session> sessions, ScheduleFeature feature, Context context) {
        // Known tracks by id, plus the no-track entry
        Map<String, Track> trackMap = new HashMap<>(feature.tracks.size());
        for (Track track : feature.tracks) {
            trackMap.put(track.id, track);
        }
        trackMap.put("id_none", Track.none(context));

        final ArrayList<Track> tracks = new ArrayList<>();
        final Set<String> ids = new HashSet<>();

        // Every track of every session is checked, so a session on two tracks adds both. With
        // sessions on [t1, t2] and [t2, unknown t9], the result is t1 and t2, each kept as the
        // first Track object seen for its id.
        for (Session session : sessions) {
            for (Track track : session.getTrackList(context)) {
                if (!ids.contains(track.id)) {
                    if (trackMap.containsKey(track.id)) {
                        ids.add(track.id);
                        tracks.add(track);
                    }
                }
            }
        }

        Collections.sort(tracks, ScheduleFeature.TRACKS_SORT_COMPARATOR);

        return tracks;
    }
}
