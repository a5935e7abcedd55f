/*
 * Fills a FindEventFragment's dependencies. injectMembers first runs the EventCodeFragment
 * injector for inherited members, then sets eventTuplesReactiveDataset from its provider, which it
 * asks again on each call. Instances come from the static create factory or the constructor.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindEventFragment_MembersInjector implements MembersInjector<FindEventFragment> {
    private final MembersInjector<EventCodeFragment> supertypeInjector;
    private final Provider<EventTuplesReactiveDataset> mEventTuplesReactiveDatasetProvider;

    public FindEventFragment_MembersInjector(MembersInjector<EventCodeFragment> supertypeInjector, Provider<EventTuplesReactiveDataset> mEventTuplesReactiveDatasetProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null argument is
        // stored and fails later when used.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mEventTuplesReactiveDatasetProvider != null;
        this.mEventTuplesReactiveDatasetProvider = mEventTuplesReactiveDatasetProvider;
    }

    @Override
    public void injectMembers(FindEventFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype members are injected first, so the base class is complete before this
            // class's own field is set.
            this.supertypeInjector.injectMembers(instance);
            instance.eventTuplesReactiveDataset = this.mEventTuplesReactiveDatasetProvider.get();
        }
    }

    public static MembersInjector<FindEventFragment> create(MembersInjector<EventCodeFragment> supertypeInjector, Provider<EventTuplesReactiveDataset> mEventTuplesReactiveDatasetProvider) {
        return new FindEventFragment_MembersInjector(supertypeInjector, mEventTuplesReactiveDatasetProvider);
    }
}
