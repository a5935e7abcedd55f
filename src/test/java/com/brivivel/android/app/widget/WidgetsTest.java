package com.brivivel.android.app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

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
        ExpandablePanel panel = new ExpandablePanel(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(row(40));
        content.addView(row(40));
        panel.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(row(30));
        panel.onFinishInflate();
        activity.setContentView(panel);
        layout(panel);
        assertEquals(30, panel.getHeight());

        panel.expand();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layout(panel);
        assertEquals(110, panel.getHeight());
    }

    @Test public void progressLayoutRestoresContentVisibility() {
        ProgressLayout layout = new ProgressLayout(activity);
        View shown = new View(activity);
        View hidden = new View(activity);
        hidden.setVisibility(View.GONE);
        layout.addView(shown);
        layout.addView(hidden);

        layout.switchState(ProgressLayout.State.PROGRESS);
        assertEquals(View.GONE, shown.getVisibility());
        layout.switchState(ProgressLayout.State.ERROR);
        layout.switchState(ProgressLayout.State.CONTENT);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }
}
