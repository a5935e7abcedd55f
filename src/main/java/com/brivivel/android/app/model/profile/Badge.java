package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.ParcelableJson;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A person's identity inside an event; chat messages go from one badge to another.
 */
@JsonIgnoreProperties(value = "stability", ignoreUnknown = true)
public class Badge implements Parcelable {
    public String id;
    /**
     * May be null; Profile.isComplete checks for that before reading the name.
     */
    public BadgeAttributes attrs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableJson.write(this, dest);
    }

    /**
     * Must stay paired with writeToParcel; both use ParcelableJson with this class.
     */
    public static final Creator<Badge> CREATOR = ParcelableJson.creator(Badge.class);
}
