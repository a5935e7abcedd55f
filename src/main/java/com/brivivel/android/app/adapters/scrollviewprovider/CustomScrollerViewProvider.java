/*
 * Supplies the fast scroller's handle and bubble views, both in dark_blue_sky. The bubble is
 * created hidden, shown when the handle is grabbed if bubbleVisible is set, and hidden again on
 * release.
 */
package com.brivivel.android.app.adapters.scrollviewprovider;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.futuremind.recyclerviewfastscroll.ScrollerViewProvider;

/**
 * A thin handle, and a bubble with the section's title that shows while the handle is held,
 * unless the bubble is turned off.
 */
public class CustomScrollerViewProvider extends ScrollerViewProvider {

    private TextView bubble;
    /**
     * Starts true, so the bubble shows on grab until it is turned off.
     */
    private boolean bubbleVisible = true;

    public void setBubbleVisibility(boolean visible) {
        bubbleVisible = visible;
        // Turning the bubble off hides one that is showing right now; turning it on shows nothing
        // until the next grab.
        if (!visible && bubble != null) {
            bubble.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View provideHandleView(ViewGroup container) {
        View handle = new View(container.getContext());
        handle.setBackgroundResource(R.color.dark_blue_sky);
        // Sized 6 dp wide by 48 dp tall, converted to pixels through dipToPixels.
        handle.setLayoutParams(new LinearLayout.LayoutParams(Utils.dipToPixels(container.getContext(), 6),
                Utils.dipToPixels(container.getContext(), 48)));
        return handle;
    }

    @Override
    public View provideBubbleView(ViewGroup container) {
        // A square bubble of 48 dp per side, invisible until the handle is grabbed.
        int size = Utils.dipToPixels(container.getContext(), 48);
        bubble = new TextView(container.getContext());
        bubble.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        bubble.setGravity(android.view.Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundResource(R.color.dark_blue_sky);
        bubble.setVisibility(View.INVISIBLE);
        return bubble;
    }

    @Override
    public TextView provideBubbleTextView() {
        // Returns the same view as the bubble, so the title is written straight into it; this is
        // null until provideBubbleView has run.
        return bubble;
    }

    @Override
    public int getBubbleOffset() {
        // The bubble is square, so this offset equals both its height and its width.
        return bubble.getLayoutParams().height;
    }

    @Override
    protected void onHandleGrabbed() {
        if (bubbleVisible) {
            bubble.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHandleReleased() {
        // Hides the bubble on release whatever bubbleVisible is.
        bubble.setVisibility(View.INVISIBLE);
    }
}
