// Stand-in for Google Maps' MapView (play-services-maps): a plain view that hands out a recording GoogleMap and draws its markers' icons.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
    }

    /**
     * Empty here; the real MapView needs these lifecycle calls forwarded to load and draw the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Hands the map to the callback on the UI thread, after the current message. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    /** The camera follows the markers, so each marker icon is drawn at the centre. */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MarkerOptions marker : map.getMarkers()) {
            if (marker.getIcon() == null) {
                continue;
            }
            Drawable icon = getResources().getDrawable(marker.getIcon().resourceId);
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : getWidth() / 8;
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : getWidth() / 8;
            icon.setBounds((getWidth() - w) / 2, getHeight() / 2 - h, (getWidth() + w) / 2, getHeight() / 2);
            icon.draw(canvas);
        }
    }
}
