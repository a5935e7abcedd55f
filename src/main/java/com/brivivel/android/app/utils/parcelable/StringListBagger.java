package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import java.util.List;

/** Writes a list of strings (or null) into a Parcel. */
public class StringListBagger {
    public void write(List<String> value, Parcel out, int flags) {
        out.writeStringList(value);
    }

    public List<String> read(Parcel in) {
        // Pairs with writeStringList; a null list reads back as null, not as an empty list.
        return in.createStringArrayList();
    }
}
