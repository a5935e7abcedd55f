package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Base of the sign-in screens: runs a login request, reloads what depends on the signed-in user
 * and closes the screen, or shows why the login failed.
 */
public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * The event that the user goes on to after signing in; may be null.
     */
    public String nextEventId;

    @Inject protected SocialProvider profileProvider;
    @Inject protected EventTuplesReactiveDataset eventTuplesDataset;
    @Inject protected ProfileReactiveDataset profileDataset;
    @Inject protected MyAttendeeDataset myAttendeeDataset;
    @Inject protected AppMetadataHelper appMetadataHelper;
    @Inject protected AccessManager tokenStorage;
    @AppId @Inject protected String appId;
    @Inject protected HubSettingsReactiveDataset hubSettingsDataset;

    protected abstract void showProgress();

    protected abstract void showContent();

    /**
     * Subscribes to the login, which emits whether it created a new profile. After a login the
     * profile is reloaded before the screen closes with RESULT_OK; the events and this event's
     * attendee are reloaded as well.
     */
    protected void processLogin(Observable<Boolean> login) {
        // Tied to the view, so a login still running when the view goes away calls nothing back.
        // Only the first profile after the login counts, and the Boolean is ignored. An error from
        // the profile reload also lands in onLoginError. Callbacks run on the main thread because
        // they touch the activity. If the login completes without a value, neither callback runs.
        unsubscribeOnDestroyView(login
                .flatMap(response -> profileDataset.update().take(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> onLoggedIn(), this::onLoginError));
    }

    final void onLoggedIn() {
        // Not awaited and not tied to the fragment: the screen closes at once, and failures of
        // these reloads are only logged.
        eventTuplesDataset.update().subscribe(tuples -> { },
                error -> Timber.w(error, "events update after login failed"));
        myAttendeeDataset.update().subscribe(attendee -> { },
                error -> Timber.w(error, "attendee update after login failed"));
        // Set before the screen closes, so the caller sees RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getBaseActivity().onBackPressed();
    }

    /**
     * A rejected access code refreshes the settings; an rpc error that the subclass does not
     * handle, and any other error, is shown.
     */
    final void onLoginError(Throwable error) {
        // The form comes back whatever the error.
        showContent();
        // Tested first, so a rejected access code never reaches handleRpcError or the user
        // message.
        if (error instanceof SecurityApiException) {
            refreshSettings();
        } else if (!(error instanceof JsonRpcException) || !handleRpcError((JsonRpcException) error)) {
            Utils.userError(getActivity(), error, getString(R.string.unknown_error), "login error");
        }
    }

    /**
     * @return whether the error was handled
     */
    protected boolean handleRpcError(JsonRpcException e) {
        return false;
    }

    /**
     * Called when the server rejected the access code: the saved one is dropped.
     */
    protected void refreshSettings() {
        tokenStorage.clearAccessCode();
    }

    /**
     * Opens the fragment in this screen's place, so that a login that it runs closes it as it
     * would close this one.
     */
    protected void openFragment(Fragment fragment) {
        // An empty back stack means this screen is the first content. Otherwise it is popped
        // first, so the new fragment takes its place instead of stacking on top of it.
        boolean root = getFragmentManager().getBackStackEntryCount() == 0;
        if (!root) {
            getFragmentManager().popBackStack();
        }
        getBaseActivity().switchContent(fragment, root);
    }
}
