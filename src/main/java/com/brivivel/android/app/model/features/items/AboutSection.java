/*
 * One page of an about feature, holding a title and content. getId exposes its id through
 * Identifiable, and unknown JSON fields are ignored.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.data.Identifiable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One page of an about feature.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AboutSection implements Identifiable {
    public String id;
    public String type;
    public String title;
    public String content;

    @Override
    public String getId() {
        return id;
    }
}
