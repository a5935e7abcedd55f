package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.HandlerScheduler;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A value kept as JSON in shared preferences under one key. getUpdates() emits the stored value,
 * if one is stored, and then every value stored later; update(action) asks refresh for a new value
 * and stores it on the commit handler's thread.
 *
 * @param <T> the value
 * @param <A> what an update is asked to do, handed to refresh
 */
public abstract class ReactivePersistentDataset<T, A> {

    protected final String key;
    protected final SharedPreferences preferences;
    protected final JavaType type;
    protected final ObjectMapper mapper;
    /** Runs on the commit handler, where stored values are written. */
    protected final Scheduler scheduler;

    /** The last value read or stored, and the JSON it came from; an unchanged JSON is not parsed again. */
    protected volatile T cachedValue;
    protected volatile String cachedJson;

    public ReactivePersistentDataset(String key, SharedPreferences preferences, JavaType type,
                                     ObjectMapper mapper, Handler writeHandler) {
        this.key = key;
        this.preferences = preferences;
        this.type = type;
        this.mapper = mapper;
        // Saves and update results pass through this scheduler, so they run on the writeHandler's
        // looper thread.
        this.scheduler = HandlerScheduler.from(writeHandler);
    }

    /**
     * Gives the new value for an update.
     *
     * @param cached the stored value, null when there is none
     */
    protected abstract Observable<T> refresh(T cached, A action);

    /** Emits the stored value once, null when there is none. */
    public Observable<T> getCached() {
        // A stored JSON that cannot be parsed ends the stream with the IOException. No stored
        // value emits null.
        return Observable.fromCallable(this::read);
    }

    /** The stored value, if one is stored, then each value stored after it. */
    public Observable<T> getUpdates() {
        // The listener is registered before the stored value is read, so a value stored in
        // between is not missed.
        return Observable.merge(
                RxUtils.getSharedPrefUpdateObservable(preferences, key).map(changedKey -> readOrNull()),
                getCached().filter(value -> preferences.contains(key)));
    }

    public Observable<T> update() {
        return update(null);
    }

    /**
     * Refreshes and stores the value. The update runs even if nobody subscribes; unsubscribing
     * from the result cancels it.
     */
    public Observable<T> update(A action) {
        // An unreadable stored value becomes null rather than failing, so refresh still runs and
        // sees no cache.
        Observable<T> update = getCached()
                .onErrorReturn(error -> null)
                .flatMap(cached -> refresh(cached, action))
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .doOnNext(this::save)
                .observeOn(Schedulers.computation())
                .cache();

        // This subscription starts the work at once. Errors are logged here, so the update does
        // not need a subscriber to run.
        Subscription subscription = update.subscribe(value -> {},
                error -> Timber.e(error, "error happened while updating '%s'", key));

        return update.doOnUnsubscribe(subscription::unsubscribe);
    }

    final T read() throws IOException {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // An unchanged JSON string returns the cached object, so callers may get the same instance
        // again.
        if (json.equals(cachedJson)) {
            return cachedValue;
        }
        // If parsing throws, cachedValue and cachedJson keep their previous contents.
        T value = mapper.readValue(json, type);
        cachedValue = value;
        cachedJson = json;
        return value;
    }

    private T readOrNull() {
        try {
            return read();
        } catch (IOException e) {
            Timber.e(e, "can not read '%s'", key);
            return null;
        }
    }

    final void save(T value) {
        try {
            String json = mapper.writerFor(type).writeValueAsString(value);
            // The cache is updated before the commit, so read() can return this value without
            // parsing it once the commit lands.
            cachedValue = value;
            cachedJson = json;
            // commit() writes synchronously and returns false on failure. The loop retries until
            // it succeeds, holding the handler thread meanwhile.
            while (!preferences.edit().putString(key, json).commit()) {
                Timber.d("changes didn't committed for %s, retrying...", key);
            }
        } catch (JsonProcessingException e) {
            Timber.e(e, "can not save updated result %s for key %s", value, key);
        }
    }
}
