/*
 * Checks AttendeeFilterData.filter on attendees parsed from JSON and on StrippedAttendee values.
 * An empty filter lets an attendee through. Once a tag id is set, an attendee carrying that tag
 * passes, but one with a null name or the banned flag does not. Setting filterGoogle lets an
 * untagged attendee with google set pass too, and clear() brings the filter back to empty.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The attendee filter's rules beside the any-one-matching rule that PeopleAppTest shows in the
 * started app.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeeFilterDataTest {

    private static Attendee attendee(String name, String tags, String social, boolean banned) throws Exception {
        // Jackson parses a JSON object built from the arguments. tags and social are raw JSON
        // fragments placed inside an array and an object, so "" gives an empty list or map. A null
        // name is written as the JSON literal null, not as a quoted string.
        return new ObjectMapper().readValue("{\"id\":\"a\",\"banned\":" + banned
                + ",\"badge\":{\"id\":\"b\",\"attrs\":{\"name\":" + (name == null ? "null" : "\"" + name + "\"")
                + ",\"tags\":[" + tags + "]}},\"profile\":{\"id\":\"b\",\"social\":{" + social + "}}}", Attendee.class);
    }

    @Test
    public void onceAFilterIsSetAttendeesWithoutANameAndBannedOnesNeverPass() throws Exception {
        AttendeeFilterData filter = new AttendeeFilterData();
        // With no tag set, an untagged attendee passes.
        assertTrue(filter.filter(attendee("Cy", "", "", false)));

        filter.tagIds.add("t-dev");
        assertTrue(filter.filter(attendee("Ann", "{\"id\":\"t-dev\"}", "", false)));
        assertFalse(filter.filter(attendee(null, "{\"id\":\"t-dev\"}", "", false)));
        assertFalse(filter.filter(attendee("Dee", "{\"id\":\"t-dev\"}", "", true)));

        filter.clear();
        assertTrue(filter.isEmpty());
    }

    @Test
    public void strippedAttendeesMatchTheSameWay() {
        StrippedAttendee untagged = new StrippedAttendee();
        untagged.google = true;
        StrippedAttendee tagged = new StrippedAttendee();
        tagged.tagIds = Arrays.asList("t-x", "t-dev");

        AttendeeFilterData filter = new AttendeeFilterData();
        filter.tagIds.add("t-dev");
        assertTrue(filter.filter(tagged));
        assertFalse(filter.filter(untagged));
        filter.filterGoogle = true;
        assertTrue(filter.filter(untagged));
    }
}
