/*
 * Supplies the app-stage configuration as one shared stream. The stream first emits the locally
 * saved config, or the bundled asset on first run, and then fresh copies fetched over RPC. Each
 * fetched config is validated, its appearance colors are stored, and an encrypted copy is saved; a
 * 304 reply falls back to the saved copy. Refreshes go through the `requests` subject and are
 * throttled by update, and failures of those refreshes are pushed to `errors`. Server access
 * errors are remapped into security exceptions by mapAccessError, and every field must be injected
 * before any method runs.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ApiKey;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rest.RestClient;
import com.brivivel.android.app.rest.SecurityRestException;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okio.BufferedSource;
import okio.Okio;
import retrofit.RetrofitError;
import retrofit.client.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import timber.log.Timber;

@AppStageScope
public class HoustonProvider {
    private static final String TAG = "App config provider";
    /**
     * Minimum gap, in seconds, between two refresh requests that update sends without being
     * forced.
     */
    private static final long SYNC_DURATION_SECONDS = 30;

    /**
     * Receives fetch failures from refresh requests only, after they have been replaced by the
     * saved config in the stream; callers read it through errors().
     */
    final PublishSubject<Throwable> errors = PublishSubject.create();
    /**
     * Each emission triggers one network fetch inside the config stream. A PublishSubject does not
     * buffer, so a request sent while nobody is subscribed is dropped.
     */
    private final PublishSubject<Void> requests = PublishSubject.create();

    Context context;
    @ApiKey String apiKey;
    @EventId String eventId;
    ObjectMapper objectMapper;
    RestClient apiClient;
    AccessManager accessManager;
    PersistenceManager persistenceManager;
    AppMetadataHelper appMetadataHelper;
    SocialProvider socialProvider;

    /**
     * System.nanoTime of the last request sent; it is compared only as a difference, so the
     * arbitrary nanoTime origin does not matter.
     */
    private volatile long configLastUpdateTime;
    /**
     * Built once on the first getApplicationConfig call and then returned to every caller.
     */
    private Observable<AppStageConfig> mConfigObservable;

    HoustonProvider() {}


    /**
     * Synchronized so two first callers cannot build two streams. The first call builds the stream
     * and forces a request; later calls send one only when the 30-second window has passed.
     */
    public synchronized Observable<AppStageConfig> getApplicationConfig() {
        if (mConfigObservable == null) {
            mConfigObservable = createAppObservable();
            update(true);
        } else {
            update(false);
        }
        return mConfigObservable;
    }

    private Observable<AppStageConfig> createAppObservable() {
        // The saved config and an initial fetch cover the first subscription, because earlier
        // requests were dropped by the subject. Initial-fetch errors are swallowed silently, while
        // request-triggered errors go to `errors` and fall back to a non-null saved config.
        // replay(1).refCount() shares one upstream, replays the latest config to late subscribers,
        // and tears everything down when the last subscriber leaves.
        return Observable.merge(getSavedConfigObservable().filter(RxUtils.notNull),
                Observable.mergeDelayError(loadLatest().onErrorResumeNext(Observable.empty()),
                        requests.flatMap(request -> loadLatest()
                                .doOnError(errors::onNext)
                                .onErrorResumeNext(throwable -> Observable.just(getSavedConfig()).filter(RxUtils.notNull)))))
                .observeOn(AndroidSchedulers.mainThread())
                .replay(1).refCount();
    }

    public Observable<Pair<Integer, Integer>> getApplicationColors() {
        // Emits the saved pair, then re-reads it on every persistence update signal; switchMap
        // drops a pending read when a newer signal arrives.
        return Observable
                .merge(getSavedApplicationColors(),
                        persistenceManager.getApplicationColorsUpdates()
                                .switchMap(colorsUpdate -> getSavedApplicationColors()))
                .observeOn(AndroidSchedulers.mainThread())
                .replay(1).refCount();
    }

    public Observable<Pair<Integer, Integer>> getSavedApplicationColors() {
        // The read runs on the computation scheduler at subscription time, not when this method is
        // called.
        return RxUtils.async(() -> {
            Timber.d("subscribe to saved color");
            return persistenceManager.getApplicationColors();
        }, Schedulers.computation());
    }

    public Observable<AppStageConfig> getSavedConfigObservable() {
        return RxUtils.async(() -> {
            Timber.d("subscribe to saved config");
            return getSavedConfig();
        }, Schedulers.computation());
    }

    /**
     * Unlike the shared stream, errors here reach the caller and the request is not throttled, but
     * the result is still saved by appStageConfig.
     */
    public Observable<AppStageConfig> pullAndCache() {
        Timber.d("pull and cache");
        return loadLatest();
    }

    static boolean checkNotModified(Throwable throwable) {
        boolean notModified = false;
        // A RetrofitError with no response, such as a network failure, yields false, as does any
        // other exception type.
        if (throwable instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) throwable;
            notModified = retrofitError.getResponse() != null
                    && retrofitError.getResponse().getStatus() == 304;
        } else if (throwable instanceof JsonRpcException) {
            JsonRpcException e = (JsonRpcException) throwable;
            notModified = e.mRpcError.code == 304;
        }
        return notModified;
    }

    /**
     * Returns null when nothing is stored and the asset branch is skipped (an event id is set and
     * the app is not single). It also returns null when any step throws, because exceptions are
     * only logged.
     */
    final AppStageConfig getSavedConfig() {
        Timber.tag(TAG).d("reading saved config");
        AppStageConfig result = null;
        try {
            String configString = persistenceManager.getAppConfig();
            if (!TextUtils.isEmpty(configString)) {
                // Stored strings may be encrypted or plain; both are accepted.
                if (Utils.isEncrypted(configString)) {
                    configString = Utils.decrypt(configString);
                }

                result = objectMapper.readValue(configString, AppStageConfig.class);
                result.postParseValidate();
            } else if (eventId == null || appMetadataHelper.isSingle()) {
                // no saved config yet: fall back to the bundled asset and persist it encrypted
                String encryptedForm;

                InputStream is = context.getAssets().open("config.json");
                String json;
                // Closing the buffered source also closes the asset stream.
                try (BufferedSource source = Okio.buffer(Okio.source(is))) {
                    json = source.readUtf8();
                }

                // Either way, the plain JSON is parsed and the encrypted form is what gets
                // persisted.
                if (Utils.isEncrypted(json)) {
                    Timber.tag(TAG).d("asset config is encrypted");
                    encryptedForm = json;
                    json = Utils.decrypt(json);
                } else {
                    Timber.tag(TAG).d("asset config is decrypted");
                    encryptedForm = Utils.encrypt(json);
                }

                result = objectMapper.readValue(json, AppStageConfig.class);

                result.postParseValidate();
                persistenceManager.saveApplicationConfig(encryptedForm, result.hash);

                // Only application-type configs are cast to reach appearance colors; other types
                // leave the colors untouched.
                if (result.data.getType() == ConfigDetails.AppStageType.application) {
                    saveAppearanceColors(
                            ((AppConfigDetails) result.data).appearance);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "can't read saved config");
        }

        return result;
    }

    private synchronized void update(boolean now) {
        long currentTime = System.nanoTime();
        // toSeconds floors the difference. For example, a call 29.9 s after the last request gives
        // 29, which is less than 30, so nothing is sent; at 30.0 s it gives 30, so a request is
        // sent and the clock resets.
        if (now || TimeUnit.NANOSECONDS.toSeconds(currentTime - configLastUpdateTime) >= SYNC_DURATION_SECONDS) {
            configLastUpdateTime = currentTime;
            requests.onNext(null);
        }
    }

    final Observable<AppStageConfig> loadLatest() {
        // Deferred so the application version is read at subscription, on the io scheduler, rather
        // than when the observable is built.
        return Observable.defer(() -> {
            Timber.tag(TAG).d("loading from network");
            return appStageConfig(Long.toString(persistenceManager.getCurrentApplicationVersion()));
        }).subscribeOn(Schedulers.io());
    }

    // emits true while the refresh runs and false once the config has been loaded or failed
    public Observable<Boolean> refresh() {
        // Emits true at once. take(1).ignoreElements drops the config, and materialize turns the
        // completion or error into a notification that is mapped to false. If the shared stream
        // already holds a config, replay delivers it immediately, so false follows true at once.
        final Observable<Boolean> result = Observable.merge(
                Observable.just(true),
                getApplicationConfig().take(1).ignoreElements()
                        .materialize()
                        .map(notification -> false))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread());
        // Forced so the fetch happens even inside the 30-second window that getApplicationConfig
        // just respected.
        update(true);
        return result;
    }

    public Observable<Boolean> requestADemo(String demoNotes,
                                            String accountPhone,
                                            String account,
                                            String appName) {
        // Runs with an access token from the access manager. The result is true only for HTTP 200;
        // every error, including a mapped access error, becomes false.
        return accessManager.whenAccessTokenReady(accessToken ->
                apiClient.requestADemo(new RpcRequest("hub.requestDemo", demoNotes, accountPhone, account, appName),
                        apiKey, accessToken))
                .compose(mapAccessError())
                .map(response -> response.getStatus() == 200)
                .onErrorReturn(throwable -> false);
    }

    public Observable<Throwable> errors() {
        return errors.asObservable();
    }

    final Observable<AppStageConfig> appStageConfig(String hash) {
        // mapAccessError is applied before the 304 check, so a 403 is remapped while a 304 still
        // resolves to the saved config.
        return socialProvider.registeredRequest(new RpcRequest("hub.snapshot.fetchPersonalized", hash), AppStageConfig.class)
                .compose(mapAccessError())
                .observeOn(Schedulers.io())
                .doOnNext(config -> {
                    config.postParseValidate();
                    try {
                        if (config.data.getType() == ConfigDetails.AppStageType.application) {
                            saveAppearanceColors(((AppConfigDetails) config.data).appearance);
                        }
                        String encrypted = Utils.encrypt(objectMapper.writeValueAsString(config));
                        persistenceManager.saveApplicationConfig(encrypted, config.hash);
                    } catch (JsonProcessingException e) {
                        Timber.tag(TAG).d("can't save config");
                    }
                })
                .onErrorResumeNext(throwable -> checkNotModified(throwable)
                        ? Observable.just(getSavedConfig())
                        : Observable.error(throwable));
    }

    final void saveAppearanceColors(Appearance appearance) {
        // The background color needs the context; the foreground color is derived from the
        // appearance alone.
        int background = Utils.getBackgroundColor(context, appearance);
        int foreground = Utils.getForegroundColor(appearance);
        persistenceManager.saveApplicationColors(background, foreground);
    }

    public Observable<Map<String, EventCardResponse>> eventCards(Map<String, Integer> cardVersions) {
        return socialProvider.eventCards(cardVersions)
                .compose(mapAccessError());
    }

    public Observable<String> updateAppAccessCode(String accessCode) {
        // The access code is accepted only if a config fetch with hash "0" succeeds under the new
        // token, which is then emitted. A RetrofitError with a cause is unwrapped to that cause
        // for the caller.
        return accessManager.updateAccessToken(token -> appStageConfig("0").map(config -> token), accessCode)
                .compose(RxUtils.mapError(throwable ->
                        throwable instanceof RetrofitError && throwable.getCause() != null ? throwable.getCause() : throwable));
    }

    // turns a 403 "Invalid Access Code" response into a SecurityRestException, and an RPC 403 into a SecurityApiException
    private static <T> Observable.Transformer<T, T> mapAccessError() {
        // A 403 with no response or an unreadable body throws inside the try, and the catch lets
        // the original error pass through unchanged.
        return RxUtils.mapError(throwable -> {
            try {
                if (throwable instanceof RetrofitError) {
                    Response response = ((RetrofitError) throwable).getResponse();
                    if (response.getStatus() == 403) {
                        // The body is read in full only for 403 replies, to look for the
                        // access-code message.
                        BufferedSource source = Okio.buffer(Okio.source(response.getBody().in()));
                        String body = source.readUtf8();
                        source.close();
                        if (body.contains("Invalid Access Code")) {
                            throwable = new SecurityRestException(body, response.getStatus());
                        }
                    }
                } else if (throwable instanceof JsonRpcException && ((JsonRpcException) throwable).mRpcError.code == 403) {
                    throwable = new SecurityApiException(((JsonRpcException) throwable).mRpcError.message, 403);
                }
            } catch (Exception ignored) {
            }
            return throwable;
        });
    }
}
