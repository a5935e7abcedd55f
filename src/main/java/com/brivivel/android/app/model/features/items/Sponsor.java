package com.brivivel.android.app.model.features.items;

/**
 * A sponsor of the event guide.
 */
public class Sponsor extends GuideItem {
    public static final String TYPE = "sponsor";

    /**
     * Reads back what GuideItem.writeToParcel wrote, as a Sponsor.
     */
    public static final Creator<Sponsor> CREATOR = com.brivivel.android.app.model.ParcelableJson.creator(Sponsor.class);
}
