package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a picked photo, keeping its aspect ratio, so that its shorter side is exactly 2048 px:
 * the crop view then always has a full 2048x2048 window to show.
 */
public class ScaleTransformation implements Transformation {

    static final int SIZE = 2048;

    @Override public Bitmap transform(Bitmap source) {
        float scale = (float) SIZE / Math.min(source.getWidth(), source.getHeight());
        // Max guards against rounding: 3000x4000 gives 2048x2731, and a smaller 1000x500 is
        // enlarged to 4096x2048.
        int width = Math.max(SIZE, Math.round(source.getWidth() * scale));
        int height = Math.max(SIZE, Math.round(source.getHeight() * scale));
        if (width == source.getWidth() && height == source.getHeight()) {
            // Returning the source unrecycled is allowed only because no new bitmap was made.
            return source;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        source.recycle();
        return scaled;
    }

    @Override public String key() {
        return "scale(" + SIZE + ")";
    }
}
