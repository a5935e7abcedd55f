package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.Image;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How the app's header looks: header is "text", "banner", "icon-color" or "icon-icon"; colors are
 * "#RRGGBB" text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Appearance {
    public String header;
    public String headline;
    public String subtitle;
    public String dates;
    public String location;
    /** Draws a border around the icon. */
    public boolean framed;
    public Image icon;
    public Image banner;
    /**
     * Text such as "#1A2B3C"; this class does not check the format.
     */
    public String backgroundColor;
    public String foregroundColor;
}
