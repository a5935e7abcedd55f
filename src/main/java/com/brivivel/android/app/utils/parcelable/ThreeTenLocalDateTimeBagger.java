package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import org.threeten.bp.LocalDateTime;

/** Writes a date-time (or null) into a Parcel in ISO form. */
public class ThreeTenLocalDateTimeBagger {
    public void write(LocalDateTime value, Parcel out, int flags) {
        out.writeString(value != null ? value.toString() : null);
    }

    public LocalDateTime read(Parcel in) {
        String value = in.readString();
        // parse accepts the ISO text that toString writes; any other string throws
        // DateTimeParseException.
        return value != null ? LocalDateTime.parse(value) : null;
    }
}
