package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Feature screen whose items (of type I) can be searched from the action bar.
 */
public abstract class SearchableFeatureFragment<I, F extends Feature> extends AbstractFeatureFragment<F> {

    @Override
    protected boolean isSearchEnabled() {
        return true;
    }

    /**
     * The text of the item that a query is looked for in; null matches no query.
     */
    protected abstract String getSearchText(I item);

    /**
     * The items whose search text contains the current query, ignoring case; all of them while
     * there is no query. Emits again on each change of either.
     */
    protected final Observable<List<I>> searchResults(Observable<List<I>> items) {
        return Observable.combineLatest(items, searchObs, (list, query) -> {
            if (query == null) {
                return list;
            }
            List<I> found = new ArrayList<>();
            for (I item : list) {
                String text = getSearchText(item);
                if (text != null && text.toLowerCase().contains(query)) {
                    found.add(item);
                }
            }
            return found;
        });
    }
}
