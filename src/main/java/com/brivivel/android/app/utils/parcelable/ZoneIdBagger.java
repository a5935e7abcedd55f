package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import org.threeten.bp.ZoneId;

/** Writes a time zone (or null) into a Parcel by its id. */
public class ZoneIdBagger {
    public void write(ZoneId value, Parcel out, int flags) {
        out.writeString(value != null ? value.getId() : null);
    }

    public ZoneId read(Parcel in) {
        String id = in.readString();
        // ZoneId.of throws on an id it cannot resolve; both region ids and fixed offsets
        // round-trip through getId.
        return id != null ? ZoneId.of(id) : null;
    }
}
