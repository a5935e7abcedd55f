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
 * The attendee filter: tags and social networks, an attendee passing when any one selected
 * criterion matches.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeeFilterDataTest {

    private static Attendee attendee(String name, String tags, String social, boolean banned) throws Exception {
        return new ObjectMapper().readValue("{\"id\":\"a\",\"banned\":" + banned
                + ",\"badge\":{\"id\":\"b\",\"attrs\":{\"name\":" + (name == null ? "null" : "\"" + name + "\"")
                + ",\"tags\":[" + tags + "]}},\"profile\":{\"id\":\"b\",\"social\":{" + social + "}}}", Attendee.class);
    }

    @Test
    public void anySelectedTagOrNetworkLetsAnAttendeePass() throws Exception {
        Attendee developer = attendee("Ann", "{\"id\":\"t-dev\"}", "\"linkedin\":\"ann\"", false);
        Attendee designerOnTwitter = attendee("Bob", "{\"id\":\"t-design\"}", "\"twitter\":\"@bob\"", false);
        Attendee nobody = attendee("Cy", "", "", false);

        AttendeeFilterData filter = new AttendeeFilterData();
        assertTrue(filter.filter(nobody));

        filter.tagIds.add("t-dev");
        assertTrue(filter.filter(developer));
        assertFalse(filter.filter(designerOnTwitter));

        filter.filterTwitter = true;
        assertTrue(filter.filter(designerOnTwitter));
        assertTrue(filter.filter(developer));
        assertFalse(filter.filter(nobody));

        // once a filter is set, attendees without a badge name and banned ones never pass
        assertFalse(filter.filter(attendee(null, "{\"id\":\"t-dev\"}", "", false)));
        assertFalse(filter.filter(attendee("Dee", "{\"id\":\"t-dev\"}", "", true)));

        filter.clear();
        assertTrue(filter.isEmpty());
        filter.filterFacebook = true;
        assertFalse(filter.filter(developer));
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
