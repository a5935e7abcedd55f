package com.brivivel.android.app.model.ads;

/**
 * A guide item that sponsored posts can point at; its details screen shows these values.
 */
public interface AdsTarget {
    /**
     * The kind name; the JSON "type" that picks the implementing class.
     */
    String getType();

    String getTitle();

    String getSubtitle();

    String getIconUrl();
}
