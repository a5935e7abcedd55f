package com.brivivel.android.app.model.events;

import android.text.TextUtils;

import com.brivivel.android.app.model.Image;
import com.brivivel.android.app.model.ThreeTenJson;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import org.threeten.bp.ZonedDateTime;

/**
 * The public card of an event. version grows with each change, so a cached card is sent back by
 * version and reused while the server answers 304.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventCard {
    /**
     * Sent back to the server; a 304 answer keeps this card.
     */
    public int version;
    public String name;
    /**
     * Written with toString and read with ZonedDateTime.parse, so the zone survives a round trip.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @JsonDeserialize(using = ThreeTenJson.ZonedDateTimeDeserializer.class)
    public ZonedDateTime startDate;
    @JsonSerialize(using = ToStringSerializer.class)
    @JsonDeserialize(using = ThreeTenJson.ZonedDateTimeDeserializer.class)
    public ZonedDateTime endDate;
    public String venue;
    public String address;
    public String about;
    /**
     * 0 when absent from the JSON, as primitives default.
     */
    public double lat;
    public double lng;
    /** Header style: "text", "banner", "icon-color" or "icon-icon". */
    public String header;
    public Image icon;
    public Image banner;
    /** Code that finds the event; also the password gate's key for protected events. */
    public String eventCode;
    /**
     * Read through isProtected().
     */
    public boolean passwordProtected;
    /** Hidden events are left out of the public list and found by their code. */
    public boolean hidden;
    public String buttonTitle;
    public String buttonLink;

    /** A ticketing button shows when the card links to its own ticket page. */
    @JsonIgnore
    public boolean hasCustomTicketing() {
        // A null or empty link means no ticketing button.
        return !TextUtils.isEmpty(buttonLink);
    }

    @JsonIgnore
    public boolean isProtected() {
        return passwordProtected;
    }

    public boolean isHidden() {
        return hidden;
    }
}
