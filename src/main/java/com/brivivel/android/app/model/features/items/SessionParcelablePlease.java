/*
 * Writes a Session's fields to a Parcel and restores them in one fixed order. readFromParcel must
 * consume values exactly as writeToParcel produced them, so any field added, removed or reordered
 * in one method has to change the same way in the other. Dates, string lists, priority and zone go
 * through bagger helpers, and plain strings are written directly. Each of the two nullable lists
 * is preceded by a presence byte.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;
import com.brivivel.android.app.utils.parcelable.StringListBagger;
import com.brivivel.android.app.utils.parcelable.ThreeTenLocalDateTimeBagger;
import com.brivivel.android.app.utils.parcelable.ZoneIdBagger;

import java.util.ArrayList;

@SuppressWarnings({"CheckReturnValue"})
public class SessionParcelablePlease {
    public static void writeToParcel(Session target, Parcel dest, int flags) {
        new ThreeTenLocalDateTimeBagger().write(target.startTime, dest, flags);
        new ThreeTenLocalDateTimeBagger().write(target.endTime, dest, flags);
        new StringListBagger().write(target.track, dest, flags);
        new StringListBagger().write(target.speakers, dest, flags);
        // The presence byte (1 or 0) lets the reader tell a null list from an empty one; the list
        // body is written only when the list is non-null, so nothing else may be read in its
        // place.
        dest.writeByte((byte) (target.files != null ? 1 : 0));
        if (target.files != null) {
            dest.writeList(target.files);
        }
        dest.writeString(target.location);
        dest.writeString(target.title);
        dest.writeString(target.type);
        dest.writeString(target.id);
        dest.writeString(target.description);
        new PriorityBagger().write(target.priority, dest, flags);
        new ZoneIdBagger().write(target.zoneId, dest, flags);

        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
        dest.writeByte((byte) (target.tracks != null ? 1 : 0));
        if (target.tracks != null) {
            dest.writeList(target.tracks);
        }

        // Written last, so it must also be read last; true is stored as 0x01.
        dest.writeByte((byte) (target.personalized ? 0x01 : 0x00));
    }

    public static void readFromParcel(Session target, Parcel in) {
        target.startTime = new ThreeTenLocalDateTimeBagger().read(in);
        target.endTime = new ThreeTenLocalDateTimeBagger().read(in);
        target.track = new StringListBagger().read(in);
        target.speakers = new StringListBagger().read(in);
        {
            // Reads the presence byte written before files. On 0x01 a list follows and is filled
            // using FileItem's class loader; any other byte leaves files null and reads nothing
            // further for this field.
            boolean files_present0 = in.readByte() == 0x01;

            if (files_present0) {
                ArrayList<FileItem> files = new ArrayList<>();
                in.readList(files, FileItem.class.getClassLoader());
                target.files = files;
            } else {
                target.files = null;
            }
        }
        target.location = in.readString();
        target.title = in.readString();
        target.type = in.readString();
        target.id = in.readString();
        target.description = in.readString();
        target.priority = new PriorityBagger().read(in);
        target.zoneId = new ZoneIdBagger().read(in);
        target.featureId = in.readString();
        target.featureName = in.readString();
        {
            boolean tracks_present0 = in.readByte() == 0x01;

            // Same presence-byte scheme as files, using Track's class loader so the list elements
            // can be recreated.
            if (tracks_present0) {
                ArrayList<Track> tracks = new ArrayList<>();
                in.readList(tracks, Track.class.getClassLoader());
                target.tracks = tracks;
            } else {
                target.tracks = null;
            }
        }
        target.personalized = in.readByte() == 0x01;
    }
}
