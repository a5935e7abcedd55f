/*
 * Wraps the main activity's content in a navigation drawer. onCreate binds an
 * ActionBarDrawerToggle to the toolbar and the drawer_layout view, then subscribes to the
 * application colors to tint the toggle icon. The tint is recomputed whenever colors arrive or the
 * new-notifications flag changes. The drawer is closed on back press and after a content switch
 * made from the left menu.
 */
package com.brivivel.android.app.activities.base;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Main activity with the left menu (LeftMenuFragment, declared in the layout) in a drawer that the
 * toolbar's toggle opens. The toggle turns red while there are new messages or notifications.
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {
    /**
     * Opaque ARGB color (alpha byte ff) applied to the toggle icon instead of toggleColor while
     * hasNewNotifications is true.
     */
    private static final int NEW_NOTIFICATIONS_COLOR = 0xffe53935;

    @Inject protected AppMetadataHelper appMetadataHelper;
    @EventId @Inject public String eventId;
    @AppId @Inject public String appId;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Second value of the latest application colors; it stays 0 until the first emission.
     */
    private int toggleColor;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation_drawer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // drawer_layout is looked up after super.onCreate, so the content view must be in place by
        // then.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, getToolbar(),
                R.string.left_menu_open, R.string.left_menu_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // The subscription is handed to unsubscribeOnDestroy so it ends with the activity. Errors
        // are only logged and leave the current tint unchanged.
        unsubscribeOnDestroy(houstonProvider.getApplicationColors().subscribe(colors -> {
            toggleColor = colors.second;
            updateToggleColor();
        }, error -> Timber.e(error, "application colors")));
    }

    public void closeLeftMenu() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void setHasNewNotifications(boolean hasNew) {
        super.setHasNewNotifications(hasNew);
        updateToggleColor();
    }

    private void updateToggleColor() {
        // SRC_IN keeps the icon's shape and replaces its pixels with the single chosen color.
        getToolbar().getNavigationIcon().setColorFilter(
                hasNewNotifications ? NEW_NOTIFICATIONS_COLOR : toggleColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * A switch made from the left menu closes it.
     */
    @Override
    public void switchContent(Fragment fragment, Source source, boolean asRoot) {
        super.switchContent(fragment, source, asRoot);
        if (source == Source.LEFT_MENU) {
            closeLeftMenu();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles a tap on the navigation icon first; any other item falls through to
        // the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it and does not leave the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeLeftMenu();
        } else {
            super.onBackPressed();
        }
    }
}
