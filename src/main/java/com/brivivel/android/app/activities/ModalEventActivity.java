/*
 * Shows one fragment in the stage of a given app and event, above the current screen, with the
 * toolbar's up button always shown.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows one fragment of a given event (not necessarily the current one) above the current screen.
 */
public class ModalEventActivity extends BaseAppActivity {

    /**
     * In BaseAppActivity.onCreate the ids pick the stage component: a null app id falls back to
     * the app's own id, and a null event id means the app itself.
     */
    public static Intent intent(Context context, String appId, String eventId, Fragment fragment) {
        Intent intent = new Intent(context, ModalEventActivity.class);
        putArgs(intent, appId, eventId);
        putFragment(intent, fragment);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no extra to hide the up button, unlike ModalActivity; pressing up runs
        // onBackPressed through BaseAppActivity.onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
