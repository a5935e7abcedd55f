package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.ParcelableJson;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What exhibitors, speakers and sponsors share: a titled guide entry with an icon, contacts and
 * social links, which sponsored posts can target and notes can be tagged with.
 */
@JsonIgnoreProperties(value = "stability", ignoreUnknown = true)
public abstract class GuideItem implements Identifiable, AdsTarget, Taggable, Parcelable {
    public String id;
    /** "exhibitor", "speaker" or "sponsor". */
    public String type;
    public String name;
    public String subtitle;
    public String description;
    /** Icon or photo URL. */
    public String icon;
    public String email;
    public String phone;
    public String website;
    public String twitter;
    public String facebook;
    public String linkedin;
    public String googlePlus;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Ignored so this getter adds no "title" property; name is written once, under its own key.
     */
    @JsonIgnore
    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Ignored for the same reason: icon is already written under its own key.
     */
    @JsonIgnore
    @Override
    public String getIconUrl() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole object goes through ParcelableJson. Each subclass supplies a CREATOR that reads it
     * back as its own class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableJson.write(this, dest);
    }
}
