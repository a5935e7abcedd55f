package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Payload of an RPC call that no screen reads yet; unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLineResponse {
}
