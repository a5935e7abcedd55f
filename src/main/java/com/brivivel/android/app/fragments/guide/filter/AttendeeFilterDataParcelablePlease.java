/*
 * Writes an AttendeeFilterData to a Parcel and reads it back: first the tag ids as a string list,
 * then five flags as one byte each, in the same order on both sides.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Parcel format is positional: readFromParcel consumes the fields in the order written here.
 */
public class AttendeeFilterDataParcelablePlease {
    public static void writeToParcel(AttendeeFilterData target, Parcel dest, int flags) {
        // The set is copied into a list because Parcel writes lists; readFromParcel turns it back
        // into a set, so the order in the parcel carries no meaning.
        dest.writeStringList(new ArrayList<>(target.tagIds));
        // Each flag takes one byte, 1 for true and 0 for false; reading treats only 1 as true.
        dest.writeByte((byte) (target.filterTwitter ? 0x01 : 0x00));
        dest.writeByte((byte) (target.filterLinkedin ? 0x01 : 0x00));
        dest.writeByte((byte) (target.filterFacebook ? 0x01 : 0x00));
        dest.writeByte((byte) (target.filterGoogle ? 0x01 : 0x00));
        dest.writeByte((byte) (target.filterChatter ? 0x01 : 0x00));
    }

    public static void readFromParcel(AttendeeFilterData target, Parcel in) {
        target.tagIds = new HashSet<>(in.createStringArrayList());
        target.filterTwitter = in.readByte() == 0x01;
        target.filterLinkedin = in.readByte() == 0x01;
        target.filterFacebook = in.readByte() == 0x01;
        target.filterGoogle = in.readByte() == 0x01;
        target.filterChatter = in.readByte() == 0x01;
    }
}
