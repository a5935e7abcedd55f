package com.brivivel.android.app.model.config;

/**
 * Config of an application stage: the events list with its header appearance.
 */
public class AppConfigDetails extends ConfigDetails {
    /**
     * Only application configs carry it; other types parse as plain ConfigDetails.
     */
    public Appearance appearance;
}
