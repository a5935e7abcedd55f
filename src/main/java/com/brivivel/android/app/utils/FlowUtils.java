package com.brivivel.android.app.utils;

import android.support.v4.app.Fragment;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import rx.Observable;

/**
 * Picks the screen that the sign-up entry points lead to: login while there is no verified
 * profile, the profile form while the verified profile is incomplete.
 */
public class FlowUtils {
    private final ProfileReactiveDataset profileDataset;

    /** The single flag and the attendee dataset come with the component's wiring; the choice needs only the profile. */
    public FlowUtils(@IsSingle boolean isSingle, ProfileReactiveDataset profileDataset,
                     MyAttendeeDataset myAttendeeDataset) {
        this.profileDataset = profileDataset;
    }

    public Observable<Fragment> loginOrCompleteProfileFragment() {
        // Makes one fragment per cached profile emission. A verified profile always gets the
        // complete-profile form, whatever it already holds. A null or unverified profile gets
        // login.
        return profileDataset.getCached()
                .map(profile -> isLoggedIn(profile)
                        ? ProfileSettingsFragment.newInstanceCompleteProfileME()
                        : LoginFragment.create(null, null));
    }

    /**
     * Null counts as logged out, and a profile counts as logged in only once it is verified.
     */
    static boolean isLoggedIn(Profile profile) {
        return profile != null && profile.isVerified;
    }

    /** Opens a sign-up or login screen over the current one. */
    public static void showCreateProfileFragment(Fragment fragment, BaseAppActivity activity) {
        activity.startActivity(ModalActivity.intent(activity, fragment, true));
    }
}
