package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

/**
 * Puts the optional "nextEventId" and "email" arguments into a Bundle for LoginFragment.
 */
public final class LoginFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    /**
     * A null value is stored as null and read back as null.
     */
    public LoginFragmentBuilder nextEventId(String nextEventId) {
        mArguments.putString("nextEventId", nextEventId);
        return this;
    }

    public LoginFragmentBuilder email(String email) {
        mArguments.putString("email", email);
        return this;
    }

    /**
     * Inject the supplied arguments in the {@link LoginFragment}.
     */
    public static final void injectArguments(LoginFragment fragment) {
        // With no arguments the fields keep their values. A missing key gives null.
        Bundle args = fragment.getArguments();
        if (args != null) {
            fragment.nextEventId = args.getString("nextEventId");
            fragment.initialEmail = args.getString("email");
        }
    }

    /**
     * Every fragment built by one builder gets the same Bundle instance.
     */
    public LoginFragment build() {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
