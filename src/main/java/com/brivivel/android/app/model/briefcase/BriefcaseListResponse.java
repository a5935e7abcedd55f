package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Answer of briefcase.sync: records changed since the timestamp sent, and the timestamp to send
 * next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BriefcaseListResponse {
    /**
     * Mixed kinds; each element's class follows its "type" value.
     */
    public List<Briefcase> items;
    /**
     * Send back on the next briefcase.sync.
     */
    public String timestamp;
}
