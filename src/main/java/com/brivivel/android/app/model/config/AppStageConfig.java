package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app stage config as served by hub.snapshot.fetchPersonalized or shipped in
 * assets/config.json. hash identifies this version; it is sent back so the server can answer 304
 * while it is current.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppStageConfig {
    /**
     * Sent back unchanged; a 304 answer means the stored copy is still current.
     */
    public long hash;
    public ConfigDetails data;

    /**
     * Call after each parse. Rejects a config without data or type, so it is neither used nor
     * saved; drops empty feature entries; links each schedule session to its feature and its
     * tracks, and each map place to its group, by id.
     */
    public void postParseValidate() {
        // Throwing here keeps a config without a type from being used or replacing a good one.
        if (data == null || data.type == null) {
            throw new IllegalStateException("app stage config has no data type");
        }
        // A mutable copy, so removeAll works whatever list Jackson produced; absent features
        // become empty.
        data.features = data.features == null ? new ArrayList<>() : new ArrayList<>(data.features);
        // Drops every null entry, so the loop below and later readers need no null check.
        data.features.removeAll(Collections.singleton(null));
        for (Feature feature : data.features) {
            if (feature instanceof ScheduleFeature) {
                linkSessions((ScheduleFeature) feature);
            } else if (feature instanceof MapFeature) {
                linkPlaces((MapFeature) feature);
            }
        }
    }

    private static void linkSessions(ScheduleFeature feature) {
        Map<String, Track> tracks = new HashMap<>();
        // A later duplicate track id overwrites the earlier one.
        for (Track track : emptyIfNull(feature.tracks)) {
            tracks.put(track.id, track);
        }
        for (Session session : emptyIfNull(feature.sessions)) {
            // Every link is overwritten on each call, so validating twice gives the same result.
            session.featureId = feature.id;
            session.featureName = feature.name;
            // Unknown track ids are skipped; a session left without tracks is in "no track".
            session.tracks = new ArrayList<>();
            // E.g. track ["t1", "t9"] with only t1 defined gives tracks [t1].
            for (String trackId : emptyIfNull(session.track)) {
                Track track = tracks.get(trackId);
                if (track != null) {
                    session.tracks.add(track);
                }
            }
        }
    }

    private static void linkPlaces(MapFeature feature) {
        Map<String, Group> groups = new HashMap<>();
        for (Group group : emptyIfNull(feature.groups)) {
            groups.put(group.id, group);
        }
        for (Place place : emptyIfNull(feature.places)) {
            // A place whose group id is missing or unknown stays uncategorized.
            place.group = place.groupId == null ? null : groups.get(place.groupId);
        }
    }

    /**
     * Read-only empty list, used here only for iterating.
     */
    private static <T> List<T> emptyIfNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
