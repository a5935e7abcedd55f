/*
 * Wraps two callback-based requests of the social sign-in library in Observables: one signs in and
 * one fetches the signed-in person. Each subscription makes a new request on the given network.
 * The listener turns success into a single item and turns failure into an exception.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;

import rx.Observable;

/**
 * The social sign-in library's callbacks as observables: each emits once and completes, or fails
 * with the library's error message.
 */
public final class SocialManagerUtils {
    private SocialManagerUtils() {
    }

    /** Signs in; emits the network's id. */
    public static Observable<Integer> loginObservable(SocialNetwork network) {
        // Observable.create runs this lambda again for every subscriber, so subscribing twice
        // sends two sign-in requests.
        return Observable.create(subscriber -> network.requestLogin(new SocialNetwork.OnLoginCompleteListener() {
            @Override
            public void onLoginSuccess(int socialNetworkID) {
                subscriber.onNext(socialNetworkID);
                // Completing right after the single item lets chained operators such as concatMap
                // or toList move on.
                subscriber.onCompleted();
            }

            @Override
            public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
                // The id, request id and extra data are dropped and only the message is kept; a
                // null message gives an exception with a null message.
                subscriber.onError(new RuntimeException(errorMessage));
            }
        }));
    }

    /** Emits the signed-in person. */
    public static Observable<SocialPerson> requestPersonObservable(SocialNetwork network) {
        // As with sign-in, each subscriber triggers its own request for the current person.
        return Observable.create(subscriber -> network.requestCurrentPerson(new SocialNetwork.OnRequestSocialPersonCompleteListener() {
            @Override
            public void onRequestSocialPersonSuccess(int socialNetworkID, SocialPerson socialPerson) {
                subscriber.onNext(socialPerson);
                subscriber.onCompleted();
            }

            @Override
            public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
                // Same error mapping as for sign-in: only the library's message reaches the
                // subscriber.
                subscriber.onError(new RuntimeException(errorMessage));
            }
        }));
    }
}
