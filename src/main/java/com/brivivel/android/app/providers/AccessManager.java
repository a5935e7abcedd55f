package com.brivivel.android.app.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.functions.Func1;
import timber.log.Timber;

/**
 * Stores the hashed access code in default shared preferences and runs requests that need it.
 */
@AppStageScope
public class AccessManager {
    /** access code saved to this name */
    private final static String ACCESS_CODE_KEY = "access_code";

    final SharedPreferences mSharedPreferences;

    /** Source of the saved access token. */
    final private Single<String> accessTokenSingle;

    public AccessManager(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Deferred: the saved token is read at each subscription, not once at construction.
        accessTokenSingle = Single.fromCallable(
                this::getSavedAccessToken);
    }

    public String getSavedAccessToken() {
        return mSharedPreferences.getString(ACCESS_CODE_KEY, null);
    }

    public void clearAccessCode() {
        mSharedPreferences.edit().putString(ACCESS_CODE_KEY, null).apply();
    }

    /**
     * Maps the current access token to an observable.
     * @param accessTokenMapper gives the observable for a token.
     */
    @SuppressWarnings("unchecked")
    <T> Observable<T> whenAccessTokenReady(final Func1<String, Observable<T>> accessTokenMapper) {
        return accessTokenSingle.flatMapObservable(accessTokenMapper::call);
    }

    /**
     * Hashes and saves the given access code, then maps it with the given function.
     * An older request can still complete after a newer one was started;
     * only the latest one is logged as the token update.
     * @see #whenAccessTokenReady(Func1)
     * @param accessTokenMapper gives the observable for the saved code
     * @param accessCode the access code to save
     */
    @SuppressWarnings("unchecked")
    <T> Observable<T> updateAccessToken(final Func1<String, Observable<T>> accessTokenMapper, String accessCode) {
        // Time stamp of this call; a later call overwrites the field so earlier requests can tell
        // they are stale.
        final long requestTime = lastUpdateRequestTime = System.nanoTime();
        Observable<T> accessRequest =
            RxUtils.async(
                        () -> Utils.hashAccessCode(accessCode))
                .flatMap(
                        hashedCode -> {
                            // commit() so the hash is persisted before the handler uses it.
                            mSharedPreferences.edit().putString(ACCESS_CODE_KEY, hashedCode).commit();
                            return accessTokenMapper.call(hashedCode).doOnNext(ignored -> {
                                if (lastUpdateRequestTime == requestTime) {
                                    Timber.d("access token updated");
                                } else {
                                    Timber.d("access token update request is stale");
                                }
                            });
                        })
                .cache();

        // subscribe right away so the request runs even without an outside subscriber
        final Subscription eagerSubscription = accessRequest.subscribe(
                ignored -> {},
                error -> Timber.e(error, "error happened while updating access token"));

        // Unsubscribing the caller's subscription also cancels the eager one.
        return accessRequest.doOnUnsubscribe(
                eagerSubscription::unsubscribe);
    }

    /** being updated once update has been started */
    volatile long lastUpdateRequestTime;
}
