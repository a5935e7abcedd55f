package com.brivivel.android.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;

/**
 * A vertical panel whose first child, the content, is folded to the collapsed height (none by
 * default) until expand() unfolds it to its full height; the children after it, such as a
 * show-more bar, always show.
 */
public class ExpandablePanel extends LinearLayout {

    /**
     * In milliseconds.
     */
    private static final long EXPAND_DURATION = 300;

    private final int mCollapsedHeight;
    private boolean mExpanded;

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandablePanel);
        try {
            // The default of 0 hides the content entirely until expand().
            mCollapsedHeight = a.getDimensionPixelSize(R.styleable.ExpandablePanel_collapsedHeight, 0);
        } finally {
            a.recycle();
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once inflation has added the children; content added in code later is not folded.
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // The fixed height clips the content; the children after it keep their own heights.
            params.height = mCollapsedHeight;
            content.setLayoutParams(params);
        }
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /** Grows the content from its collapsed height to its full height; later calls do nothing. */
    public void expand() {
        // On an empty panel nothing happens and mExpanded stays false.
        if (mExpanded || getChildCount() == 0) {
            return;
        }
        // Set before animating, so a call during the animation does not start a second one.
        mExpanded = true;
        final View content = getChildAt(0);
        // An exact width and an unspecified height give the content's full height at the current
        // width; the panel must already be laid out, since getWidth() is 0 before that.
        content.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Starts from the height shown now, e.g. from 120 px collapsed to 480 px measured.
        ValueAnimator animator = ValueAnimator.ofInt(content.getHeight(), content.getMeasuredHeight());
        animator.setDuration(EXPAND_DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // The last frame hands the height back to the content, so rows added later still fit.
            params.height = animation.getAnimatedFraction() == 1f
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : (Integer) animation.getAnimatedValue();
            content.setLayoutParams(params);
        });
        animator.start();
    }
}
