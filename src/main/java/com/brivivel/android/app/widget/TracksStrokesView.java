/*
 * Draws one filled vertical bar per colour given to setTrackColors, left to right, each a fixed
 * density-scaled width with a gap after it. Measuring and drawing use the same pitch, so the
 * measured width covers every bar plus the trailing gap.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Vertical colour strokes side by side, one per session track, in the order given.
 */
public class TracksStrokesView extends View {

    private final Paint mPaint = new Paint();
    private final int mStrokeWidth;
    private final int mGap;
    private int[] mColors = new int[0];

    public TracksStrokesView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 a stroke is 8 px and a gap 4 px, so each track takes a 12 px pitch.
        mStrokeWidth = Math.round(4 * density);
        mGap = Math.round(2 * density);
    }

    public void setTrackColors(int[] colors) {
        mColors = colors;
        // A layout pass is needed, not just a repaint, because the view's width depends on how
        // many colours there are.
        requestLayout();
        invalidate();
    }

    /** The width fits the strokes: each stroke plus a gap after it. */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For three colours at density 2 this is 3 * 12 = 36 px, including the gap after the last
        // bar. No colours give a width of zero.
        int width = mColors.length * (mStrokeWidth + mGap);
        // The parent's width spec can override the computed width. Height comes only from the
        // parent's spec and is 0 when that spec is unspecified.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mColors.length; i++) {
            mPaint.setColor(mColors[i]);
            int left = i * (mStrokeWidth + mGap);
            // Each bar runs the full current height of the view.
            canvas.drawRect(left, 0, left + mStrokeWidth, getHeight(), mPaint);
        }
    }
}
