package com.brivivel.android.app.fragments.guide.filter;

import java.util.List;

/**
 * The parts of an attendee that an attendee filter looks at: its tag ids and the social networks
 * it has.
 */
public class StrippedAttendee {
    /**
     * tagIds is null until assigned, and every network flag starts false.
     */
    public List<String> tagIds;
    public boolean twitter;
    public boolean linkedin;
    public boolean facebook;
    public boolean google;
    public boolean chatter;
}
