// Stand-in for recyclerview-fast-scroll's FastScroller (com.futuremind.recyclerfastscroll): a draggable handle, with a title bubble, that scrolls a RecyclerView.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FastScroller extends LinearLayout {

    private RecyclerView recyclerView;
    private ScrollerViewProvider viewProvider;
    private View handle;
    private View bubble;
    private TextView bubbleTextView;
    private Integer handleColor;
    private Integer bubbleColor;
    private boolean dragging;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (handle != null && !dragging) {
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                setScrollerPosition(range > 0 ? (float) rv.computeVerticalScrollOffset() / range : 0f);
            }
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    /** Replaces the handle and bubble with the provider's views, bubble to the left of the handle. */
    public void setViewProvider(ScrollerViewProvider viewProvider) {
        removeAllViews();
        this.viewProvider = viewProvider;
        viewProvider.setFastScroller(this);
        bubble = viewProvider.provideBubbleView(this);
        handle = viewProvider.provideHandleView(this);
        bubbleTextView = viewProvider.provideBubbleTextView();
        addView(bubble);
        addView(handle);
        applyColors();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        applyColors();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        applyColors();
    }

    private void applyColors() {
        tint(handle, handleColor);
        tint(bubble, bubbleColor);
    }

    private static void tint(View view, Integer color) {
        if (view == null || color == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background == null) {
            view.setBackgroundColor(color);
        } else {
            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** A press on the handle drags it; the list follows the finger's share of this view's height. */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (handle == null || recyclerView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < handle.getX()) {
                    return false;
                }
                dragging = true;
                viewProvider.onHandleGrabbed();
                // falls through: the grab point already moves the list
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float proportion = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                    setScrollerPosition(proportion);
                    scrollTo(proportion);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    viewProvider.onHandleReleased();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollTo(float proportion) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int position = Math.min(adapter.getItemCount() - 1, (int) (proportion * adapter.getItemCount()));
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (adapter instanceof SectionTitleProvider && bubbleTextView != null) {
            bubbleTextView.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
        }
    }

    private void setScrollerPosition(float proportion) {
        float handleY = proportion * (getHeight() - handle.getHeight());
        handle.setY(handleY);
        bubble.setY(Math.max(0, handleY - viewProvider.getBubbleOffset()));
    }
}
