package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The timeline's entries, oldest first, as timeline.fetch returns them; unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLineResponse {
    /**
     * Posts and quick polls arrive mixed; branch on the subclass.
     */
    public List<AbstractTimeLineContentEntry> items;
}
