/*
 * Copies nextEventId from the arguments in onCreate and prefills the email field from ARG_EMAIL
 * each time the view is built. Sign up gives processLogin the register call, mapped to whether the
 * response's action is register. setEmail rewrites the ARG_EMAIL argument, so a new email appears
 * the next time onViewCreated runs.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.FloatLabelEditText;

import javax.inject.Inject;

/**
 * Creating a profile, opened from the login screen and from the event card; the login screen
 * hands back the email typed there when it returns to this one. Signing up registers the email
 * and password and signs in with them.
 */
public class SignupFragment extends BaseLoginFragment {
    private static final String ARG_NEXT_EVENT_ID = "nextEventId";
    private static final String ARG_EMAIL = "email";

    @Inject HoustonProvider houstonProvider;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject HubSettingsReactiveDataset hubSettingsReactiveDataset;

    /**
     * Stores null under ARG_EMAIL, so no email is prefilled.
     */
    public static SignupFragment create(String nextEventId) {
        return create(nextEventId, null);
    }

    public static SignupFragment create(String nextEventId, String email) {
        Bundle args = new Bundle();
        args.putString(ARG_NEXT_EVENT_ID, nextEventId);
        args.putString(ARG_EMAIL, email);
        SignupFragment fragment = new SignupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nextEventId is inherited, since this class doesn't declare it; it is read from the
        // arguments on every creation, including when the system recreates the fragment.
        nextEventId = getArguments().getString(ARG_NEXT_EVENT_ID);
    }

    /**
     * Changes only the Bundle: an email field already on screen keeps its text until the view is
     * built again. It needs arguments to be set, as create does.
     */
    public void setEmail(String email) {
        getArguments().putString(ARG_EMAIL, email);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FloatLabelEditText email = (FloatLabelEditText) view.findViewById(R.id.email_edit_text);
        FloatLabelEditText password = (FloatLabelEditText) view.findViewById(R.id.password_edit_text);
        email.setText(getArguments().getString(ARG_EMAIL));
        // Both fields are read when the button is clicked; the result is true only when
        // response.action equals LoginResponse.Action.register and false for any other action.
        view.findViewById(R.id.sign_up_button).setOnClickListener(v -> processLogin(
                profileProvider.register(email.getText().toString(), password.getText().toString())
                        .map((LoginResponse response) -> response.action == LoginResponse.Action.register)));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sign_up);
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
