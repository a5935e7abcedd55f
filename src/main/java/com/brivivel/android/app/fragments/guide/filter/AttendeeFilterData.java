/*
 * Holds an attendee filter: a set of selected badge tag ids plus one flag per social network, kept
 * Parcelable through AttendeeFilterDataParcelablePlease. The two filter methods apply it to
 * StrippedAttendee and Attendee with OR logic: an attendee passes when it has any selected tag or
 * any selected network. An empty filter lets everyone through. appliedFilters and isEmpty report
 * the same state, and clear resets it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.HashSet;
import java.util.Set;

public class AttendeeFilterData implements FilterData {
    /**
     * Public and mutable; the filter methods match an attendee's tag ids against it by equality.
     */
    public Set<String> tagIds = new HashSet<>();

    boolean filterTwitter;
    boolean filterLinkedin;
    boolean filterFacebook;
    boolean filterGoogle;
    boolean filterChatter;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AttendeeFilterDataParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Each selected tag and each set network flag counts one; for example, tags {a, b} with
     * Twitter and Google on gives 4.
     */
    @Override
    public int appliedFilters() {
        int count = tagIds.size();
        if (filterTwitter) count++;
        if (filterLinkedin) count++;
        if (filterFacebook) count++;
        if (filterGoogle) count++;
        if (filterChatter) count++;

        return count;
    }

    @Override
    public boolean isEmpty() {
        return tagIds.isEmpty()
                && !filterTwitter && !filterLinkedin && !filterFacebook && !filterGoogle && !filterChatter;
    }

    @Override
    public void clear() {
        tagIds.clear();
        filterTwitter = filterLinkedin = filterFacebook = filterGoogle = filterChatter = false;
    }

    /**
     * With tagIds {t1} and filterTwitter on, an attendee with tags [t2] and twitter true passes
     * the network check, while one with null tags and twitter false falls through to false.
     */
    public boolean filter(StrippedAttendee attendee) {
        if (isEmpty()) {
            return true;
        }

        if (!tagIds.isEmpty()) {
            if (attendee.tagIds != null) {
                for (String id : attendee.tagIds) {
                    if (tagIds.contains(id)) {
                        return true;
                    }
                }
            }
        }

        if (filterTwitter || filterLinkedin || filterFacebook || filterGoogle || filterChatter) {
            if ((filterTwitter && attendee.twitter)
                    || (filterLinkedin && attendee.linkedin)
                    || (filterFacebook && attendee.facebook)
                    || (filterGoogle && attendee.google)
                    || (filterChatter && attendee.chatter))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Unlike the StrippedAttendee version, once any filter is set this rejects attendees with an
     * empty badge name or a ban before it tests tags and networks; an empty filter still returns
     * true for them.
     */
    public boolean filter(Attendee attendee) {
        if (isEmpty()) {
            return true;
        }

        if (TextUtils.isEmpty(attendee.badge.attrs.name)) {
            return false;
        }

        if (attendee.isBanned()) {
            return false;
        }

        if (!tagIds.isEmpty()) {
            if (attendee.badge.attrs.tags != null) {
                for (BadgeTag tag : attendee.badge.attrs.tags) {
                    if (tagIds.contains(tag.id)) {
                        return true;
                    }
                }
            }
        }

        if (filterTwitter || filterLinkedin || filterFacebook || filterGoogle || filterChatter) {
            // Each network is checked in turn and the first match returns, so the order only
            // changes how many profile lookups run.
            if (filterTwitter && attendee.profile.hasSocialNetwork(SocialNetwork.twitter)) {
                return true;
            }

            if (filterLinkedin && attendee.profile.hasSocialNetwork(SocialNetwork.linkedin)) {
                return true;
            }

            if (filterFacebook && attendee.profile.hasSocialNetwork(SocialNetwork.facebook)) {
                return true;
            }

            if (filterGoogle && attendee.profile.hasSocialNetwork(SocialNetwork.google)) {
                return true;
            }

            if (filterChatter && attendee.profile.hasSocialNetwork(SocialNetwork.chatter)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds an instance by creating a blank one and letting AttendeeFilterDataParcelablePlease
     * fill it from the Parcel.
     */
    public static final Parcelable.Creator<AttendeeFilterData> CREATOR = new Parcelable.Creator<AttendeeFilterData>() {
        public AttendeeFilterData createFromParcel(Parcel source) {
            AttendeeFilterData target = new AttendeeFilterData();
            AttendeeFilterDataParcelablePlease.readFromParcel(target, source);
            return target;
        }
        public AttendeeFilterData[] newArray(int size) {
            return new AttendeeFilterData[size];
        }
    };
}
