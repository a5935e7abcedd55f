package com.brivivel.android.app.utils.rx;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.rpc.JsonRpcException;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public final class RxUtils {
    public static final Func1<Object, Boolean> notNull = value -> value != null;
    public static final Func1<Boolean, Boolean> not = value -> !value;

    /**
     * Shared by nop(): it keeps no state and ignores its values, so one instance serves every
     * type.
     */
    private static final Observer<Object> NOP = new Observer<Object>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object o) {
        }
    };

    private RxUtils() {
    }

    /** Emits the key each time that preference changes, while subscribed. */
    public static Observable<String> getSharedPrefUpdateObservable(SharedPreferences preferences, String key) {
        return Observable.create(subscriber -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changed) -> {
                // key must not be null; a null changed, sent when preferences are cleared, matches
                // nothing and is skipped.
                if (key.equals(changed)) {
                    subscriber.onNext(changed);
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            // Unsubscribing removes the listener, so the preferences stop holding a reference to
            // this subscriber.
            subscriber.add(Subscriptions.create(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener)));
        });
    }

    /** Runs the call on the io scheduler for each subscriber and emits its result (null too). */
    public static <T> Observable<T> async(Func0<T> call) {
        return async(call, Schedulers.io());
    }

    public static <T> Observable<T> async(Func0<T> call, Scheduler scheduler) {
        // fromCallable waits for a subscriber, so each subscriber runs the call again; a throw
        // from it arrives as onError.
        return Observable.fromCallable(call::call).subscribeOn(scheduler);
    }

    /** An observer that ignores everything, errors included. */
    @SuppressWarnings("unchecked")
    public static <T> Observer<T> nop() {
        return (Observer<T>) NOP;
    }

    /** Replaces an error by what the mapper makes of it. */
    public static <T> Observable.Transformer<T, T> mapError(Func1<Throwable, Throwable> mapper) {
        return observable -> observable.onErrorResumeNext(error -> Observable.error(mapper.call(error)));
    }

    /**
     * Turns the server's errors into ones the user can be shown: the arguments are pairs of an
     * RPC error message and the explanation that replaces it. Other errors pass unchanged.
     */
    public static <T> Observable.Transformer<T, T> explainRpcErrors(String... messagesAndExplanations) {
        return mapError(error -> {
            if (error instanceof JsonRpcException) {
                // Arguments are read two at a time and the first matching message wins; a trailing
                // message without an explanation is ignored.
                for (int i = 0; i + 1 < messagesAndExplanations.length; i += 2) {
                    // A null RPC message matches nothing; the arguments themselves must not be
                    // null.
                    if (messagesAndExplanations[i].equals(((JsonRpcException) error).mRpcError.message)) {
                        return new ExplainedException(messagesAndExplanations[i + 1]);
                    }
                }
            }
            return error;
        });
    }

    /**
     * Loads pages one after another: the first from the given cursor, each next one from the
     * cursor that the page before it returned. Every page is emitted; a page without items, or
     * one that gives no new cursor, is the last.
     */
    public static <T extends Streamable> Observable<T> loadStreamableFromLastCursor(
            String cursor, Func1<String, Observable<T>> loader) {
        // For example, from cursor a the first page returns b, so b is loaded next; if that page
        // returns b again, it is the last.
        return loader.call(cursor).concatMap(page -> {
            // Stopping when the cursor repeats the one just used keeps a server that echoes its
            // cursor from being asked forever.
            boolean more = page.getItems() != null && !page.getItems().isEmpty()
                    && !TextUtils.isEmpty(page.getCursor()) && !page.getCursor().equals(cursor);
            return more
                    ? Observable.just(page).concatWith(loadStreamableFromLastCursor(page.getCursor(), loader))
                    : Observable.just(page);
        });
    }
}
