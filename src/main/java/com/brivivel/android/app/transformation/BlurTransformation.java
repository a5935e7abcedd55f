package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Blurs the image for a header background: it is shrunk by a quarter on each side, box-blurred in
 * two passes and handed back at that small size, to be stretched by the view.
 */
public class BlurTransformation implements Transformation {

    private static final int DOWNSCALE = 4;
    private static final int RADIUS = 6;

    @Override public Bitmap transform(Bitmap source) {
        // Max 1 keeps images narrower than 4 px valid; a 1000x800 source becomes 250x200.
        int width = Math.max(1, source.getWidth() / DOWNSCALE);
        int height = Math.max(1, source.getHeight() / DOWNSCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        // createScaledBitmap can hand back the source itself, which must not be recycled while it
        // is still read.
        if (small != source) {
            source.recycle();
        }

        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, width, height, 1, width);
            // Each pass blurs rows from pixels into buffer, then columns back into pixels, so the
            // result always ends in pixels.
            boxBlur(buffer, pixels, height, width, width, 1);
        }
        Bitmap output = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        small.recycle();
        return output;
    }

    /**
     * Averages each pixel with its RADIUS neighbours along one direction: lines of `length` pixels
     * that are `step` apart inside a line and `lineStep` apart from line to line.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is up to 13 pixels and shrinks at the edges; dividing by count keeps
                // the edges from darkening.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    count++;
                }
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
            }
        }
    }

    @Override public String key() {
        return "blur(" + DOWNSCALE + "," + RADIUS + ")";
    }
}
