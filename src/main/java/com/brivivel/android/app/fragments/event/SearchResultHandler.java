/*
 * Carries the fragment and the submitted code into the subscription made by
 * FindEventFragment.submitCode, and passes each emitted tuple list to onEventsLoaded.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.model.events.EventCardTuple;

import java.util.List;

import rx.functions.Action1;

final class SearchResultHandler implements Action1<List<EventCardTuple>> {

    private final FindEventFragment fragment;
    private final String eventCode;

    private SearchResultHandler(FindEventFragment fragment, String eventCode) {
        this.fragment = fragment;
        this.eventCode = eventCode;
    }

    public static Action1<List<EventCardTuple>> create(FindEventFragment fragment, String eventCode) {
        return new SearchResultHandler(fragment, eventCode);
    }

    @Override
    public void call(List<EventCardTuple> eventCardTuples) {
        // The code is fixed at creation, so a list emitted later is still matched against the code
        // submitted at that time.
        FindEventFragment.onEventsLoaded(fragment, eventCode, eventCardTuples);
    }

}
