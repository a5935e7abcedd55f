/*
 * Two subscriptions feed the list, and both end with the view. The first starts a briefcase sync
 * once a non-null profile appears. The second rebuilds the adapter whenever either the briefcase
 * or the event tuple list emits. Rows show each tuple's second element's name, and a click reads
 * the first element's id, so rows keep the tuple list's order after filtering.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The favorites and notes of every event, opened from the left menu outside an event: the events
 * that the briefcase's items belong to; a tap opens that event's Favorites & Notes.
 */
public class FavoritesNotesByEventFragment extends BaseAppFragment implements AppStageInjectable {
    @AppId @Inject String appId;
    @IsSingle @Inject boolean isSingle;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_notes_by_event;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are the platform ids android.R.id.list and android.R.id.empty, so the layout must
        // declare views with them. The empty view shows whenever the adapter holds no rows.
        ListView list = (ListView) view.findViewById(android.R.id.list);
        list.setEmptyView(view.findViewById(android.R.id.empty));
        ArrayAdapter<EventCardTuple> adapter = new ArrayAdapter<EventCardTuple>(getActivity(),
                android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates simple_list_item_1, whose root is a TextView, and then
                // its tuple toString text is replaced by the event name.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).second.name);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> {
            // The tuple is read from the adapter at click time, so the position maps into the
            // current filtered rows, not into the full tuple list.
            String eventId = adapter.getItem(position).first.id;
            startActivity(ModalEventActivity.intent(getActivity(), appId, eventId,
                    FavoritesNotesPagerFragment.newInstance(appId, eventId)));
        });
        // synced for the signed-in profile first, so that records kept since the last sync are listed
        unsubscribeOnDestroyView(profileDataset.getUpdates().filter(RxUtils.notNull).first()
                .flatMap(profile -> briefcaseHelper.sync())
                .subscribe(briefcases -> { }, error -> Timber.e(error, "briefcase sync error")));
        // combineLatest waits until both sources have emitted once, then fires on each later
        // emission of either. The combiner drops the briefcases value because the helper is
        // queried directly below.
        unsubscribeOnDestroyView(Observable.combineLatest(briefcaseHelper.getBriefcaseObservable(),
                reactiveDataFacade.getEventTuplesListUpdates(), (briefcases, tuples) -> tuples)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tuples -> {
                    // Event ids go into a set, so several items of one event count once. The
                    // adapter is cleared and refilled, so a tuple whose event no longer has items
                    // drops out. Example: items in events A, A and C with tuples A, B, C leave
                    // rows A then C.
                    Set<String> events = new HashSet<>();
                    briefcaseHelper.forEach(FeatureItemBriefcase.class, item -> events.add(item.getEvent()));
                    adapter.clear();
                    for (EventCardTuple tuple : tuples) {
                        if (events.contains(tuple.first.id)) {
                            adapter.add(tuple);
                        }
                    }
                }, error -> Timber.e(error, "can't list the events of the favorites and notes")));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_notes);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
