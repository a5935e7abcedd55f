package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.utils.rx.Streamable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads a list that the server streams newest first, a page per cursor (a cursor asks for the
 * items older than it), and merges what a LoadAction asks for into the items already held. Ids
 * grow with time, so they also order the items.
 */
public class ItemStreamer<I extends Identifiable, R extends Streamable> {

    private final Func1<String, Observable<R>> pageLoader;

    ItemStreamer(Func1<String, Observable<R>> pageLoader) {
        this.pageLoader = pageLoader;
    }

    public static <I extends Identifiable, R extends Streamable> ItemStreamer<I, R> createStreamer(
            Func1<String, Observable<R>> pageLoader) {
        return new ItemStreamer<>(pageLoader);
    }

    /**
     * Which items to load. With a count of -1, pages are loaded from the newest down to the item
     * {@code token}, or to {@code id} when the token is null. Otherwise count items are loaded,
     * starting after the item {@code id} (from the newest when it is null).
     */
    public static class LoadAction {
        public final String token;
        public final String id;
        public final int count;

        public LoadAction(String token, String id, int count) {
            this.token = token;
            this.id = id;
            this.count = count;
        }
    }

    /**
     * Loads what the action asks for and emits the held items with the loaded ones put in (an item
     * loaded again replaces the held one), newest first.
     *
     * @param filter keeps the loaded items it accepts; null keeps all
     */
    public Observable<List<I>> applyAction(List<I> items, LoadAction action, Func1<? super I, Boolean> filter) {
        // A null list is treated as nothing held, so the result is just the loaded items.
        final List<I> held = items == null ? Collections.<I>emptyList() : items;
        // A count below zero always starts from the newest page (null cursor), whatever the id.
        // Otherwise loading starts after action.id.
        return load(action.count < 0 ? null : action.id, action, 0)
                .toList()
                .map(loaded -> {
                    // Items are keyed by id, so a loaded item replaces a held one with the same
                    // id. The filter applies only to loaded items, so held items it would reject
                    // stay.
                    Map<String, I> byId = new LinkedHashMap<>();
                    for (I item : held) {
                        byId.put(item.getId(), item);
                    }
                    for (I item : loaded) {
                        if (filter == null || filter.call(item)) {
                            byId.put(item.getId(), item);
                        }
                    }
                    List<I> merged = new ArrayList<>(byId.values());
                    // Ids are compared as strings in descending order. "b2" comes before "a9", and
                    // "9" comes before "10".
                    Collections.sort(merged, (first, second) -> second.getId().compareTo(first.getId()));
                    return merged;
                });
    }

    @SuppressWarnings("unchecked")
    private Observable<I> load(String cursor, LoadAction action, int loadedBefore) {
        return pageLoader.call(cursor).concatMap(page -> {
            List<I> pageItems = page.getItems() == null ? Collections.<I>emptyList() : (List<I>) page.getItems();
            int loaded = loadedBefore + pageItems.size();
            String nextCursor = page.getCursor();
            // Loading stops on an empty page, a missing cursor, or a cursor equal to the one just
            // used, so a repeating cursor cannot loop forever.
            boolean more = !pageItems.isEmpty() && nextCursor != null && !nextCursor.equals(cursor);
            if (more) {
                if (action.count < 0) {
                    // Loading goes on while the bound is older than this page's oldest item. With
                    // neither token nor id, only one page loads.
                    String bound = action.token != null ? action.token : action.id;
                    String oldest = pageItems.get(pageItems.size() - 1).getId();
                    more = bound != null && bound.compareTo(oldest) < 0;
                } else {
                    // The count is checked before filtering, and the last page is kept whole. With
                    // a count of 25 and pages of 20, 40 items come back.
                    more = loaded < action.count;
                }
            }
            Observable<I> pageObservable = Observable.from(pageItems);
            // concatWith keeps the pages in server order, newest first.
            return more ? pageObservable.concatWith(load(nextCursor, action, loaded)) : pageObservable;
        });
    }
}
