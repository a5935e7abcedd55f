/*
 * Prefills the email field from the "email" argument. Send checks that the field isn't empty and
 * calls profileResetPasswordEmail with the typed text. On success, on the main thread, it sets the
 * activity result to RESULT_OK with reset_email and shows the reset_link_sent alert; failures go
 * to Utils.userError. The request is unsubscribed when the view is destroyed.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * First step of the password reset, opened from the login screen with the typed email: send asks
 * the server to mail a reset link, says that it was sent and hands the email back as reset_email.
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;

    public static ResetPasswordStep1Fragment newInstance(String email) {
        Bundle args = new Bundle();
        args.putString("email", email);
        ResetPasswordStep1Fragment fragment = new ResetPasswordStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FloatLabelEditText emailEditText = (FloatLabelEditText) view.findViewById(R.id.email_edit_text);
        emailEditText.setText(getArguments().getString("email"));
        view.findViewById(R.id.send_button).setOnClickListener(v -> {
            // The email comes from the field, not from the argument, so any edit made after the
            // prefill is what gets sent and returned.
            String email = emailEditText.getText().toString();
            // An empty field, for example after the user clears the prefilled text, shows
            // email_is_empty on the field and sends no request.
            if (TextUtils.isEmpty(email)) {
                emailEditText.setError(getString(R.string.email_is_empty));
                return;
            }
            unsubscribeOnDestroyView(socialProvider.profileResetPasswordEmail(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The result carries the email that was actually sent; it is set only on
                        // success, so a failed request leaves the activity's result unchanged.
                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("reset_email", email));
                        Utils.showAlert(getActivity(), getString(R.string.reset_link_sent, email));
                    }, error -> Utils.userError(getActivity(), error, getString(R.string.unknown_error), "reset error")));
        });
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
