// Stand-in for recyclerview-fast-scroll's ScrollerViewProvider (com.futuremind.recyclerfastscroll): makes the handle and bubble views of a FastScroller.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ScrollerViewProvider {

    private FastScroller scroller;

    void setFastScroller(FastScroller scroller) {
        this.scroller = scroller;
    }

    protected FastScroller getScroller() {
        return scroller;
    }

    protected Context getContext() {
        return scroller.getContext();
    }

    public abstract View provideHandleView(ViewGroup container);

    public abstract View provideBubbleView(ViewGroup container);

    /** The text view inside the bubble that shows the section title. */
    public abstract TextView provideBubbleTextView();

    /** How far above the handle's top the bubble's top sits, in pixels. */
    public abstract int getBubbleOffset();

    /** Called when the user grabs the handle. */
    protected void onHandleGrabbed() {
    }

    /** Called when the user lets the handle go. */
    protected void onHandleReleased() {
    }
}
