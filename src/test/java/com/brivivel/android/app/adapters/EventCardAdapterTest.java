/*
 * Checks how an event card adapter fills its rows: the card name, a date line that names the time
 * zone only when it differs from the device zone, and a check-in badge. Each row comes from an
 * event and card pair built by tuple(). The test fixes the JVM default zone to UTC, and
 * restoreZone puts the original zone back after each test.
 */
package com.brivivel.android.app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class EventCardAdapterTest {
    /**
     * Captured when the test instance is created, before any test changes the default, so
     * restoreZone can put it back; without that, UTC would stay the default for later tests in the
     * same JVM.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    private static EventCardTuple tuple(String name, String zone, boolean checkedIn, boolean access) {
        Event event = new Event();
        event.access = access;
        event.attendee = new Event.EventAttendee();
        event.attendee.checkedIn = checkedIn;
        EventCard card = new EventCard();
        card.name = name;
        // The start is 9:00 on a winter date in the given zone, so New York is on standard time
        // and its label is EST rather than EDT.
        card.startDate = ZonedDateTime.of(2016, 1, 10, 9, 0, 0, 0, ZoneId.of(zone));
        card.endDate = card.startDate.plusDays(2);
        return new EventCardTuple(event, card);
    }

    /** Badge only for a checked-in attendee with access; zone named only when not the device's. */
    @Test public void rowsShowCheckInBadgeAndForeignZone() {
        // With the device on UTC, the Summit card's zone matches the device and the Expo card's
        // New York zone does not.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventCardAdapter adapter = new EventCardAdapter(activity, Arrays.asList(
                tuple("Expo", "America/New_York", true, true), tuple("Summit", "UTC", true, false)));
        FrameLayout parent = new FrameLayout(activity);

        // A null convertView makes the adapter inflate a fresh row, and the row's tag holds its
        // ViewHolder.
        EventCardAdapter.ViewHolder expo = (EventCardAdapter.ViewHolder) adapter.getView(0, null, parent).getTag();
        assertEquals("Expo", expo.name.getText().toString());
        assertTrue(expo.date.getText().toString().endsWith(", EST"));
        assertEquals(View.VISIBLE, expo.checkinedImageView.getVisibility());

        EventCardAdapter.ViewHolder summit = (EventCardAdapter.ViewHolder) adapter.getView(1, null, parent).getTag();
        // The zone equals the device zone, so the date line carries no zone suffix.
        assertFalse(summit.date.getText().toString().endsWith("UTC"));
        // Checked in but without access, so the badge stays hidden.
        assertEquals(View.GONE, summit.checkinedImageView.getVisibility());
    }
}
