/*
 * Shows the user's notifications as a list with sticky headers in a modal screen, with pull to
 * refresh and an empty-state view. onViewCreated combines the notification stream with the event
 * tuple stream and pushes each pair into a NotificationsAdapter. Tapping a story row opens a
 * post-details screen in ModalEventActivity, using the intent that handleAbstractStoryClick
 * builds. While the fragment is resumed, onResume also polls for notifications, syncs briefcases
 * once a profile exists, and stores a read marker for the first notification. Every @Inject field
 * is filled by injectMembers through the AppStageComponent and must be set before onViewCreated
 * uses it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.adapters.NotificationsAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import timber.log.Timber;

public class NotificationCenterFragment extends BaseAppFragment
        implements AppStageInjectable {

    public static NotificationCenterFragment newInstance() {
        return new NotificationCenterFragment();
    }

    @BindView(R.id.notifications_swipe_refresh_layout)
    NotifyingSwipeRefreshLayout mListSwipeRefresh;
    @BindView(R.id.notifications_list_view)
    StickyListHeadersListView mListView;
    @BindView(R.id.no_notifications_img)
    ImageView mNoNotificationsImageView;
    @BindView(R.id.empty_notifications_view)
    View mNoNotificationsView;

    @AppId @Inject String appId;
    @Inject ReminderHelper reminderHelper;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject ProfileReactiveDataset profileReactiveDataset;
    @Inject HoustonProvider houstonProvider;

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_center;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stops list rows from being drawn beneath the sticky header.
        mListView.setDrawingListUnderStickyHeader(false);

        // One adapter serves the whole view lifetime. It is final so the observer, the stream
        // subscriber and the click listener all capture this same instance.
        final NotificationsAdapter adapter = new NotificationsAdapter(getActivity(),
                appMetadataHelper,
                briefcaseHelper);
        mListView.setAdapter(adapter);

        // Keeps the empty-state view in step with the adapter: it shows whenever the adapter
        // reports a change and isEmpty() is true, and hides otherwise.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mNoNotificationsView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });

        // combineLatest emits only after both streams have produced a value, then again on every
        // new value from either one, paired with the latest value of the other. Results move to
        // the main thread because showNotifications touches views. An error is logged and ends the
        // stream, so the list stops updating until the view is created again.
        unsubscribeOnDestroyView(Observable.combineLatest(reactiveDataFacade.getNotifications(),
                reactiveDataFacade.getEventTuplesListUpdates(),
                Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> showNotifications(adapter, pair),
                        throwable -> Timber.e(throwable, "error while listening for notifications")));

        // The reminder update subscription is released together with the view.
        unsubscribeOnDestroyView(reminderHelper.updateReminderNotifications());
        setupSwipeToRefresh(mListSwipeRefresh);
    }

    // Fills the adapter with the notifications and the tuple data keyed by event id
    private void showNotifications(NotificationsAdapter adapter, Pair<List<Notification>, List<EventCardTuple>> pair) {
        List<Notification> notifications = pair.first;
        // The empty view is hidden before the swap; the adapter observer shows it again if the new
        // list leaves the adapter empty.
        mNoNotificationsView.setVisibility(View.GONE);
        List<EventCardTuple> tuples = pair.second;
        Timber.d(notifications.toString());
        // Index of EventCard by the id of each tuple's first element, which the adapter uses. If
        // two tuples share an id, the later one wins: (A, card1) then (A, card2) gives A→card2.
        Map<String, EventCard> eventCards = new HashMap<>();
        for (EventCardTuple tuple : tuples) {
            eventCards.put(tuple.first.id, tuple.second);
        }
        adapter.swap(notifications, eventCards);
        // The listener is replaced on every emission but reads the item from the adapter at click
        // time, so it always sees the latest swap. Rows that are not an AbstractStory do nothing
        // when tapped.
        mListView.setOnItemClickListener((parent, itemView, position, id) -> {
            Notification item = adapter.getItem(position);
            if (item instanceof AbstractStory) {
                AbstractStory story = (AbstractStory) item;
                Intent intent = handleAbstractStoryClick(getBaseActivity(), story, appId);
                getBaseActivity().startActivity(intent);
            }
        });
    }

    private void setupSwipeToRefresh(NotifyingSwipeRefreshLayout refreshLayout) {
        // The refresh spinner cycles through these four colors.
        refreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
        // Each pull starts an updateNotifications call whose results are thrown away here; the
        // list itself changes only through the combined stream set up in onViewCreated.
        // doOnTerminate clears the spinner on either completion or error.
        refreshLayout.setOnRefreshListener(
                () ->
                        unsubscribeOnDestroyView(reactiveDataFacade.updateNotifications()
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(() -> refreshLayout.setRefreshing(false))
                                .subscribe(notifications -> {
                                }, throwable -> Timber.e(throwable, "")))
        );
    }

    /**
     * Static, so it can build the intent without an instance of this fragment. story.entry.target
     * must not be null. A TimeLinePostContentEntry target opens PostDetailsFragment with second
     * flag false; any other target type gets true. The third flag is false in both cases.
     */
    public static Intent handleAbstractStoryClick(Context context,
                                                  AbstractStory story,
                                                  String appId) {
        final String event = story.getEvent();
        final AbstractTimeLineContentEntry target = story.entry.target;

        PostDetailsFragment fragmentToStartNext;

        if (target instanceof TimeLinePostContentEntry) {
            fragmentToStartNext = PostDetailsFragment.newInstance(target.id, false, false);
        } else {
            fragmentToStartNext = PostDetailsFragment.newInstance(target.id, true, false);
        }

        return ModalEventActivity.intent(context,
                appId,
                event,
                fragmentToStartNext);
    }

    @Override
    public void onResume() {
        super.onResume();

        // interval(5, 60, SECONDS) ticks first at 5 s and then every 60 s (5, 65, 125 s...), so
        // polling runs only while the fragment is resumed. flatMap lets a slow update overlap the
        // next one. An error ends the polling until the next onResume.
        unsubscribeOnPause(Observable.interval(5L, 60L, TimeUnit.SECONDS)
                .flatMap(tick -> reactiveDataFacade.updateNotifications())
                .subscribe(notifications -> Timber.d("notification updated"),
                        throwable -> Timber.e(throwable, "notification update error")));

        // Waits for the first non-null profile, then emits an empty list at once so sync runs
        // right away. After that, briefcase changes trigger sync only after one quiet minute.
        // switchMap drops an in-flight sync when a newer trigger arrives. The emitted briefcase
        // lists serve only as triggers.
        unsubscribeOnPause(profileReactiveDataset.getUpdates()
                .filter(RxUtils.notNull)
                .first()
                .flatMap(profile -> Observable.just(Collections.<Briefcase>emptyList())
                        .concatWith(briefcaseHelper.getBriefcaseObservable().debounce(1L, TimeUnit.MINUTES)))
                .switchMap(briefcases -> briefcaseHelper.sync())
                .subscribe(briefcases -> Timber.d("Briefcase synced, numbers of breifcases = %d", briefcases.size()),
                        throwable -> Timber.e(throwable, "Silent briefcase sync error")));

        // From the first notifications list, only the first notification's id is saved as a
        // NotificationReadBriefcase. An empty list saves nothing. This subscription is tied to
        // onDestroy, not onPause, so each resume adds another one.
        unsubscribeOnDestroy(reactiveDataFacade.getNotifications()
                .first()
                .flatMapIterable(UtilityFunctions.identity())
                .map(Notification::getId)
                .take(1)
                .subscribe(notificationId -> briefcaseHelper.saveLocal(new NotificationReadBriefcase(notificationId)),
                        throwable -> Timber.e(throwable, "error while ncRead saving")));
    }

    //region BaseAppFragment
    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications);
    }
    //endregion

    @Override
    public void injectMembers(AppStageComponent component) {
        // Fills every @Inject field of this fragment through the stage component.
        component.inject(this);
    }


}
