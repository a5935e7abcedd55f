/*
 * Wires the settings rows in onViewCreated. The switch reflects and writes the setting only after
 * the first matching profile arrives: its state is set from that profile, then the listener is
 * attached, so a toggle made earlier writes nothing. Each write and the log-out are subscriptions
 * registered through unsubscribeOnDestroyView, and each toggle adds a new one.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The app's settings, opened from the left menu's avatar and from the chat when messaging is off:
 * a row to the profile screen, the switch that allows messages (the profile setting
 * "disable_messaging") and the log-out button.
 */
public class AppSettingsFragment extends BaseLogoutFragment {

    /**
     * Takes no arguments; the fragment reads nothing from a Bundle.
     */
    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.profile_settings_row).setOnClickListener(
                v -> getBaseActivity().switchContent(new ProfileSettingsFragment()));
        CompoundButton allowMessages = (CompoundButton) view.findViewById(R.id.allow_messages_switch);
        // first(...) takes one matching profile and ends, so later updates from the dataset do not
        // reset the switch.
        unsubscribeOnDestroyView(profileDataset.getUpdates()
                .first(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // Checked unless the setting parses as true. Boolean.parseBoolean ignores case
                    // and returns false for null, so a missing key or "no" leaves messages
                    // allowed, while "TRUE" turns them off. setChecked runs before the listener
                    // exists, so this first state writes nothing back.
                    allowMessages.setChecked(profile.settings == null
                            || !Boolean.parseBoolean(profile.settings.get("disable_messaging")));
                    // the profile is reloaded, so that the chat sees the new setting
                    allowMessages.setOnCheckedChangeListener((button, allowed) -> unsubscribeOnDestroyView(
                            socialProvider.profileSettings("disable_messaging", !allowed)
                                    .flatMap(key -> profileDataset.update().take(1))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(reloaded -> { }, this::showError)));
                }));
        // Log-out returns to the previous screen on success and shows an error otherwise.
        view.findViewById(R.id.logout_button).setOnClickListener(v -> unsubscribeOnDestroyView(logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getBaseActivity().onBackPressed(), this::showError)));
    }

    private void showError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.unknown_error), "settings error");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.app_settings);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
