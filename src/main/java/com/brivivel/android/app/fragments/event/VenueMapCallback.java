package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.model.events.EventCard;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Holds only the card, not a fragment, and hands it with the ready map to
 * EventCardFragment.showVenue.
 */
final class VenueMapCallback implements OnMapReadyCallback {

    private final EventCard card;

    private VenueMapCallback(EventCard card) {
        this.card = card;
    }

    public static OnMapReadyCallback create(EventCard card) {
        return new VenueMapCallback(card);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Holding no fragment, the callback still has its card when onMapReady comes late, and
        // keeps no fragment reachable through the map.
        EventCardFragment.showVenue(card, googleMap);
    }

}
