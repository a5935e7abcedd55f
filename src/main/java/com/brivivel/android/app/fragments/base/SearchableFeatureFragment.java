/*
 * Turns on search for a feature screen and shows the feature's items as a single list. getFeature
 * gives the feature from each app config, getItems turns it into items, and searchResults narrows
 * them by the query from searchObs. The resulting list goes to the adapter from the view's
 * creation until its destruction. The adapter lives for the fragment, not the view, so a new
 * RecyclerView after a view rebuild reuses it. A tap on a row opens getDetails for that item
 * through switchContent.
 */
package com.brivivel.android.app.fragments.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Feature screen whose items (of type I) can be searched from the action bar. It lists the items
 * that the search finds; a tap opens the item's details.
 */
public abstract class SearchableFeatureFragment<I extends Identifiable, F extends Feature> extends AbstractFeatureFragment<F> {
    /**
     * Built in onCreate, so it already exists when onCreateView attaches it and it survives view
     * recreation.
     */
    BaseGuideSectionedAdapter<I> adapter;

    @Override
    protected boolean isSearchEnabled() {
        return true;
    }

    /**
     * The text of the item that a query is looked for in; null matches no query. It is also the
     * title of the item's row.
     */
    protected abstract String getSearchText(I item);

    protected abstract List<I> getItems(F feature);

    protected abstract Fragment getDetails(I item);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView because bookmarkController is injected at
        // attach, which comes before onCreate.
        adapter = new BaseGuideSectionedAdapter<I>(getActivity(), bookmarkController) {
            @Override
            protected BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
                // The empty anonymous body subclasses BaseGuideViewHolder without adding anything;
                // every row inflates adapter_item_guide.
                return new BaseGuideViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_guide, parent, false)) { };
            }

            @Override
            protected void onBindItemViewHolder(BaseGuideViewHolder holder, int position) {
                I item = getItem(position);
                ((TextView) holder.itemView.findViewById(R.id.guide_title)).setText(getSearchText(item));
                TextView subtitle = holder.itemView.findViewById(R.id.guide_subtitle);
                // Only items that are AdsTarget get a subtitle; for any other item the text is
                // null, and the next line hides the view.
                subtitle.setText(item instanceof AdsTarget ? ((AdsTarget) item).getSubtitle() : null);
                // If the text is null or empty the subtitle is GONE, so the title row takes the
                // space.
                subtitle.setVisibility(TextUtils.isEmpty(subtitle.getText()) ? View.GONE : View.VISIBLE);
                // The icon shows only when the adapter allows icons and the item's id is
                // bookmarked. The bookmark set is refreshed in onResume.
                holder.itemView.findViewById(R.id.guide_bookmark).setVisibility(
                        showBookmarkIcon && bookmarkController.isBookmarked(item.getId()) ? View.VISIBLE : View.GONE);
                // The listener is set again on every bind, so a recycled row always reports the
                // item it shows now.
                holder.itemView.setOnClickListener(view -> itemClickListener.call(item));
            }
        };
        adapter.setOnItemClickListener(item -> getBaseActivity().switchContent(getDetails(item)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare RecyclerView replaces BaseFragment's layout path, so no layout is inflated and no
        // views are bound.
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription ends at onDestroyView. Each new config or query sends a fresh item list
        // to the adapter.
        unsubscribeOnDestroyView(searchResults(getFeature().map(this::getItems))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    adapter.setItems(items);
                    // An empty result, whether from no items or from a query that matches nothing,
                    // is reported as having no content.
                    setHasContent(!items.isEmpty());
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks may have changed on another screen while this one was paused. Refreshing them
        // and redrawing every row keeps the icons current.
        bookmarkController.updateBookmarks();
        adapter.notifyDataSetChanged();
    }

    /**
     * The items whose search text contains the current query, ignoring case; all of them while
     * there is no query. Emits again on each change of either.
     */
    protected final Observable<List<I>> searchResults(Observable<List<I>> items) {
        // combineLatest emits only after both the items and searchObs have emitted once. After
        // that, a change in either reruns the filter. For example, with items "Keynote" and
        // "Lunch" and the query "key", only "Keynote" is kept.
        return Observable.combineLatest(items, searchObs, (list, query) -> {
            if (query == null) {
                // With no query, the very list from getItems is passed on without being copied.
                return list;
            }
            List<I> found = new ArrayList<>();
            for (I item : list) {
                String text = getSearchText(item);
                // Items whose search text is null never match. The item text is lower-cased with
                // the default locale, and the query is used as searchObs delivers it.
                if (text != null && text.toLowerCase().contains(query)) {
                    found.add(item);
                }
            }
            return found;
        });
    }
}
