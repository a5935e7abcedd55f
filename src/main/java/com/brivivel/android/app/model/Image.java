package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An uploaded image (event icon or banner); origin is the original upload, cropUrl its cropped
 * form that the app shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image {
    /**
     * Null when the JSON has no origin, so check it before reading cropUrl.
     */
    public Version origin;

    /**
     * The outer annotation does not cover this nested type; this one lets unknown keys in a
     * version be skipped.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Version {
        public String cropUrl;
    }
}
