/*
 * Shows a demo-request form with email and phone contact buttons on a screen opened in modal mode.
 * When the view is created, the first profile emission, if it is not null, prefills the name,
 * email and phone fields from the badge through Utils.setValueIfEmpty. Submitting checks email and
 * name, shows progress, sends the request through the Houston provider and alerts with the
 * outcome. The contact buttons hand off to an email or dialer app and alert when no app can handle
 * the intent.
 */
package com.brivivel.android.app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.android.schedulers.AndroidSchedulers;

public class PoweredByBrivivelFragment extends BaseAppFragment
        implements AppStageInjectable {

    HoustonProvider houstonProvider;
    ProfileReactiveDataset profileDataset;

    @BindView(R.id.powered_by_brivivel_name_edittext) FloatLabelEditText mNameEditText;
    @BindView(R.id.powered_by_brivivel_email_edittext) FloatLabelEditText mEmailEditText;
    @BindView(R.id.powered_by_brivivel_phone_edittext) FloatLabelEditText mPhoneEditText;
    @BindView(R.id.app_version) TextView mAppIDView;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_powered_by_brivivel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        mAppIDView.setText(String.format("App ID: %s   Version: %s", getBaseActivity().appId, "v2.7.8.7"));

        // prefill the form with the user's badge data
        unsubscribeOnDestroyView(profileDataset.getUpdates()
                .first()
                .filter(RxUtils.notNull)
                .map((Profile profile) -> profile.badge)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Badge badge) -> {
                    Utils.setValueIfEmpty(badge.attrs.name, mNameEditText.getEditText());
                    Utils.setValueIfEmpty(badge.attrs.email, mEmailEditText.getEditText());
                    Utils.setValueIfEmpty(badge.attrs.phone, mPhoneEditText.getEditText());
                }));

    }

    @OnClick(R.id.powered_by_brivivel_request_demo_button)
    public void onRequestADemoClick() {
        String name = mNameEditText.getText().toString();
        String email = mEmailEditText.getText().toString();
        String phone = mPhoneEditText.getText().toString();
        // org is always sent as an empty string.
        String org = "";

        // Checks run in order: empty email, invalid email, then empty name. Only the first failure
        // gets an error and focus, and the phone field is never checked.
        if (validateCredentials(email, name)) {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            unsubscribeOnDestroy(houstonProvider.requestADemo(name, email, org, phone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach(notification -> mProgressLayout.switchState(ProgressLayout.State.CONTENT))
                    .subscribe((Boolean success) -> {
                        // A false result shows a generic error alert rather than the thank-you
                        // message.
                        if (success) {
                            Utils.showAlert(getBaseActivity(), getString(R.string.thank_you),
                                    getString(R.string.we_ll_be_in_touch));
                        } else {
                            Utils.showAlert(getActivity(), getString(R.string.error));
                        }
                    }));
        }
    }

    private boolean validateCredentials(String email, String name) {
        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return false;
        } else if (!Utils.isValidEmail(email)) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return false;
        } else if (TextUtils.isEmpty(name)) {
            mNameEditText.setError(getString(R.string.required));
            Utils.requestFocusAndKeyboard(mNameEditText.getEditText());
            return false;
        }
        return true;
    }

    @OnClick(R.id.powered_by_brivivel_contact_us_email_button)
    public void onContactUsViaEmailClick() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email; if none is found,
        // the ActivityNotFoundException below turns into an alert.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
        try {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
        } catch (ActivityNotFoundException ex) {
            Utils.showAlert(getActivity(),
                    getString(R.string.there_are_no_email_client_installed));
        }
    }

    @OnClick(R.id.powered_by_brivivel_contact_us_call_button)
    public void onContactUsViaCallClick() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is required.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1-800-555-0100"));
        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Utils.showAlert(getActivity(), getString(R.string.cant_find_app_to_call));
        }
    }

    @Override
    public boolean startInModalMode() {
        // true, so this screen is opened in modal mode.
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.brivivel_event_apps);
    }
}
