/*
 * Robolectric tests of the powered-by screen, the analytics reports, and the points hint of an
 * event's attendee list, each driven from the left menu through LeftMenuTest's helpers. Every test
 * starts its own server in setUp and stops it in tearDown. The server records demo requests and
 * reports, and the tests read them back: reports keeps those filed under app id "42" whose action
 * matches. The powered-by test first submits with empty fields and expects no request, then fills
 * in the name and email and expects one request plus a confirmation dialog.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.keen.BaseKeenHelper;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.stub.server.PlatformServer;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.click;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.menu;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.shot;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.slide;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.started;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The powered-by screen and the analytics reports of the started app; its header and inform widgets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PoweredByAndAnalyticsTest {
    /**
     * Set in setUp and stopped in tearDown; reports and the demo-request checks read from it.
     */
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void poweredByShowsTheAppIdAndSendsADemoRequestButNotAnEmptyOne() throws Exception {
        Activity main = StartedApp.launch();
        slide(main, true);
        main.findViewById(R.id.powered_by_brivivel_container).performClick();
        Activity screen = started(main);
        // 42 is the same app id under which reports reads the server's analytics records.
        assertTrue(StartedApp.texts(screen).contains("App ID: 42   Version: v2.7.8.7"));
        shot(screen, "powered-by");

        View request = screen.findViewById(R.id.powered_by_brivivel_request_demo_button);
        // This first click happens with the fields still empty, so it must stop at the email error
        // without reaching the server.
        request.performClick();
        StartedApp.idle();
        FloatLabelEditText email = (FloatLabelEditText) screen.findViewById(R.id.powered_by_brivivel_email_edittext);
        assertEquals(screen.getString(R.string.email_is_empty), email.getEditText().getError().toString());
        assertEquals(0, server.demoRequests().size());

        type(screen, R.id.powered_by_brivivel_name_edittext, "Dan Reed");
        type(screen, R.id.powered_by_brivivel_email_edittext, "dan@example.com");
        // Lets the typed text settle before the second click reads the fields.
        StartedApp.idle();
        request.performClick();
        // The dialog appears only after the request's round trip, so the test waits for it instead
        // of checking at once.
        assertTrue(StartedApp.waitFor(screen, texts -> ShadowDialog.getLatestDialog() != null));
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.we_ll_be_in_touch), message.getText().toString());
        // The request's params are an array holding the name, the email and then two empty
        // strings.
        assertEquals("[\"Dan Reed\",\"dan@example.com\",\"\",\"\"]", server.demoRequests().get(0).path("params").toString());
    }

    /**
     * path returns a missing node for an absent key, and its asText is "", so a report with no
     * action never matches a non-empty action.
     */
    private List<JsonNode> reports(String action) {
        return server.reported("42").stream().filter(report -> report.path("action").asText().equals(action))
                .collect(Collectors.toList());
    }

    @Test
    public void aChosenFeatureIsReportedWithTheCommonPropertiesOnlyInTheAppsScope() throws Exception {
        Activity main = StartedApp.launch();
        slide(main, true);
        ListView list = menu(main);
        click(list, "About us");
        // Waits until exactly one "root" report has arrived, because the report goes out in the
        // background after the click.
        assertTrue(StartedApp.waitFor(main, texts -> reports("root").size() == 1));
        JsonNode report = reports("root").get(0);
        assertEquals("f-events", report.path("objectId").asText());
        assertEquals("Android", report.path("platform").asText());
        // No event is chosen at this point, so the event property is sent as an empty string.
        assertEquals("", report.path("event").asText());
        assertTrue(report.path("device").asText().startsWith("d"));
        assertTrue(report.path("profile").asText().startsWith("b"));

        // Switching the reporting scope to SCOPE_STUDIO means that choosing the same feature again
        // must add no report, so the count below stays at 1.
        BaseKeenHelper.initializeKeen(main.getApplicationContext(), BaseKeenHelper.SCOPE_STUDIO);
        slide(main, true);
        click(list, "About us");
        // Waiting for something that must not happen, so the test only idles and then counts.
        StartedApp.idle();
        assertEquals(1, reports("root").size());
    }

    @Test
    public void theAttendeeListOfAnEventShowsItsPointsHintUntilClosed() throws Exception {
        Activity main = StartedApp.launch();
        LeftMenuTest.signIn(main);
        slide(main, true);
        click(menu(main), "Mobile Summit");
        Activity event = started(main);
        slide(event, true);
        click(menu(event), "Attendees");
        slide(event, false);
        // the points hint goes with the sorting by rating
        shadowOf(event).clickMenuItem(R.id.sort_by);
        // Lets the sort dialog open before it is read as the latest dialog.
        StartedApp.idle();
        ListView sortings = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // Builds and clicks a fresh row at RATING's ordinal, treating that ordinal as the row's
        // position in the dialog list, instead of searching the laid-out children.
        sortings.getAdapter().getView(AttendeeSorting.RATING.ordinal(), null, sortings).performClick();
        View hint = event.findViewById(R.id.how_to_get_points_view);
        assertTrue(StartedApp.waitFor(event, texts -> hint.getVisibility() == View.VISIBLE));
        shot(event, "attendees");
        // Tapping the hint's right icon closes it, and the hint is expected to become GONE rather
        // than INVISIBLE.
        hint.findViewById(R.id.right_icon).performClick();
        assertTrue(StartedApp.waitFor(event, texts -> hint.getVisibility() == View.GONE));
    }
}
