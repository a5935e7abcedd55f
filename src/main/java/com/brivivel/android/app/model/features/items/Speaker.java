package com.brivivel.android.app.model.features.items;

/**
 * A speaker of the event guide.
 */
public class Speaker extends GuideItem {
    public static final String TYPE = "speaker";

    /**
     * Reads back what GuideItem.writeToParcel wrote, as a Speaker.
     */
    public static final Creator<Speaker> CREATOR = com.brivivel.android.app.model.ParcelableJson.creator(Speaker.class);
}
