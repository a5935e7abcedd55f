/*
 * Checks that notifications cleared for an event stay out of the adapter's list. A BriefcaseHelper
 * over a real preferences file records that event e1 is cleared up to notification n2. The adapter
 * is built with that helper and given notifications through swap. The test then checks which ids
 * remain, their order, and the header id of each remaining row.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;

import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NotificationsAdapterTest {

    @Test
    public void clearedNotificationsAreHiddenPerEventUpToTheirVersion() {
        Context context = RuntimeEnvironment.getApplication();
        ObjectMapper mapper = new ObjectMapper();
        // Backed by a preferences file from the Robolectric application, so the saved clear marker
        // persists for the adapter to read.
        BriefcaseHelper briefcases = new BriefcaseHelper(
                context.getSharedPreferences("briefcases", 0), mapper, null);
        // The clear marker is recorded before the adapter is created or receives any
        // notifications.
        briefcases.saveLocal(new NotificationClearBriefcase("e1", "n2"));
        NotificationsAdapter adapter = new NotificationsAdapter(context,
                new AppMetadataHelper(context, "app", mapper), briefcases);

        // The input runs newest first within e1 (n3 then n2), followed by n1 of event e2.
        adapter.swap(Arrays.asList(note("n3", "e1"), note("n2", "e1"), note("n1", "e2")),
                Collections.emptyMap());
        // e1 is cleared up to n2: only its newer n3 stays; e2 has nothing cleared
        assertEquals(Arrays.asList("n3", "n1"), ids(adapter));
        // The two remaining rows belong to different events and get distinct header ids, 0 and 1,
        // in display order.
        assertEquals(0, adapter.getHeaderId(0));
        assertEquals(1, adapter.getHeaderId(1));
    }

    private static Notification note(String id, String event) {
        Announcement announcement = new Announcement();
        announcement.id = id;
        announcement.event = event;
        announcement.timestamp = new Date();
        return announcement;
    }

    /**
     * Collects ids in adapter order, so the assertion checks both which notifications remain and
     * their order.
     */
    private static List<String> ids(NotificationsAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Notification notification : adapter.getItems()) {
            ids.add(notification.getId());
        }
        return ids;
    }
}
