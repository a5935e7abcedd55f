/*
 * Shows the event timeline as a list. onViewCreated reports the view, keeps the title in step with
 * the hub settings and wires the new post button. It also feeds the adapter with the timeline
 * items plus the signed-in user's badge id, then asks for a fresh timeline. All three streams are
 * observed on the main thread, since they touch views, and each is registered through
 * unsubscribeOnDestroyView. The title field is shared by the builder's arguments, the hub settings
 * subscription and getTitle.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import com.brivivel.android.app.R;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The event timeline, opened from the left menu; TimeLineFragmentBuilder gives its title. Lists the
 * event's posts and opens a new one, or the login for a signed-out user.
 */
public class TimeLineFragment extends BaseAppFragment implements AppStageInjectable, SocialAdapterContainer {
    @Inject TimeLineAgregator timeLineAgregator;
    @Inject HoustonProvider houstonProvider;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject KeenHelper keenHelper;
    @Inject FlowUtils flowUtils;
    @Inject LocalTimelineManager localTimelineManager;
    @ForApplication @Inject SharedPreferences appPreferences;

    /** Set by TimeLineFragmentBuilder.injectArguments. */
    String title;

    /**
     * Titled with the timeline feature's name when no hub settings rename it.
     */
    public static TimeLineFragment newInstance(BaseAppActivity activity) {
        // Builds a feature with null settings only to read its default name, which becomes the
        // first title.
        return TimeLineFragmentBuilder.newTimeLineFragment(new TimeLineFeature(null, activity).name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a view that is created again reports again.
        keenHelper.reportViewTimeline();
        // the hub's name for the timeline, as its menu row shows it
        unsubscribeOnDestroyView(hubSettingsDataset.getUpdates()
                .map(settings -> new TimeLineFeature(settings, getActivity()).name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> {
                    // Set before setupTitle, so if the activity reads getTitle during that call it
                    // already gets the new name.
                    title = name;
                    getBaseActivity().setupTitle(this);
                }));
        TimeLineAdapter postsAdapter = new TimeLineAdapter(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(postsAdapter);
        // Each click opens a new subscription to the cached profile. A profile that is non-null,
        // verified and complete leads to SendMessageFragment. Anything else goes through
        // flowUtils.loginOrCompleteProfileFragment, for example no profile, or a verified but
        // incomplete one. The result is shown with switchContent on the main thread.
        view.findViewById(R.id.new_post_button).setOnClickListener(v -> unsubscribeOnDestroyView(profileDataset.getCached()
                .flatMap(profile -> profile != null && profile.isVerified && profile.isComplete()
                        ? Observable.just(new SendMessageFragment())
                        : flowUtils.loginOrCompleteProfileFragment())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fragment -> getBaseActivity().switchContent(fragment))));

        // each post's like button shows whether the signed-in user's badge likes it
        unsubscribeOnDestroyView(Observable.combineLatest(reactiveDataFacade.getTimelineUpdates(), profileDataset.getUpdates(),
                (timeline, profile) -> Pair.create(timeline.items, profile == null ? null : profile.badge.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemsAndBadgeId -> postsAdapter.swap(itemsAndBadgeId.first, itemsAndBadgeId.second)));
        // Requested only after the combined subscription is in place, so the refreshed timeline
        // reaches it. combineLatest emits nothing until both the timeline and the profile have
        // emitted at least once. A null profile passes a null badge id to swap, and a non-null
        // profile must carry a badge.
        reactiveDataFacade.updateTimeline();
    }

    @Override
    public String getTitle(Context context) {
        // Null until the builder's arguments or the hub settings have set it. The context is not
        // read.
        return title;
    }

    /**
     * Ignored: this screen has no pull-to-refresh.
     */
    @Override
    public void disableSwipeToRefresh(boolean disable) {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // The @Inject fields above stay null until this has run, so it must come before
        // onViewCreated uses them.
        component.inject(this);
    }
}
