/*
 * Looks up an event by the code the user submits and opens its card. submitCode subscribes to the
 * event tuple dataset on the main thread. SearchResultHandler passes each emitted list to
 * onEventsLoaded, and FindEventErrorHandler sends failures to onEventsLoadError. The dataset field
 * must be injected before submitCode runs.
 */
package com.brivivel.android.app.fragments.event;

import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FindEventFragment extends EventCodeFragment implements AppStageInjectable {

    /**
     * Set by injection, and submitCode dereferences it without a null check.
     */
    EventTuplesReactiveDataset eventTuplesReactiveDataset;

    public static FindEventFragment newInstance() {
        return new FindEventFragment();
    }

    @Override
    protected void submitCode(final String eventCode) {
        Subscription subscription = eventTuplesReactiveDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        SearchResultHandler.create(this, eventCode),
                        FindEventErrorHandler.create(this));

        unsubscribeOnDestroyView(subscription);
    }

    // Opens the card of the event whose code matches, otherwise marks the code field with an error.
    static void onEventsLoaded(FindEventFragment fragment, String eventCode, List<EventCardTuple> eventCardTuples) {
        boolean found = false;
        for (EventCardTuple tuple : eventCardTuples) {
            EventCard card = tuple.second;
            // Skips cards that have no code. For example, a submitted "ABC" matches only a card
            // whose eventCode equals "ABC" exactly, case included.
            if (TextUtils.isEmpty(card.eventCode) || !eventCode.equals(card.eventCode)) {
                continue;
            }
            // Switches to the events list and then to the card for the matching tuple's event id;
            // the break means only the first match opens.
            fragment.getBaseActivity().switchContent(EventsListFragment.newInstance(), true);
            EventCardFragment cardFragment = EventCardFragment.newInstance(tuple.first.id);
            fragment.getBaseActivity().switchContent(cardFragment, false);
            Utils.hideKeyboard(fragment.getBaseActivity(), fragment.eventCodeText.getEditText());
            found = true;
            break;
        }
        if (!found) {
            // Runs only when no tuple matched, which includes an empty list.
            fragment.eventCodeText.setError(fragment.getString(R.string.nothing_found));
        }
    }

    /**
     * The throwable is never inspected, so every load failure shows the same generic alert.
     */
    static void onEventsLoadError(FindEventFragment fragment, Throwable throwable) {
        Utils.showAlert(fragment.getActivity(), fragment.getString(R.string.unknown_error));
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }
}
