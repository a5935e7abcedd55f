package com.brivivel.android.app.model.features.items;

/**
 * A exhibitor of the event guide.
 */
public class Exhibitor extends GuideItem {
    /**
     * Expected value of GuideItem.type for exhibitors; this class does not enforce it.
     */
    public static final String TYPE = "exhibitor";

    public static final Creator<Exhibitor> CREATOR = com.brivivel.android.app.model.ParcelableJson.creator(Exhibitor.class);
}
