/*
 * A FrameLayout that switches between its own children and three views it creates: a ProgressBar,
 * an empty-message TextView and an error-message TextView. The emptyText and errorText attributes
 * set the two texts, falling back to app string defaults. The state views are added centred and
 * hidden after inflation. switchState shows at most one of them, hides the content children while
 * away from CONTENT, and restores their saved visibility on return. mState holds the current state
 * and starts at CONTENT.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivel.android.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows its children (the content), a spinner, an empty text or an error text, one at a time.
 */
public class ProgressLayout extends FrameLayout {

    public enum State {
        CONTENT,
        PROGRESS,
        EMPTY,
        ERROR
    }

    private final View mProgressView;
    private final TextView mEmptyView;
    private final TextView mErrorView;
    /**
     * Maps each content child to the visibility it had when the layout last left CONTENT.
     */
    private final Map<View, Integer> mContentVisibility = new HashMap<>();
    private State mState = State.CONTENT;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressView = new ProgressBar(context);
        mEmptyView = new TextView(context);
        mErrorView = new TextView(context);
        mEmptyView.setGravity(Gravity.CENTER);
        mErrorView.setGravity(Gravity.CENTER);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressLayout);
        try {
            CharSequence empty = a.getText(R.styleable.ProgressLayout_emptyText);
            CharSequence error = a.getText(R.styleable.ProgressLayout_errorText);
            mEmptyView.setText(empty != null ? empty : context.getText(R.string.widget_progress_empty));
            mErrorView.setText(error != null ? error : context.getText(R.string.widget_progress_error));
        } finally {
            a.recycle();
        }
    }

    /** The state views go over the content, added after the children from the layout. */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        addStateView(mProgressView);
        addStateView(mEmptyView);
        addStateView(mErrorView);
    }

    private void addStateView(View view) {
        // The parent check means a view is added only once, however often this is called here and
        // in switchState.
        if (view.getParent() == null) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /**
     * Leaving CONTENT hides the content children and remembers their visibility; coming back
     * restores it, so a child the screen keeps hidden stays hidden.
     */
    public void switchState(State state) {
        // These calls are repeated here for layouts built in code, where onFinishInflate is never
        // called.
        addStateView(mProgressView);
        addStateView(mEmptyView);
        addStateView(mErrorView);
        // Only a move into or out of CONTENT touches the content. For example, going from PROGRESS
        // to ERROR skips the loop, so the visibilities saved on leaving CONTENT are not
        // overwritten with GONE.
        if ((state == State.CONTENT) != (mState == State.CONTENT)) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The state views are skipped here; their visibility is set after the loop.
                if (child == mProgressView || child == mEmptyView || child == mErrorView) {
                    continue;
                }
                if (state == State.CONTENT) {
                    Integer visibility = mContentVisibility.get(child);
                    // A child with no saved entry, such as one added while away from CONTENT, is
                    // made VISIBLE.
                    child.setVisibility(visibility != null ? visibility : VISIBLE);
                } else {
                    mContentVisibility.put(child, child.getVisibility());
                    child.setVisibility(GONE);
                }
            }
        }
        // Afterwards exactly one state view is visible for PROGRESS, EMPTY or ERROR, and none for
        // CONTENT.
        mState = state;
        mProgressView.setVisibility(state == State.PROGRESS ? VISIBLE : GONE);
        mEmptyView.setVisibility(state == State.EMPTY ? VISIBLE : GONE);
        mErrorView.setVisibility(state == State.ERROR ? VISIBLE : GONE);
    }
}
