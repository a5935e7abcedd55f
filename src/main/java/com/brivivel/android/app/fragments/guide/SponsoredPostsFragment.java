/*
 * Shows, in a pull-to-refresh list, the sponsored ads whose target is one objectId. A
 * BehaviorSubject of update signals, seeded with one value, drives loading. Each signal, whether
 * the seed, a swipe or an adapter request, re-queries the timeline aggregator for sponsored ads,
 * filters them to this object and swaps the result into the adapter on the main thread. An adapter
 * observer switches the progress layout between content and empty, and every subscription and the
 * observer are handed to unsubscribeOnDestroyView. The injected aggregator and dataset must be set
 * before onViewCreated runs.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

@SuppressWarnings("WeakerAccess")
public class SponsoredPostsFragment extends BaseAppFragment
        implements SocialAdapterContainer, AppStageInjectable {

    /**
     * SponsoredPostsFragmentBuilder.injectArguments fills this from the fragment arguments; an ad
     * is kept only when its targetId equals it.
     */
    String objectId;
    TimeLineAgregator timeLineAgregator;
    SponsorAdsReactiveDataset sponsorAdsDataset;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_layout)
    ProgressLayout progressLayout;
    TimeLineAdapter postsAdapter;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Seeded with null, so the load pipeline subscribed in onViewCreated gets a value at once and
     * runs the first load without waiting for a refresh.
     */
    BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);


    public static SponsoredPostsFragment newInstance(String objectId) {
        return new SponsoredPostsFragmentBuilder(objectId).build();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sponsored_posts;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is made once per fragment instance, so it outlives a destroyed and recreated
        // view; that is why the observer added to it in onViewCreated must be removed again when
        // the view goes away.
        postsAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_light_blue,
                R.color.appearance_light_blue, R.color.appearance_light_blue);
        // A swipe re-runs the local load through updates and also asks the dataset to update; the
        // result of that update is dropped by the no-op subscriber.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            updates.onNext(null);
            sponsorAdsDataset.update().subscribe(RxUtils.nop());
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(postsAdapter);

        RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Zero items shows the empty state, and any other count shows the content.
                progressLayout.switchState(
                        postsAdapter.getItemCount() > 0 ? ProgressLayout.State.CONTENT : ProgressLayout.State.EMPTY
                );
            }
        };

        postsAdapter.registerAdapterDataObserver(adapterObserver);
        // Adapter update requests carry a payload that is mapped away, so they join the same
        // update stream as swipes.
        unsubscribeOnDestroyView(postsAdapter.getUpdatesRequests()
                .map(request -> (Void) null)
                .subscribe(updates));

        // every update reloads the sponsored ads and keeps only those targeting this object
        unsubscribeOnDestroyView(updates.switchMap(ignored -> timeLineAgregator.sponsoredAds()
                        .flatMap(ads -> Observable.from(ads)
                                .filter(advertisement -> advertisement.targetId.equals(objectId))
                                .toList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ads -> {
                    // Every emitted list ends the refresh spinner, including the empty list
                    // emitted when no ad targets this object.
                    swipeRefreshLayout.setRefreshing(false);
                    postsAdapter.swap(new ArrayList<>(ads));
                }));

        // Wrapping the observer removal in a Subscription clears it together with the other
        // view-bound subscriptions, so a recreated view does not leave a second observer on the
        // same adapter.
        unsubscribeOnDestroyView(Subscriptions.create(
                () -> postsAdapter.unregisterAdapterDataObserver(adapterObserver))
        );
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Sets timeLineAgregator and sponsorAdsDataset through
        // SponsoredPostsFragment_MembersInjector.
        component.inject(this);
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
        // do nothing
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sponsored_posts_title);
    }
}
