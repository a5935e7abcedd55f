/*
 * Runs three Robolectric view tests: an ExpandablePanel that shows only its bar and then expands,
 * the started app's banner header falling back to its headline when the banner image can't load,
 * and ProgressLayout restoring each child's own visibility. Views built in code are measured and
 * laid out by hand through layout() before their heights are read. The banner test runs a real
 * PlatformServer and advances the main looper clock until the UI settles.
 */
package com.brivivel.android.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.stub.server.PlatformServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh activity;
     * setup() takes it through create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Width is fixed at 480 px and height is left unspecified, so the height read after layout is
     * the one the view asks for and not one imposed by a parent.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private TextView row(int height) {
        TextView row = new TextView(activity);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return row;
    }

    @Test public void expandablePanelShowsOnlyTheBarUntilExpanded() {
        // The content is two 40 px rows (80 px) and the bar is 30 px. Collapsed, only the bar
        // counts, giving 30; expanded, 80 + 30 = 110.
        ExpandablePanel panel = new ExpandablePanel(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(row(40));
        content.addView(row(40));
        panel.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(row(30));
        // Called by hand because the panel is built in code; Android calls onFinishInflate by
        // itself only after inflating from XML.
        panel.onFinishInflate();
        activity.setContentView(panel);
        layout(panel);
        assertEquals(30, panel.getHeight());

        panel.expand();
        // Moves the main looper clock forward one second so that work expand() posted there runs
        // before the second measure.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layout(panel);
        assertEquals(110, panel.getHeight());
    }

    /**
     * True only when the list's headline reads "Brivivel Events" and its grandparent, cast to
     * HeaderView, is in BANNER mode; the cast throws if the view tree has another shape.
     */
    private static boolean bannerShowsHeadline(Activity main) {
        TextView headline = (TextView) main.findViewById(R.id.list).findViewById(R.id.headline);
        return ((HeaderView) headline.getParent().getParent()).getMode() == HeaderView.Mode.BANNER
                && headline.getText().toString().equals("Brivivel Events");
    }

    @Test public void bannerHeaderOfTheStartedAppShowsItsTextsWhenTheBannerFailsToLoad() throws Exception {
        // The seed, read by reflection, is edited in place before launch. The app config's
        // appearance becomes a banner header whose image URL points at this server. The server has
        // no context for /missing.png, so HttpServer's default answer is 404 and the image fails
        // to load. hub.snapshot.fetchPersonalized returns that seed node itself, so the change
        // reaches the app.
        PlatformServer server = StartedApp.startServer();
        try {
            ((ObjectNode) ReflectionHelpers.<JsonNode>getField(server, "seed").path("appConfig").path("data").path("appearance"))
                    .put("header", "banner").putObject("banner").putObject("origin")
                    .put("cropUrl", "http://127.0.0.1:" + server.port() + "/missing.png");
            Activity main = StartedApp.launch();
            // Picasso reports a failure after its retries and batch delays, on the clock
            for (int i = 0; i < 100 && !bannerShowsHeadline(main); i++) {
                // Each round moves the main looper clock 100 ms and sleeps 20 ms of real time so
                // background threads can progress. After 100 rounds (10 s of clock), the assert
                // below decides.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertTrue(bannerShowsHeadline(main));
        } finally {
            // Stopped in finally so the port is released even when an assert fails.
            server.stop();
        }
    }

    @Test public void progressLayoutRestoresContentVisibility() {
        ProgressLayout layout = new ProgressLayout(activity);
        View shown = new View(activity);
        View hidden = new View(activity);
        hidden.setVisibility(View.GONE);
        layout.addView(shown);
        layout.addView(hidden);

        // PROGRESS must hide the content children. After ERROR and then CONTENT, the child that
        // was visible is shown again while the one that was GONE stays GONE, so the layout has to
        // restore each child's earlier visibility rather than show all of them.
        layout.switchState(ProgressLayout.State.PROGRESS);
        assertEquals(View.GONE, shown.getVisibility());
        layout.switchState(ProgressLayout.State.ERROR);
        layout.switchState(ProgressLayout.State.CONTENT);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }
}
