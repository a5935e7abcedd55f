/*
 * Models one schedule session read from JSON. Start and end times are read by the ThreeTenJson
 * deserializers and written back as their toString text. The session crosses between components
 * through SessionParcelablePlease, which both writes and refills it, rather than through
 * ParcelableJson like the guide items. Callers that draw tracks should use getTrackList, which
 * never returns an empty list, instead of reading tracks directly.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.ThreeTenJson;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.Collections;
import java.util.List;

/**
 * A session of the schedule. Times are local to zoneId. track holds the ids of its tracks and
 * speakers the ids of its speakers; tracks, featureId and featureName are filled from the
 * schedule feature by AppStageConfig.postParseValidate.
 */
@JsonIgnoreProperties(value = "stability", ignoreUnknown = true)
public class Session implements Identifiable, Taggable, Parcelable {
    public String id;
    public String type;
    public String title;
    public String description;
    public String location;
    /**
     * A LocalDateTime carries no zone, so it only names an instant when read together with zoneId.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @JsonDeserialize(using = ThreeTenJson.LocalDateTimeDeserializer.class)
    public LocalDateTime startTime;
    @JsonSerialize(using = ToStringSerializer.class)
    @JsonDeserialize(using = ThreeTenJson.LocalDateTimeDeserializer.class)
    public LocalDateTime endTime;
    @JsonSerialize(using = ToStringSerializer.class)
    @JsonDeserialize(using = ThreeTenJson.ZoneIdDeserializer.class)
    public ZoneId zoneId;
    /**
     * These are track ids as sent; tracks holds the matching Track objects and stays null until
     * filled.
     */
    public List<String> track;
    public List<String> speakers;
    public List<FileItem> files;
    public Priority priority;
    /** Added to the user's own agenda. */
    public boolean personalized;
    public String featureId;
    public String featureName;
    public List<Track> tracks;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        return null;
    }

    /**
     * False both when tracks was never filled and when it is an empty list.
     */
    public boolean hasTracks() {
        return tracks != null && !tracks.isEmpty();
    }

    /** The session's tracks; a session without tracks is in the "no track" track. */
    public List<Track> getTrackList(Context context) {
        // With tracks null or empty this returns a one-element list holding Track.none(context),
        // whose id is "id_none". That list cannot be changed, so callers must not add to it.
        return hasTracks() ? tracks : Collections.singletonList(Track.none(context));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing and reading both go through SessionParcelablePlease, so a field added here needs
        // both sides of that helper to agree.
        SessionParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel source) {
            // The helper fills an empty session in place instead of building one.
            Session target = new Session();
            SessionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    /**
     * The constants are lowercase so their names match the priority text in the JSON.
     */
    public enum Priority {
        low,
        normal,
        high
    }
}
