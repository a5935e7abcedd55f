package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.brivivel.android.app.model.features.items.Session;

/** Writes a session's priority (or null) into a Parcel by its name. */
public class PriorityBagger {
    public void write(Session.Priority value, Parcel out, int flags) {
        out.writeString(value != null ? value.name() : null);
    }

    public Session.Priority read(Parcel in) {
        String name = in.readString();
        // valueOf throws if the name matches no constant, so writer and reader must share the same
        // enum constants.
        return name != null ? Session.Priority.valueOf(name) : null;
    }
}
