package com.brivivel.android.app.model.timeline.attachment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Something attached to a timeline post; no screen builds one yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attachment {
}
