package com.brivivel.android.app.model.ads;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Answer of ads.all: the ads changed since the timestamp sent, and the timestamp to send next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdsListResponse {
    public List<Advertisement> items;
    /**
     * Send back on the next ads.all to get only newer changes.
     */
    public String timestamp;
}
