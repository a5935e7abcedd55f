/*
 * Runs in the app's own stage. It injects itself, reports the install and the session, and drops
 * the access code when a config update is rejected for security. It moves on to MainActivity at
 * the first config emitted. Both subscriptions live until onDestroy.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rest.SecurityRestException;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Launcher: reports the session (and the install, once), waits for the app config (the saved or
 * bundled one first, then the server's) and opens the main activity of the app.
 */
public class SplashActivity extends AppCompatActivity implements AppStageInjectable {
    /**
     * Flag kept in the application preferences; once it is true, the install is not reported
     * again.
     */
    private static final String KEY_INSTALL_REPORTED = "SplashActivity.KEY_INSTALL_REPORTED";

    @Inject HoustonProvider houstonProvider;
    @Inject SocialProvider socialProvider;
    @Inject KeenHelper keenHelper;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject AccessManager accessManager;
    @ForApplication @Inject SharedPreferences appPreferences;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Null ids give the stage key "<app id>/null", the same component BaseAppActivity gets for
        // an intent without putArgs, so MainActivity shares it. Injection comes before the rest of
        // onCreate, which reads the injected fields.
        injectMembers(((AppStageComponent.Holder) getApplication()).getAppStageComponent(null, null));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The flag is written only after reportInstall returns, and apply() saves it
        // asynchronously.
        if (!appPreferences.getBoolean(KEY_INSTALL_REPORTED, false)) {
            keenHelper.reportInstall();
            appPreferences.edit().putBoolean(KEY_INSTALL_REPORTED, true).apply();
        }
        // Reported on every creation, including re-creation after a configuration change, since
        // savedInstanceState is not checked.
        keenHelper.reportSession();

        // a rejected access code is dropped, so that login asks for it again
        subscriptions.add(houstonProvider.errors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    Timber.w(error, "app config update failed");
                    // Only security failures clear the code; any other error is just logged.
                    if (error instanceof SecurityRestException) {
                        accessManager.clearAccessCode();
                    }
                }));
        // first() takes the first config emitted, the saved or bundled one when present, and
        // ignores later ones. If the stream ends with none, first() emits an error that is only
        // logged, and the splash stays.
        subscriptions.add(houstonProvider.getApplicationConfig()
                .first()
                .subscribe(config -> {
                    // Started without putArgs, so MainActivity opens in the app's own stage.
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }, error -> Timber.e(error, "no app config")));
    }

    @Override
    protected void onDestroy() {
        // unsubscribe() stops both streams and makes any later add unsubscribe at once, unlike
        // clear().
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
