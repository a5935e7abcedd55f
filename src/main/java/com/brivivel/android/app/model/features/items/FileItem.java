/*
 * Holds one document attached to a guide item as read from JSON. It crosses between Android
 * components by writing itself through ParcelableJson, and CREATOR reads it back through the same
 * helper.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.ParcelableJson;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A document attached to a guide item.
 */
@JsonIgnoreProperties(value = "stability", ignoreUnknown = true)
public class FileItem implements Parcelable {
    public String id;
    public String name;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not used, so every write goes the same way whatever the caller passes.
        ParcelableJson.write(this, dest);
    }

    public static final Creator<FileItem> CREATOR = ParcelableJson.creator(FileItem.class);
}
