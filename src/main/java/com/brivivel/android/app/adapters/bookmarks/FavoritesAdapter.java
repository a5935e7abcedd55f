package com.brivivel.android.app.adapters.bookmarks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The user's bookmarks of the event, per feature: the feature's name over the titles of its
 * bookmarked items, found among the config's guide items and the attendees.
 */
public class FavoritesAdapter extends FeatureBriefcaseAdapter {
    /** Feature names, each followed by its bookmarked items. */
    private final List<Object> rows = new ArrayList<>();

    /**
     * Shows the bookmarked items of the config's features, then of the attendees; emits the row of
     * the named feature's name, -1 when that feature has none.
     */
    public Observable<Integer> show(FakeAttendeeFeature attendees, BookmarkController bookmarks, String featureId) {
        // Results are handled on the main thread because this changes rows and notifies the
        // adapter.
        return mHoustonProvider.getApplicationConfig().observeOn(AndroidSchedulers.mainThread()).map(config -> {
            List<Feature> features = new ArrayList<>(config.data.features);
            // Attendees go last, so their section follows the config's features.
            features.add(attendees);
            rows.clear();
            int start = -1;
            for (Feature feature : features) {
                // Where this feature's name goes if any of its items is bookmarked.
                int header = rows.size();
                for (Taggable item : feature == attendees ? attendees.getBookmarkableItems() : DataUtils.itemsOf(feature)) {
                    if (bookmarks.isBookmarked(item.getId())) {
                        rows.add(item);
                    }
                }
                if (rows.size() > header) {
                    // Inserting at header pushes the feature's items down by one: with 3 rows
                    // before and 2 items added at 3 and 4, the name takes 3 and the items move to
                    // 4 and 5.
                    rows.add(header, feature.name);
                    // A feature with no bookmarks gets no header and cannot be the start; if
                    // several ids match, the last one wins.
                    start = feature.id.equals(featureId) ? header : start;
                }
            }
            notifyDataSetChanged();
            return start;
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Strings are feature names and get the header layout; other rows are Taggable items.
        return rows.get(position) instanceof String ? 0 : 1;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 0
                ? R.layout.adapter_item_section_header : android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        Object row = rows.get(position);
        ((TextView) holder.itemView).setText(row instanceof Taggable ? ((Taggable) row).getTitle() : (String) row);
    }
}
