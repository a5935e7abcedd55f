/*
 * Asks for an event's password and ends its hosting activity with RESULT_OK once the typed code
 * matches. EventCardFragment opens it in a ModalActivity for a result and goes on to the profile
 * check when that result arrives.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class EventPasswordFragment extends EventCodeFragment {

    /**
     * The expected code that newInstance hands to EventPasswordFragmentBuilder.
     */
    String password;

    public static EventPasswordFragment newInstance(String password) {
        return new EventPasswordFragmentBuilder(password).build();
    }

    @Override protected void submitCode(String code) {
        // Exact, case-sensitive comparison; the empty Intent carries no data, because only the
        // result code is checked by the caller.
        if (code.equals(password)) {
            Intent data = new Intent();
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else {
            eventCodeText.setError(getString(R.string.access_code_event_is_invalid));
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        eventCodeActionButton.setText(getString(R.string.join));
        eventCodeSubtitle.setText(R.string.enter_to_join_event_mesage);

        // Focus the code field and show the keyboard after a short delay
        unsubscribeOnDestroyView(Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShowKeyboardAction.create(this)));
    }

    /**
     * The tick value is ignored; the field's inner EditText gets the focus and the keyboard.
     */
    static void showKeyboard(EventPasswordFragment fragment, Long tick) {
        Utils.requestFocusAndKeyboard(fragment.eventCodeText.getEditText());
    }

}
