/*
 * Robolectric tests of an event's timeline, reached by choosing Mobile Summit and then News in two
 * successive left menus. They cover the posts with their authors and like counts, the round trip
 * of liking and unliking, posting a new message, and opening a post from a like notification in
 * the notifications screen. Each test starts its own server and stops it afterwards, and the tests
 * sign in through LeftMenuTest before opening anything. The like test also checks the single
 * analytics report whose target is "timeline".
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.stub.server.PlatformServer;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.click;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.menu;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.shot;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.slide;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Event e1's timeline ("News" in the left menu) in the started app: posts, likes, a new post, a post's notification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimelineTest {
    /**
     * Set in setUp and stopped in tearDown; the like test also counts its reports.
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

    /** Opens Mobile Summit from the menu of the events screen, then its timeline. */
    private static Activity timeline(Activity main) throws Exception {
        // started(main) gives the event activity that the first menu choice launches, and that
        // activity has a left menu of its own; the menu is closed again before the activity is
        // returned.
        slide(main, true);
        click(menu(main), "Mobile Summit");
        Activity event = started(main);
        slide(event, true);
        click(menu(event), "News");
        slide(event, false);
        return event;
    }

    @Test
    public void postsWithTheirAuthorsAndLikesThatGoToTheServerAndBack() throws Exception {
        Activity main = StartedApp.launch();
        LeftMenuTest.signIn(main);
        Activity event = timeline(main);
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("News",
                "Cy Park", "Welcome to Mobile Summit!", "Like (0)", "Bob Stone", "My slides are online.", "Liked (1)"))));
        // Opening the timeline files exactly one report with target "timeline" under app id 42.
        assertEquals(1, server.reported("42").stream().filter(report -> report.path("target").asText().equals("timeline")).count());
        shot(event, "timeline");

        RecyclerView posts = event.findViewById(R.id.recycler_view);
        // The first post starts at "Like (0)", so a like turns it into a second "Liked (1)".
        posts.getChildAt(0).findViewById(R.id.like_button).performClick();
        assertTrue(StartedApp.waitFor(event, texts -> Collections.frequency(texts, "Liked (1)") == 2));
        // The second post is already liked, so this click unlikes it; since indexOf finds the
        // first match, "Like (0)" must then come after the first post's "Liked (1)".
        posts.getChildAt(1).findViewById(R.id.like_button).performClick();
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("Liked (1)", "Like (0)"))
                && texts.indexOf("Like (0)") > texts.indexOf("Liked (1)")));
    }

    @Test
    public void aNewPostJoinsTheTimeline() throws Exception {
        Activity main = StartedApp.launch();
        LeftMenuTest.signIn(main);
        Activity event = timeline(main);
        event.findViewById(R.id.new_post_button).performClick();
        // Lets the compose view open before its text field is looked up.
        StartedApp.idle();
        ((EditText) event.findViewById(R.id.message_edit_text)).setText("See you at the lab!");
        shot(event, "new-post");
        event.findViewById(R.id.send_button).performClick();
        // The new post appears under the signed-in user's name, Ann Lee.
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("News", "Ann Lee", "See you at the lab!"))));
    }

    @Test
    public void aPostsNotificationOpensThePost() throws Exception {
        Activity main = StartedApp.launch();
        // Signs in as Bob Stone, the author of the liked post, so that the like notification is
        // his.
        LeftMenuTest.signIn(main, "bob@example.com", "secret-bob", "Bob Stone");
        slide(main, true);
        main.findViewById(R.id.notifications_container).performClick();
        Activity center = started(main);
        assertTrue(StartedApp.waitFor(center, texts -> texts.contains("Ann Lee liked your post")));
        // the announcement's row, taken again for the like, shows the avatar without the alert's tint
        StickyListHeadersListView list = (StickyListHeadersListView) center.findViewById(R.id.notifications_list_view);
        View row = list.getAdapter().getView(0, null, list);
        // Passing row 0 as the convert view makes the adapter rebind that same view for item 1, so
        // a tint left over from the first item would still show on the icon.
        row = list.getAdapter().getView(1, row, list);
        assertNull(((ImageView) row.findViewById(R.id.main_icon)).getColorFilter());
        // Clicks through the wrapped ListView, where Robolectric's shadow can find the row by its
        // text.
        shadowOf(list.getWrappedList()).clickFirstItemContainingText("liked your post");
        Activity post = started(center);
        assertTrue(StartedApp.waitFor(post, texts -> texts.containsAll(Arrays.asList("Bob Stone", "My slides are online."))));
        shot(post, "post");
    }
}
