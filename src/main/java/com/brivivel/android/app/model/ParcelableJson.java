/*
 * Writes a model into a Parcel as one JSON string using a shared Jackson ObjectMapper, and builds
 * Parcelable.Creator objects that read that string back into a given class. write and
 * createFromParcel must be used as a pair, because the creator reads exactly one string.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Array;

/**
 * Parcels a model as its JSON text, so a parcelled copy carries every field the JSON form has.
 */
public final class ParcelableJson {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ParcelableJson() {
    }

    public static void write(Object model, Parcel dest) {
        try {
            dest.writeString(MAPPER.writeValueAsString(model));
        } catch (IOException e) {
            // An IOException is wrapped as unchecked because Parcelable writing has no way to
            // throw it.
            throw new IllegalStateException(e);
        }
    }

    public static <T> Parcelable.Creator<T> creator(final Class<T> type) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                try {
                    return MAPPER.readValue(source.readString(), type);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Array.newInstance makes an array of the real element type, so the unchecked cast
                // holds.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
