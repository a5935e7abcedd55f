// Stand-in for AndroidSocialNetworks' SocialNetwork (com.androidsocialnetworks.lib): a sign-in service, plain, signs nobody in.
package com.androidsocialnetworks.lib;

public class SocialNetwork {

    public static final String REQUEST_LOGIN = "SocialNetwork.REQUEST_LOGIN";
    public static final String REQUEST_GET_CURRENT_PERSON = "SocialNetwork.REQUEST_GET_CURRENT_PERSON";

    private final int id;

    SocialNetwork(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }

    /** The token of the signed-in account: none, as nobody signs in here. */
    public String getAccessToken() {
        return null;
    }

    /** No network is reachable from here, so every sign-in ends in onError. */
    public void requestLogin(OnLoginCompleteListener listener) {
        listener.onError(id, REQUEST_LOGIN, "Sign-in with this network is not available", null);
    }

    /**
     * Always ends in onError; the library answers a signed-in network with
     * onRequestSocialPersonSuccess.
     */
    public void requestCurrentPerson(OnRequestSocialPersonCompleteListener listener) {
        listener.onError(id, REQUEST_GET_CURRENT_PERSON, "Not signed in", null);
    }

    public interface OnLoginCompleteListener {
        void onLoginSuccess(int socialNetworkID);

        void onError(int socialNetworkID, String requestID, String errorMessage, Object data);
    }

    public interface OnRequestSocialPersonCompleteListener {
        void onRequestSocialPersonSuccess(int socialNetworkID, SocialPerson socialPerson);

        void onError(int socialNetworkID, String requestID, String errorMessage, Object data);
    }
}
