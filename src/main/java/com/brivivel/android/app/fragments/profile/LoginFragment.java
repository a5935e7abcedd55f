/*
 * Runs the email and social login screen: it validates the email, password and, when hub settings
 * ask for one, an access code, then hands a login Observable to processLogin from the base class.
 * Hub settings fetched on view creation decide whether the access code field shows and whether the
 * password's keyboard action is Next or Done. An entered code is sent through houstonProvider
 * before the email login starts, and an unverified account is routed to the verification screen by
 * handleRpcError. The typed email is passed on to the signup screen, the password reset flow and
 * back navigation.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.androidsocialnetworks.lib.SocialNetworkManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoginFragment extends BaseLoginFragment implements SocialButtonsFragment.SocialButtonsListener {

    /**
     * Request code for the password reset activity; onActivityResult reads the reset email only
     * for this code and passes all others to the base class.
     */
    public static final int RESET_PASSWORD_REQUEST = 43;

    /**
     * Builds the fragment with the event to open next and an email to prefill in the email field.
     */
    public static LoginFragment create(String nextEventId, String initialEmail) {
        return new LoginFragmentBuilder()
                .nextEventId(nextEventId)
                .email(initialEmail)
                .build();
    }
    /**
     * Text put into the email field when the view is created; a saved email from a recreated view
     * replaces it.
     */
    String initialEmail;

    /**
     * Injected by LoginFragment_MembersInjector; used to send the access code before an email
     * login.
     */
    HoustonProvider houstonProvider;

    /**
     * Also injected; update() asks for fresh hub settings and getUpdates() streams them, so the
     * access code field follows the settings it receives.
     */
    HubSettingsReactiveDataset hubSettingsReactiveDataset;

    @BindDimen(R.dimen.forgot_password_margin)
    int forgotPasswordMargin;

    @BindView(R.id.login_button)
    BrivivelButton loginButton;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.forgot_password_tv)
    TextView forgotPasswordTV;
    @BindView(R.id.access_code)
    FloatLabelEditText accessCode;
    @BindView(R.id.access_code_layout)
    View accessCodeLayout;
    @BindView(R.id.password_edit_text)
    FloatLabelEditText mPasswordEditText;
    @BindView(R.id.need_help_iv)
    View needHelpIV;

    /**
     * Looked up by hand in onViewCreated rather than bound, so it is null until the view exists.
     */
    FloatLabelEditText emailEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setupTitle(this);
        // the social buttons are this screen's child, added once: a view of the layout's own would
        // clash with it when the screen comes back from the back stack
        if (getChildFragmentManager().findFragmentById(R.id.social_buttons_fragment) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.social_buttons_fragment, new SocialButtonsFragment()).commit();
        }

        emailEditText = (FloatLabelEditText) view.findViewById(R.id.email_edit_text);
        emailEditText.setText(initialEmail);
        // The saved email is applied after the initial one, so after recreation the user's typed
        // email wins over the builder's value.
        if (savedInstanceState != null) {
            String savedEmail = savedInstanceState.getString("email");
            emailEditText.setText(savedEmail);
        }
        // Hands the forgot password text and passwordRecovery to Utils.clickify so a tap on that
        // text starts the reset flow.
        Utils.clickify(forgotPasswordTV, getString(R.string.forgot_password), this::passwordRecovery, false);

        // Waits for the first layout pass, when the help icon has a real width, then removes
        // itself so the padding is set once; the access code text gets right padding equal to the
        // icon's width, e.g. a 48 px icon gives 48 px, so typed text stops before it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                EditText accessCodeEditText = accessCode.getEditText();
                accessCodeEditText.setPadding(accessCodeEditText.getPaddingLeft(),
                        accessCodeEditText.getPaddingTop(),
                        needHelpIV.getWidth(),
                        accessCodeEditText.getPaddingBottom());
            }
        });

        // Shared by the password and access code fields: the keyboard's Done action starts
        // loginWithEmail, and any other action returns false so the system handles it as usual.
        TextView.OnEditorActionListener editorActionListener = (TextView textView, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginWithEmail();
                return true;
            }
            return false;
        };

        mPasswordEditText.getEditText().setOnEditorActionListener(editorActionListener);
        accessCode.getEditText().setOnEditorActionListener(editorActionListener);

        //fetch settings
        hubSettingsReactiveDataset.update()
                .subscribe(RxUtils.nop());

        // Settings reach the screen through this stream, observed on the main thread because it
        // changes views and unsubscribed when the view is destroyed; the update call above is
        // fired with a no-op subscriber.
        unsubscribeOnDestroyView(hubSettingsReactiveDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((HubSettings settings) -> {
                    // the access code is asked only when the hub requires one and none is saved yet
                    boolean accessCodeRequired = settings.accessCode
                            && TextUtils.isEmpty(tokenStorage.getSavedAccessToken());
                    accessCodeLayout.setVisibility(accessCodeRequired ? View.VISIBLE : View.GONE);
                    // With the code field shown, the password's action becomes Next so the
                    // keyboard leaves the password field instead of logging in with the code still
                    // empty.
                    mPasswordEditText.getEditText().setImeOptions(
                            accessCodeRequired ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
                }));

        mPasswordEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The forgot password link shows only while the password is empty and hides as
                // soon as one character is typed.
                forgotPasswordTV.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept under the key that onViewCreated reads back on recreation.
        outState.putString("email", emailEditText.getText().toString());
    }

    /**
     * Runs on the login button and on the keyboard's Done action. Bad credentials stop here with a
     * field error; with the code field shown, an empty code shows an error and asks for fresh
     * settings, while a filled code is sent first and login follows only if that succeeds; without
     * the field the login starts at once.
     */
    @OnClick(R.id.login_button)
    public void loginWithEmail() {
        String email = emailEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();
        String accessCode = this.accessCode.getText().toString();
        boolean validCredentials = validateCredentials(email, password);

        if (validCredentials) {
            if (accessCodeLayout.getVisibility() == View.VISIBLE) {
                if (!validateAccessCode(accessCode)) {
                    //request update settings
                    hubSettingsReactiveDataset.update()
                            .subscribe(RxUtils.nop());
                    return;
                } else {
                    unsubscribeOnDestroyView(updateAccessCode(accessCode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((String result) -> login(email, password),
                                    (Throwable error) -> {
                                        // The progress started by updateAccessCode is cleared
                                        // first, since login never runs on this path.
                                        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                                        // A SecurityApiException marks the code itself as wrong,
                                        // so the error goes on the code field; other failures go
                                        // to a general error.
                                        if (error instanceof SecurityApiException) {
                                            this.accessCode.setError(getString(R.string.invalid_event_id));
                                            Utils.requestFocusAndKeyboard(this.accessCode.getEditText());
                                        } else {
                                            Utils.userError(getBaseActivity(), error,
                                                    getString(R.string.unknown_error), "access code input error");
                                        }
                                    }));
                }

            } else {
                login(email, password);
            }
        }
    }

    /*package*/ final void login(String email, String password) {
        // Progress shows and the keyboard hides before the request is built; the resulting
        // Observable is handed to processLogin from the base class.
        showProgress();
        Utils.hideKeyboard(getBaseActivity(), loginButton);

        // An unverified account is turned into a JsonRpcException with message
        // "email_verification", which handleRpcError routes to the verification screen. The login
        // emits whether it created a new profile (action register).
        processLogin(
                profileProvider.login(email, password)
                        .flatMap((LoginResponse response) -> {
                            Observable<LoginResponse> result;
                            if (!response.isVerified) {
                                RpcError error = new RpcError<>();
                                error.message = "email_verification";
                                result = Observable.error(new JsonRpcException(error));
                            } else {
                                result = Observable.just(response);
                            }
                            return result;
                        })
                        .map((LoginResponse response) -> response.action == LoginResponse.Action.register)
                        .compose(RxUtils.explainRpcErrors(
                                "wrong_email_pass", getString(R.string.email_or_password_is_invalid),
                                "Email not found", getString(R.string.email_or_password_is_invalid))));
    }

    /**
     * Shows progress and hides the keyboard as soon as it is called, before anyone subscribes, so
     * the caller's error handler has to switch back to content.
     */
    private Observable<String> updateAccessCode(String code) {
        showProgress();
        Utils.hideKeyboard(getBaseActivity(), mProgressLayout);
        return houstonProvider.updateAppAccessCode(code);
    }

    @Override
    protected void showProgress() {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    protected void showContent() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @OnClick(R.id.sign_up_button)
    public void showSignupFragment() {
        FragmentManager fm = getBaseActivity().getSupportFragmentManager();
        final List<Fragment> fragments = fm.getFragments();
        // If the fragment at index backStackCount − 1 is a SignupFragment, it gets the typed email
        // and the back stack is popped instead of adding another; e.g. two fragments with one back
        // stack entry checks index 0. Otherwise a new SignupFragment starts with the next event
        // and the typed email.
        if (fragments.size() > 1 && fm.getBackStackEntryCount() > 0
                && fragments.get(fm.getBackStackEntryCount() - 1) instanceof SignupFragment) {
            ((SignupFragment) fragments.get(fm.getBackStackEntryCount() - 1)).setEmail(emailEditText.getText().toString());
            fm.popBackStack();
        } else {
            BaseLoginFragment fragment = SignupFragment.create(nextEventId, emailEditText.getText().toString());
            getBaseActivity().switchInnerFragment(fragment,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right);
        }
    }

    /**
     * Only the email_verification error is handled, opening the verification screen with the email
     * and password still in the fields; any other error returns false.
     */
    @Override
    protected boolean handleRpcError(JsonRpcException e) {
        boolean handled = false;
        if ("email_verification".equals(e.mRpcError.message)) {
            String email = emailEditText.getText().toString();
            String password = mPasswordEditText.getText().toString();
            openFragment(ProfileVerificationFragment.create(email, password));

            handled = true;
        }
        return handled;
    }

    /**
     * Checks empty email, email without '@' and empty password in that order, flagging only the
     * first failure; e.g. 'a@' with password 'x' passes, since the only format check is the '@'.
     */
    private boolean validateCredentials(String email, String password) {
        boolean valid;

        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(getString(R.string.email_is_empty));
            valid = false;
            Utils.requestFocusAndKeyboard(emailEditText.getEditText());
        } else if (!email.contains("@")) {
            emailEditText.setError(getString(R.string.email_is_invalid));
            valid = false;
            Utils.requestFocusAndKeyboard(emailEditText.getEditText());
        } else if (TextUtils.isEmpty(password)) {
            mPasswordEditText.setError(getString(R.string.password_is_empty));
            valid = false;
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * Only emptiness is checked here; a wrong code is caught when the server rejects it in
     * loginWithEmail.
     */
    private boolean validateAccessCode(String accessCode) {

        boolean valid;
        if (TextUtils.isEmpty(accessCode)) {
            this.accessCode.setError(getString(R.string.please_enter_event_id));
            valid = false;
            Utils.requestFocusAndKeyboard(this.accessCode.getEditText());
        } else {
            valid = true;
        }
        return valid;
    }

    /*package*/ final void passwordRecovery() {
        // Opens the reset flow in a ModalActivity prefilled with the current email; the result
        // comes back to onActivityResult under RESET_PASSWORD_REQUEST.
        startActivityForResult(ModalActivity.intent(getBaseActivity(),
                ResetPasswordStep1Fragment.newInstance(emailEditText.getText().toString()), true),
                RESET_PASSWORD_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RESET_PASSWORD_REQUEST) {
            // Only RESULT_OK replaces the email; a cancelled reset leaves the field as it was.
            if (resultCode == Activity.RESULT_OK) {
                String email = data.getStringExtra("reset_email");
                emailEditText.setText(email);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Networks of the social buttons' codes: twitter 1, linkedin 2, google plus 3, facebook 4. */
    private static final SocialNetwork[] BUTTON_NETWORKS = {null, SocialNetwork.twitter,
            SocialNetwork.linkedin, SocialNetwork.google, SocialNetwork.facebook};

    /**
     * One manager per fragment instance; onSocialButtonClicked asks it for the network by the
     * button's code.
     */
    private final SocialNetworkManager socialNetworkManager = new SocialNetworkManager();

    /**
     * Signs in with the tapped button's network, then logs in with that network's token.
     */
    @Override
    public void onSocialButtonClicked(int network) {
        // The same code indexes BUTTON_NETWORKS, whose slot 0 is null, so usable codes run from 1
        // to 4.
        com.androidsocialnetworks.lib.SocialNetwork socialNetwork = socialNetworkManager.getSocialNetwork(network);
        showProgress();
        // The id emitted by the social sign-in is ignored; the login uses the token read from the
        // network after sign-in finishes, and emits true when it registered a new profile.
        processLogin(SocialManagerUtils.loginObservable(socialNetwork)
                .flatMap(id -> profileProvider.login(BUTTON_NETWORKS[network], socialNetwork.getAccessToken()))
                .map(response -> response.action == LoginResponse.Action.register));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.login);
    }

    /**
     * Hands this fragment to the Dagger component for field injection.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public boolean onBackPressed() {
        FragmentManager fm = getBaseActivity().getSupportFragmentManager();
        final List<Fragment> fragments = fm.getFragments();
        int backStackCount = fm.getBackStackEntryCount();
        // Same email handoff as showSignupFragment, so a SignupFragment found at that index gets
        // the typed email before the pop.
        if (fragments.size() > 1 && backStackCount > 0
                && fragments.get(backStackCount - 1) instanceof SignupFragment) {
            ((SignupFragment) fragments.get(backStackCount - 1))
                    .setEmail(emailEditText.getText().toString());
        }
        boolean handled;
        // Any back stack entry is popped and the press counts as handled; only with an empty stack
        // does the base class decide.
        if (backStackCount != 0) {
            fm.popBackStack();
            handled = true;
        } else {
            handled = super.onBackPressed();
        }
        return handled;
    }

    @Override
    protected void refreshSettings() {
        super.refreshSettings();

        // Unlike the subscription in onViewCreated, this shows the code field whenever the hub
        // needs a code, even with a saved token, and prompts for it with an error and focus; when
        // no code is needed only the keyboard action changes and the field's visibility stays as
        // it was.
        unsubscribeOnDestroyView(hubSettingsReactiveDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((HubSettings settings) -> {
                    if (settings.accessCode) {
                        accessCodeLayout.setVisibility(View.VISIBLE);
                        accessCode.setError(getString(R.string.please_enter_event_id));
                        Utils.requestFocusAndKeyboard(accessCode.getEditText());
                        mPasswordEditText.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    } else {
                        mPasswordEditText.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
                    }
                }));
    }
}
