/*
 * Shows a fixed 2048-pixel square region of a bitmap delivered by Picasso, stretched to fill the
 * whole view, and lets the user drag that region around. onBitmapLoaded stores the bitmap and
 * resets the region to the top-left corner. Touch events feed finger deltas into updatePosition,
 * which shifts the region and clamps it. onDraw renders the region, and getCurrentBitmap copies it
 * out as a new bitmap. onDestroy recycles the bitmap, after which drawing and dragging do nothing.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class CropImageView extends View implements Target {

    // Visible 2048x2048 window of the loaded bitmap, moved by dragging.
    private Rect mSouce = new Rect();
    /**
     * Reset on every draw to cover the full canvas, so the square region is scaled to the view's
     * size and aspect ratio.
     */
    private Rect mDestination = new Rect();

    /**
     * Last touch position. It is set on ACTION_DOWN and updated after each move, so every move
     * applies only the change since the previous event.
     */
    private float mX;
    private float mY;

    private Bitmap mBitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each newly delivered bitmap restarts the window at (0,0) and asks for a redraw.
     */
    @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        mBitmap = bitmap;

        mSouce.top = 0;
        mSouce.left = 0;
        mSouce.right = mSouce.left + 2048;
        mSouce.bottom = mSouce.top + 2048;

        invalidate();
    }

    @Override public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    /**
     * Returns true for every action so the view keeps receiving the move and up events of the
     * gesture.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();

                updatePosition(x, y);

                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_UP:
                // The final delta since the last move is applied; mX and mY stay as they are until
                // the next ACTION_DOWN.
                updatePosition(event.getX(), event.getY());
                break;
        }
        return true;
    }

    /**
     * The window moves opposite to the finger, so the image follows the drag: dragging right by 30
     * px gives mX - x = -30 and left drops by 30. The int cast truncates, so a 0.7 px delta moves
     * nothing. Each axis is clamped first at 0 and then at the bitmap size minus 2048. For
     * example, with a width of 3000, left 1000 becomes 952.
     */
    private void updatePosition(float x, float y) {
        if (mBitmap != null) {
            mSouce.left += (int) (mX - x);
            if (mSouce.left < 0) {
                mSouce.left = 0;
            }
            if (mSouce.left + 2048 > mBitmap.getWidth()) {
                mSouce.left = mBitmap.getWidth() - 2048;
            }
            mSouce.top += (int) (mY - y);
            if (mSouce.top < 0) {
                mSouce.top = 0;
            }
            if (mSouce.top + 2048 > mBitmap.getHeight()) {
                mSouce.top = mBitmap.getHeight() - 2048;
            }

            // Right and bottom are rebuilt from the clamped left and top, so the window stays 2048
            // square.
            mSouce.right = mSouce.left + 2048;
            mSouce.bottom = mSouce.top + 2048;

            invalidate();
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        // Skips drawing once the bitmap has been recycled or dropped by onDestroy.
        if (mBitmap != null && !mBitmap.isRecycled()) {

            mDestination.top = 0;
            mDestination.left = 0;
            mDestination.right = canvas.getWidth();
            mDestination.bottom = canvas.getHeight();

            canvas.drawBitmap(mBitmap, mSouce, mDestination, null);
        }
    }

    public void onDestroy() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    /**
     * Returns null while the window is still empty, since an unset Rect has zero width. Otherwise
     * it copies the visible square out of the bitmap.
     */
    public Bitmap getCurrentBitmap() {
        Bitmap bmp = null;
        if (mSouce.width() != 0 && mSouce.height() != 0) {
            bmp = Bitmap.createBitmap(mBitmap, mSouce.left, mSouce.top, mSouce.width(), mSouce.height());
        }
        return bmp;
    }
}
