package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.ParcelableJson;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A track of the schedule; color is "#RRGGBB" text.
 */
@JsonIgnoreProperties(value = "stability", ignoreUnknown = true)
public class Track implements Parcelable {
    public static final String NONE_ID = "id_none";

    public String id;
    public String name;
    public String color;

    /** The track of sessions that have none. */
    public static Track none(Context context) {
        Track track = new Track();
        track.id = NONE_ID;
        track.name = context.getString(R.string.no_track);
        return track;
    }

    /** A track without a color is drawn gray. */
    public int parseColor() {
        // Null or "" gives gray. "#336699" gives 0xFF336699, while text such as "#12345" makes
        // Color.parseColor throw IllegalArgumentException.
        return TextUtils.isEmpty(color) ? Color.GRAY : Color.parseColor(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableJson.write(this, dest);
    }

    public static final Creator<Track> CREATOR = ParcelableJson.creator(Track.class);
}
