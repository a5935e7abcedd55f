/*
 * Shows the verification message built from the email argument and wires two buttons. Resend calls
 * profileResendVerification and, on success, alerts the same message. Continue calls login with
 * both stored arguments and gives processLogin an Observable that yields false when the response
 * says the email is verified and an ExplainedException otherwise. Results are observed on the main
 * thread, and the resend request is unsubscribed when the view is destroyed.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.utils.Utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Opened by the login screen when the server asks to verify the email, with the typed credentials:
 * resend mails the verification again; continue logs in again with them, which signs the user in
 * once the email is verified.
 */
public class ProfileVerificationFragment extends BaseLoginFragment {

    /**
     * Both values travel in the arguments Bundle, so the fragment framework keeps them when it
     * recreates the fragment, and getArguments is never null for instances made here.
     */
    public static ProfileVerificationFragment create(String email, String password) {
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("password", password);
        ProfileVerificationFragment fragment = new ProfileVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.login);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_verification;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One formatted text, verification_sent with the email filled in, serves both as the label
        // and as the alert after a successful resend.
        String email = getArguments().getString("email");
        String sent = getString(R.string.verification_sent, email);
        ((TextView) view.findViewById(R.id.verification_text)).setText(sent);
        view.findViewById(R.id.resend_button).setOnClickListener(v -> unsubscribeOnDestroyView(
                profileProvider.profileResendVerification()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> Utils.showAlert(getActivity(), sent), error -> Utils.userError(
                                getActivity(), error, getString(R.string.unknown_error), "resend error"))));
        // The password is read from the arguments at click time; an unverified response turns into
        // an error that carries email_not_verified, so processLogin sees either false or that
        // error.
        view.findViewById(R.id.continue_button).setOnClickListener(v -> processLogin(
                profileProvider.login(email, getArguments().getString("password"))
                        .flatMap(response -> response.isVerified ? Observable.just(false)
                                : Observable.<Boolean>error(new ExplainedException(getString(R.string.email_not_verified))))));
    }

    /** No progress view here. */
    @Override
    protected void showProgress() {
    }

    @Override
    protected void showContent() {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
