package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows one fragment above the screen that started it; Back or the toolbar's up button closes it.
 */
public class ModalActivity extends BaseAppActivity {
    private static final String EXTRA_SHOW_UP = "ModalActivity.EXTRA_SHOW_UP";

    /**
     * The fragment in the given app stage, with the up button.
     */
    public static Intent intent(Context context, String appId, String eventId, Fragment fragment) {
        // This form always shows the up button.
        Intent intent = intent(context, fragment, true);
        // Without these extras the activity falls back to the app's own stage.
        putArgs(intent, appId, eventId);
        return intent;
    }

    /**
     * The fragment in the app's own stage.
     * @param showUp whether the toolbar shows the up button
     */
    public static Intent intent(Context context, Fragment fragment, boolean showUp) {
        // Only the fragment's class and arguments travel in the intent; see putFragment.
        Intent intent = new Intent(context, ModalActivity.class);
        putFragment(intent, fragment);
        intent.putExtra(EXTRA_SHOW_UP, showUp);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing EXTRA_SHOW_UP shows the up button; up acts as Back through
        // BaseAppActivity.onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra(EXTRA_SHOW_UP, true));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
