package com.brivivel.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;

import timber.log.Timber;

/**
 * The main screen of a stage: the events list of the app, or the first feature of an event.
 * Started with the action "clear" it goes back to that first content.
 */
public class MainActivity extends BaseNavigationDrawerActivity {
    public static final String ACTION_CLEAR = "clear";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; a recreated activity keeps the fragments the fragment manager
        // restored.
        if (savedInstanceState == null) {
            // first() uses only the earliest config emitted, so later updates never replace the
            // home screen; asRoot clears any back stack.
            unsubscribeOnDestroy(houstonProvider.getApplicationConfig()
                    .first()
                    .subscribe(config -> switchContent(homeFragment(config), true),
                            error -> Timber.e(error, "can't load the app config")));
        }
    }

    /** An event without features of its own opens on its menu's first entry, the timeline. */
    final Fragment homeFragment(AppStageConfig config) {
        // Events and single-event apps open a feature; any other app opens the events list.
        return config.data.isEventOrSingleEvent()
                ? LeftMenuFragment.getFeatureFragment(appMetadataHelper, keenHelper,
                        config.data.features.isEmpty() ? new TimeLineFeature(null, this) : config.data.features.get(0), this)
                : EventsListFragment.newInstance();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (ACTION_CLEAR.equals(intent.getAction())) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry and leaves the root
            // content.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            closeLeftMenu();
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
