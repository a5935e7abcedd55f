package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Comparator;
import java.util.List;

/**
 * The event's sessions; with settings.multiTrack the sessions run in several tracks and can be
 * filtered by them.
 */
public class ScheduleFeature extends Feature {
    /**
     * multiTrack is a Boolean, so an omitted value stays null, which is distinct from false.
     */
    public Settings settings;
    /**
     * Sessions list track ids; postParseValidate resolves them into each Session's tracks.
     */
    public List<Track> tracks;
    public List<Session> sessions;

    /** Orders tracks by name, ignoring case. */
    public static final Comparator<Track> TRACKS_SORT_COMPARATOR =
            (first, second) -> String.CASE_INSENSITIVE_ORDER.compare(
                    first.name == null ? "" : first.name, second.name == null ? "" : second.name);

    /**
     * Unknown keys are skipped, so the config can add settings without breaking parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Settings {
        public Boolean multiTrack;
    }
}
