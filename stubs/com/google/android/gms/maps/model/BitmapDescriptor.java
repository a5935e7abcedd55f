// Stand-in for Google Maps' BitmapDescriptor (play-services-maps): names the drawable of a marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
