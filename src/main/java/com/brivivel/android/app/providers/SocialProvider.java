/*
 * Wraps an RPC client so that event, profile, timeline, chat, poll, briefcase and account calls
 * can be made as RxJava Observables, each sent with the API key, an event key, a signature key and
 * a session or device id. Most public methods build an RpcRequest from a method name and arguments
 * and pass it to registeredRequest, which first resolves a session id through the shared
 * sessionIdSingle and then waits for an access token from accessManager before calling the client.
 * The session id lives in memory in sessionId and is mirrored in persistenceManager. Login-type
 * calls set it, logout-type calls clear it, and the next registered request then restores or
 * registers a session. Every RPC failure is also broadcast on the errors stream, and inTransaction
 * wraps calls in a client batch.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ApiKey;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.DeviceSessionIdsResponse;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.attendee.AttendeeStreamResponse;
import com.brivivel.android.app.model.attendee.LeaderboardListResponse;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.BriefcaseListResponse;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.model.events.EventResponse;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.functions.Func0;
import rx.subjects.PublishSubject;

/**
 * Facade class to gain access to event social and account-related data.
 */
@AppStageScope
public class SocialProvider {

    /**
     * Persists the session id and device id across restarts; the session lookup reads both before
     * it contacts the server.
     */
    final PersistenceManager persistenceManager;
    final RpcApiClient mRpcClient;

    /**
     * Sent with every RPC call, registered or not.
     */
    final String mApiKey;
    /**
     * Built from the app id, so an app id "demo" gives "app.demo"; it is passed to every call as
     * the signing key.
     */
    final String signatureKey;

    /**
     * Event scope for registeredRequest and unregisteredRequest; only checkin and checkout pass a
     * different event id.
     */
    private final String mEventKey;

    /**
     * The constructor never assigns this, yet rpcCall dereferences it, so it must be set before
     * any request is subscribed.
     */
    AccessManager accessManager;

    Context context;

    /**
     * Null means no session is known in memory, which sends the next registered request down the
     * restore-or-register path.
     */
    final AtomicReference<String> sessionId = new AtomicReference<>();

    /**
     * Receives every error raised by rpcCall; as a PublishSubject it only delivers errors that
     * occur after an observer subscribes.
     */
    private final PublishSubject<Throwable> errors = PublishSubject.create();

    /**
     * Created once, so every registered request shares one lock and one pending session lookup.
     */
    private final Single<String> sessionIdSingle;

    public SocialProvider(
        final @AppId String appId,
        final @ApiKey String apiKey,
        final @EventId String eventId,
        final @IsSingle boolean isSingle,
        final RpcApiClient rpcApiClient,
        final PersistenceManager preferences) {

        mApiKey = apiKey;
        mRpcClient = rpcApiClient;
        signatureKey = "app." + appId;
        persistenceManager = preferences;

        // In single-event mode the event key comes from the API key, so apiKey "abc" gives
        // "s_abc", and eventId is ignored.
        if (isSingle) {
            mEventKey = "s_" + apiKey;
        } else {
            mEventKey = eventId;
        }

        // Observable.create defers all work to subscription time, so nothing is loaded or
        // requested during construction. toSingle makes each subscriber fail unless exactly one
        // value arrives.
        sessionIdSingle = getSessionObservable().toSingle();
    }


    /**
     * Emits the current session id. If none is known yet, it is restored from persistence,
     * restored by device id or registered anew; concurrent subscribers share one pending request.
     */
    private Observable<String> getSessionObservable() {
        // The lambda captures these, and the method runs only once (from the constructor), so they
        // guard every session lookup the provider makes.
        final Object lock = new Object();
        final AtomicReference<Observable<String>> pending = new AtomicReference<>();
        return Observable
            .create(subscriber -> {
                // Checking the cached id, creating the request and subscribing all happen under
                // one lock, so two concurrent subscribers cannot start two registrations.
                synchronized (lock) {
                    String currentSessionId = sessionId.get();
                    if (currentSessionId != null) {
                        subscriber.onNext(currentSessionId);
                        subscriber.onCompleted();
                    } else {
                        Observable<String> request = pending.get();
                        // No lookup is in flight. Try the persisted session first, then the device
                        // id. With no stored device, register and persist both new ids. With a
                        // stored device, restore its session by device id and persist the result.
                        if (request == null) {
                            request = RxUtils.async(persistenceManager::getSessionId)
                                .flatMap(storedSessionId -> storedSessionId != null
                                    ? Observable.just(storedSessionId)
                                    : getDeviceObservable().flatMap(deviceId -> deviceId == null
                                        ? registerWithSession()
                                            .doOnNext(response -> {
                                                // The device id is saved as well, so after a later
                                                // logout the lookup can restore a session by device
                                                // id instead of registering a new device.
                                                persistenceManager.saveDeviceId(response.device);
                                                Crashlytics.setUserIdentifier(response.device);
                                                persistenceManager.saveSessionId(response.session);
                                            })
                                            .map(response -> response.session)
                                        : restoreSession(deviceId).doOnNext(persistenceManager::saveSessionId)))
                                .doOnNext(newSessionId -> {
                                    // Only non-null ids are cached. A null result is passed on to
                                    // subscribers but leaves sessionId empty, so the next
                                    // subscription looks up again.
                                    if (newSessionId != null) {
                                        // Java monitors are reentrant, so this nested lock does
                                        // not deadlock when the cached request emits on the thread
                                        // that already holds the lock.
                                        synchronized (lock) {
                                            sessionId.set(newSessionId);
                                        }
                                    }
                                })
                                .doOnTerminate(() -> {
                                    // Clearing pending on completion or error means a failed
                                    // lookup is not replayed from cache; the next subscriber
                                    // starts a fresh attempt.
                                    synchronized (lock) {
                                        pending.set(null);
                                    }
                                })
                                .cache();
                            // Later subscribers that arrive while this request is running join the
                            // same cached result instead of starting another one.
                            pending.set(request);
                        }
                        // Relays the shared cached result to this caller. The false flag gives the
                        // wrapper its own subscription list instead of sharing the caller's.
                        request.subscribe(new Subscriber<String>(subscriber, false) {
                            @Override
                            public void onCompleted() {
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                subscriber.onError(e);
                            }

                            @Override
                            public void onNext(String value) {
                                subscriber.onNext(value);
                            }
                        });
                    }
                }
            });
    }

    /**
     * Emits the stored device id, loading it from persistence once and sharing a pending load
     * between concurrent subscribers.
     */
    final Observable<String> getDeviceObservable() {
        // Each call builds a fresh lock and fresh caches, so the memoised device id lasts only for
        // the subscriptions of the Observable returned by that call.
        final Object lock = new Object();
        final AtomicReference<String> deviceId = new AtomicReference<>();
        final AtomicReference<Observable<String>> pending = new AtomicReference<>();
        return Observable.create(subscriber -> {
            synchronized (lock) {
                String currentDeviceId = deviceId.get();
                if (currentDeviceId != null) {
                    subscriber.onNext(currentDeviceId);
                    subscriber.onCompleted();
                } else {
                    Observable<String> request = pending.get();
                    if (request == null) {
                        // Reads the device id off the calling thread and caches a non-null value.
                        // A null value is still emitted, which the session lookup treats as
                        // meaning no device is registered yet.
                        request = RxUtils.async(persistenceManager::getDeviceId)
                            .doOnNext(loadedDeviceId -> {
                                if (loadedDeviceId != null) {
                                    synchronized (lock) {
                                        deviceId.set(loadedDeviceId);
                                    }
                                }
                            })
                            .doOnTerminate(() -> {
                                // Cleared on either outcome, so an error is not replayed to later
                                // subscribers.
                                synchronized (lock) {
                                    pending.set(null);
                                }
                            })
                            .cache();
                        pending.set(request);
                    }
                    // Forwards the cached load result to the caller, as in the session lookup.
                    request.subscribe(new Subscriber<String>(subscriber, false) {
                        @Override
                        public void onCompleted() {
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onNext(String value) {
                            subscriber.onNext(value);
                        }
                    });
                }
            }
        });
    }


    /**
     * Common path for every request. The client call starts only after accessManager supplies an
     * access token. Either sessionId or deviceId may be null.
     */
    final <T> Observable<T> rpcCall(final RpcRequest request,
                             final Class<T> resultType,
                             final String eventId,
                             final String sessionId,
                             final String deviceId) {

        return accessManager
            .whenAccessTokenReady(accessToken -> mRpcClient.call(request, resultType, mApiKey, normalizeEventId(eventId),
                signatureKey, sessionId, deviceId, accessToken))
            .doOnError(errors::onNext);
    }

    private <T> Observable<T> unregisteredRequest(RpcRequest request,
                                           final Class<T> resultType,
                                           final String deviceId) {
        // Used before a session exists: no session id is sent, and the device id is sent when
        // known (restoreSession) or left null (registerWithSession).
        return rpcCall(request, resultType, mEventKey, null, deviceId);
    }

    private <T> Observable<T> registeredEventRequest(RpcRequest request,
                                              final Class<T> resultType,
                                              final String eventId) {

        // The session id is resolved first, then used for the call; no device id is sent once a
        // session exists.
        return sessionIdSingle.flatMapObservable(currentSessionId -> rpcCall(request, resultType, eventId, currentSessionId, null));

    }

    public <T> Observable<T> registeredRequest(RpcRequest request, final Class<T> resultType) {
        return registeredEventRequest(request, resultType, mEventKey);
    }

    public Observable<Throwable> errors() {
        // share lets several observers use one subscription to the subject.
        return errors.asObservable().share();
    }

    // Subscription ==================================

    public Observable<String> deviceSubscribe(String gcmToken) {
        // Registers the push token with the server under the current session.
        return registeredRequest(new RpcRequest("device.subscribe", "gcm", gcmToken), String.class);
    }


    // Requests for different event domains

    public Observable<String> deviceDescribe(DeviceInfo deviceInfo) {
        return registeredRequest(new RpcRequest("device.describe", deviceInfo), String.class);
    }


    final Observable<String> restoreSession(String deviceId) {
        // Exchanges a known device id for a session; the caller persists the returned id.
        return unregisteredRequest(new RpcRequest("device.restoreSession"), String.class, deviceId);
    }


    final Observable<DeviceSessionIdsResponse> registerWithSession() {
        // Called when neither a session nor a device id is stored; the response supplies both.
        return unregisteredRequest(
            new RpcRequest("device.registerWithSession", Arrays.<Object>asList(
                "android", "v2.7.8.7", "1")),
            DeviceSessionIdsResponse.class, null);
    }

    /**
     * List all available events.
     * <p/>
     * If you want to load card of specific event, use {@link #eventCards(Map)}
     */
    public Observable<EventResponse> eventList() {
        return registeredRequest(new RpcRequest("event.list"), EventResponse.class);
    }

    /**
     * Fetch a list of event card for certain events
     */
    public Observable<Map<String, EventCardResponse>> eventCards(Map<String, Integer> cardVersions) {
        // The response map is read through HackWrapper and then unwrapped, so callers get a map
        // keyed by event.
        return registeredRequest(new RpcRequest("hub.snapshot.eventCardWithSession", cardVersions), HackWrapper.class)
            .map(wrapper -> wrapper.map);
    }

    /**
     * Runs as a registered request, so a session is resolved or created before the login call.
     */
    private Observable<LoginResponse> loginRequest(RpcRequest requestObject) {
        return registeredRequest(requestObject, LoginResponse.class)
            .doOnNext(response -> {
                // The new session replaces the old one in memory and in storage, so later
                // registered requests use it at once.
                sessionId.set(response.session);
                persistenceManager.saveSessionId(response.session);
            });
    }

    public Observable<String> logout() {
        // Clearing both copies means the next registered request restores a session from the
        // stored device id.
        return registeredRequest(new RpcRequest("device.logout"), String.class)
            .doOnNext(result -> {
                sessionId.set(null);
                persistenceManager.removeSessionId();
            });
    }

    public Observable<LoginResponse> login(SocialNetwork network, String networkAuthToken) {
        return loginRequest(new RpcRequest("device.loginIntoProfile", network, networkAuthToken));
    }

    public Observable<LoginResponse> login(String email, String password) {
        return loginRequest(new RpcRequest("device.loginIntoProfile", "brivivel", email, password));
    }

    public Observable<LoginResponse> register(String email, String password) {
        return loginRequest(new RpcRequest("device.createOrAcceptProfile", "brivivel", email, password));
    }

    public Observable<ProfileSessionListResponse> logoutFrom(String networkAuthToken) {
        return registeredRequest(
            new RpcRequest("device.logoutByToken", networkAuthToken),
            ProfileSessionListResponse.class
        ).doOnNext(response -> {
            // Only a session flagged current in the response clears the local session; logging out
            // other sessions leaves it in place.
            for (ProfileSession session : response.items) {
                if (session.current) {
                    sessionId.set(null);
                    persistenceManager.removeSessionId();
                }
            }
        });
    }

    /**
     * Like logout, it clears the local session, so the next registered request looks it up again.
     */
    public Observable<String> logoutFromAll() {
        return registeredRequest(new RpcRequest("device.logoutAll"), String.class)
            .doOnNext(result -> {
                sessionId.set(null);
                persistenceManager.removeSessionId();
            });
    }

    public Observable<String[]> profileSave(final BadgeAttributes attributes) {
        return registeredRequest(new RpcRequest("profile.save", attributes), String[].class);
    }

    public Observable<String> profileConnect(SocialNetwork network, String authToken) {
        // Passes the network's toString value, whereas login passes the SocialNetwork object
        // itself.
        return registeredRequest(new RpcRequest("profile.connect", network.toString(), authToken), String.class);
    }

    public Observable<String> profileConnect(String email, String password) {
        return registeredRequest(new RpcRequest("profile.connect", "brivivel", email, password), String.class);
    }

    public Observable<String> profileDisconnect(SocialNetwork network, String authToken) {
        return registeredRequest(new RpcRequest("profile.disconnect", network.toString(), authToken), String.class);
    }

    public Observable<String> profileSettings(String key, boolean value) {
        return registeredRequest(new RpcRequest("profile.settings", key, value), String.class);
    }

    public Observable<String> profileSettings(String key, String value) {
        return registeredRequest(new RpcRequest("profile.settings", key, value), String.class);
    }

    /**
     * me
     */
    public Observable<Profile> myProfile() {
        return registeredRequest(new RpcRequest("profile.me"), Profile.class);
    }

    /**
     * list tags for current event
     */
    public Observable<BadgeTagsListResponse> badgeTagsList() {
        return registeredRequest(new RpcRequest("badge.listTags"), BadgeTagsListResponse.class);
    }

    /**
     * Communicate to API that user has checked in to the given event.
     */
    public Observable<String[]> checkin(String hubEventId) {
        // Targets the given hub event id instead of mEventKey, though the session is still
        // resolved the same way.
        return registeredEventRequest(new RpcRequest("event.checkin"), String[].class, hubEventId);
    }

    /**
     * Checkout from given event
     */
    public Observable<String> checkout(String hubEventId) {
        // Sent to the given event id, like checkin.
        return registeredEventRequest(new RpcRequest("event.checkout"), String.class, hubEventId);
    }

    // returns the event id unchanged
    final String normalizeEventId(String eventId) {
        return eventId;
    }

    /**
     * Returns all attendees with cursor
     *
     * @param cursor use null for fetching with no cursor
     */
    public Observable<AttendeeStreamResponse> attendeeAllStream(String cursor) {
        // TextUtils.isEmpty treats null and "" alike, so either one sends the request with no
        // cursor argument.
        return TextUtils.isEmpty(cursor)
            ? registeredRequest(new RpcRequest("attendee.allWithCursor"), AttendeeStreamResponse.class)
            : registeredRequest(new RpcRequest("attendee.allWithCursor", cursor), AttendeeStreamResponse.class);
    }

    /**
     * Get current logged in profile
     */
    public Observable<Attendee> attendeeMe() {
        return registeredRequest(new RpcRequest("attendee.me"), Attendee.class);
    }

    /**
     * Get leader board
     */
    public Observable<LeaderboardListResponse> attendeeLeaderboard() {
        return registeredRequest(new RpcRequest("attendee.top"), LeaderboardListResponse.class);
    }

    /**
     * Send chat message with type
     */
    public Observable<String[]> chatSend(String type, String postId, String text) {
        return registeredRequest(new RpcRequest("chat.send", type, postId, text), String[].class);
    }

    /**
     * Get messages from chats
     *
     * @param cursor use null for initial fetch
     */
    public Observable<ChatMessagesResponse> chatFetch(String cursor) {
        // As with attendeeAllStream, a null or empty cursor sends no argument.
        return TextUtils.isEmpty(cursor)
            ? registeredRequest(new RpcRequest("chat.fetch"), ChatMessagesResponse.class)
            : registeredRequest(new RpcRequest("chat.fetch", cursor), ChatMessagesResponse.class);
    }

    /**
     * timeline
     */
    public Observable<String[]> timelineCreatePost(
        String content, List<? extends Attachment> attachments, Map<String, Boolean> privacy
    ) {
        return registeredRequest(
            new RpcRequest("content.post.create", content, attachments, privacy),
            String[].class
        );
    }

    public Observable<String[]> timelineCreatePhoto(
        String url, String caption,
        List<Attachment> attachments,
        Map<String, Boolean> privacy
    ) {
        return registeredRequest(
            new RpcRequest("content.photo.create", url, caption, attachments, privacy),
            String[].class
        );
    }

    public Observable<String[]> timelineEditPost(
        String postId,
        String content, String privacy,
        List<? extends Attachment> attachments
    ) {
        return registeredRequest(
            new RpcRequest("content.post.edit", postId, content, privacy, attachments),
            String[].class
        );
    }

    public Observable<String[]> timelineEditPhoto(
        String photoId,
        String caption,
        String privacy,
        List<Attachment> attachments) {
        return registeredRequest(
            new RpcRequest("content.photo.edit", photoId, caption, privacy, attachments),
            String[].class
        );
    }

    public Observable<TimeLineResponse> timelineFetch(String timestamp) {
        // Only null omits the timestamp; an empty string is sent as an argument.
        return (timestamp == null)
            ? registeredRequest(new RpcRequest("timeline.fetch"), TimeLineResponse.class)
            : registeredRequest(new RpcRequest("timeline.fetch", timestamp), TimeLineResponse.class);
    }

    public Observable<AttendeeListResponse> recentAttendees() {
        return registeredRequest(new RpcRequest("recent.attendees"), AttendeeListResponse.class);
    }


    public Observable<String> like(String id) {
        return registeredRequest(new RpcRequest("content.like", id), String.class);
    }

    public Observable<String> unlike(String id) {
        return registeredRequest(new RpcRequest("content.unlike", id), String.class);
    }

    // Content and replies --------------

    public Observable<TimelineDetails> fetchTimelinePostThread(String id) {
        return registeredRequest(new RpcRequest("content.post.fetchThread", id), TimelineDetails.class);
    }

    public Observable<TimelineDetails> fetchTimelinePhotoThread(String id) {
        return registeredRequest(new RpcRequest("content.photo.fetchThread", id), TimelineDetails.class);
    }

    public Observable<String[]> replyTo(String type, String id) {
        return registeredRequest(new RpcRequest("content.replyTo", type, id), String[].class);
    }

    public Observable<String[]> editReply(String type, String id, String message) {
        return registeredRequest(new RpcRequest("content.editReply", type, id, message), String[].class);
    }

    // Hiding methods

    public Observable<String> contentHide(String id) {
        return registeredRequest(new RpcRequest("content.hide", id), String.class);
    }

    public Observable<String> contentUnhide(String id) {
        return registeredRequest(new RpcRequest("content.unhide", id), String.class);
    }

    public Observable<String> contentMarkInappropriate(String id) {
        return registeredRequest(new RpcRequest("content.markAsInappropriate", id), String.class);
    }

    // Activity methods

    /**
     * Fetches activity items of given attendee
     *
     * @param cursor     use null for initial fetch
     * @param attendeeId
     */
    public Observable<AttendeeActivityItemsResponse> activityFetch(String cursor, String attendeeId) {
        // A null cursor sends only the attendee id; otherwise the cursor follows the attendee id.
        return (cursor == null)
            ? registeredRequest(new RpcRequest("activity.fetch", attendeeId), AttendeeActivityItemsResponse.class)
            : registeredRequest(new RpcRequest("activity.fetch", attendeeId, cursor), AttendeeActivityItemsResponse.class);
    }

    public Observable<Attendee> attendeeFetch(String attendeeId) {
        return registeredRequest(new RpcRequest("attendee.fetch", attendeeId), Attendee.class);
    }

    public Observable<NotificationListResponse> notifyFetch(final String timestamp) {
        // As in timelineFetch, only null omits the timestamp.
        return timestamp == null
            ? registeredRequest(new RpcRequest("notify.fetch"), NotificationListResponse.class)
            : registeredRequest(new RpcRequest("notify.fetch", timestamp), NotificationListResponse.class);
    }

    // Briefcase methods

    public Observable<String[]> briefcaseSave(Briefcase briefcase) {
        return registeredRequest(new RpcRequest("briefcase.save", briefcase), String[].class);
    }

    public Observable<BriefcaseListResponse> briefcaseSync(String timestamp) {
        // Only null omits the timestamp argument.
        return (timestamp == null)
            ? registeredRequest(new RpcRequest("briefcase.sync"), BriefcaseListResponse.class)
            : registeredRequest(new RpcRequest("briefcase.sync", timestamp), BriefcaseListResponse.class);
    }

    // Poll methods

    public Observable<String[]> vote(String pollId, int position) {
        // A negative position fails here, without any request.
        if (position < 0) {
            return Observable.error(new IllegalArgumentException("position should >= 0"));
        }
        // Converts the zero-based position to the one-based value sent, so position 2 is sent as
        // 3.
        return registeredRequest(new RpcRequest("poll.vote", pollId, position + 1), String[].class);
    }

    public Observable<PollsListResponse> pollsForSession(String hubSessionId) {
        return registeredRequest(new RpcRequest("poll.linkedTo", hubSessionId), PollsListResponse.class);
    }

    public Observable<PollsListResponse> pollsForTimeline() {
        return registeredRequest(new RpcRequest("poll.linkedToTimeline"), PollsListResponse.class);
    }

    // Profile account manipulation

    public Observable<String> profileResendVerification() {
        return registeredRequest(new RpcRequest("account.resendVerificationEmail"), String.class);
    }

    public Observable<String> profileResetPasswordEmail(String email) {
        return registeredRequest(new RpcRequest("account.sendResetPasswordLink", email), String.class);
    }

    public Observable<String> accountChangePassword(String oldPassword, String newPassword) {
        return registeredRequest(new RpcRequest("account.changePassword", oldPassword, newPassword), String.class);
    }

    public Observable<String> accountChangeCredentials(String password, String currentPassword) {
        return registeredRequest(new RpcRequest("account.changeCredentials", password, currentPassword), String.class);
    }

    // Ads

    public Observable<AdsListResponse> adsAll(String timestamp) {
        // A null or empty timestamp sends no argument.
        return TextUtils.isEmpty(timestamp)
            ? registeredRequest(new RpcRequest("ads.all"), AdsListResponse.class)
            : registeredRequest(new RpcRequest("ads.all", timestamp), AdsListResponse.class);
    }

    // Ratings

    public Observable<Rating> rating(final String userId) {
        return registeredRequest(new RpcRequest("rating.fetch", userId), Rating.class);
    }

    //events

    public Observable<HubSettings> hubSettings() {
        return registeredRequest(new RpcRequest("hub.settings"), HubSettings.class);
    }

    // RSS

    public Observable<RssFeedResponse> getRssFeed(String url) {
        return registeredRequest(new RpcRequest("rss.fetchFeed", url), RssFeedResponse.class);
    }

    /**
     * Opens a client batch, runs the function and commits in finally, so the batch is committed
     * even if the function throws.
     */
    public <T> T inTransaction(Func0<T> function) {
        try {
            mRpcClient.beginBatch();
            return function.call();
        } finally {
            mRpcClient.commitBatch();
        }
    }

    /**
     * Unlike the Func0 form, the batch is opened at each subscription rather than when this method
     * is called.
     */
    public <T> Observable<T> inTransaction(final Observable<T> observable) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subscribeInTransaction(subscriber);
            }

            public void subscribeInTransaction(Subscriber<? super T> subscriber) {
                mRpcClient.beginBatch();
                try {
                    // The upstream subscription is added to the subscriber, so unsubscribing
                    // downstream also cancels the upstream.
                    subscriber.add(observable.subscribe(subscriber));
                } finally {
                    // Runs in finally, so the batch is committed even if subscribe throws. The
                    // Subscription that commitBatch returns is tied to the subscriber's lifetime.
                    subscriber.add(mRpcClient.commitBatch());
                }
            }
        });
    }


    @Keep @Deprecated
    static class HackWrapper {
        final Map<String, EventCardResponse> map;

        @JsonCreator @Keep
        HackWrapper(Map<String, EventCardResponse> map) {
            this.map = map;
        }
    }
}
