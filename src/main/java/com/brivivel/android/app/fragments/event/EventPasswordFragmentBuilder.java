/*
 * Builds an EventPasswordFragment that carries a password in its argument Bundle under the key
 * argEventCode, and injectArguments reads it back into the fragment's password field.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;

public final class EventPasswordFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public EventPasswordFragmentBuilder(String password) {
        mArguments.putString("argEventCode", password);
    }

    public static EventPasswordFragment newEventPasswordFragment(String password) {
        return new EventPasswordFragmentBuilder(password).build();
    }

    /**
     * Throws IllegalStateException if the fragment has no arguments or lacks argEventCode, so call
     * it only on fragments whose arguments were set by this builder.
     */
    public static final void injectArguments(EventPasswordFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (!args.containsKey("argEventCode")) {
            throw new IllegalStateException("required argument argEventCode is not set");
        }
        fragment.password = args.getString("argEventCode");
    }

    public EventPasswordFragment build() {
        EventPasswordFragment fragment = new EventPasswordFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Lets a subclass instance receive the same arguments, and returns it typed as that subclass.
     */
    public <F extends EventPasswordFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
