package com.brivivel.android.app.utils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;

import javax.inject.Inject;

/**
 * Activity of the app's own stage that knows the app id and whether it is a single-event app.
 */
public class InsightsActivity extends AppCompatActivity implements AppStageInjectable {
    @AppId @Inject String appId;
    @IsSingle @Inject boolean isSingle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so the fields are set before anything that call starts,
        // such as restoring fragments, can read them.
        injectMembers(((AppStageComponent.Holder) getApplication()).getAppStageComponent(null, null));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
