package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.squareup.picasso.Transformation;

/**
 * Centres the image on a transparent square whose side is the image's diagonal, so the whole image
 * lies inside the circle of an oval view.
 */
public class SquareInsetsTransformation implements Transformation {

    public static final SquareInsetsTransformation instance = new SquareInsetsTransformation();

    @Override public Bitmap transform(Bitmap source) {
        // The side is the diagonal rounded up, so the whole image fits inside the square's
        // inscribed circle. A 300×400 image gives a 500 square.
        int side = (int) Math.ceil(Math.hypot(source.getWidth(), source.getHeight()));
        Bitmap output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(output).drawBitmap(source, (side - source.getWidth()) / 2f,
                (side - source.getHeight()) / 2f, null);
        // Picasso requires the source to be recycled when a transformation returns a different
        // bitmap.
        source.recycle();
        return output;
    }

    /**
     * Picasso caches results by this key, so it must change whenever the output would.
     */
    @Override public String key() {
        return "square-insets";
    }
}
