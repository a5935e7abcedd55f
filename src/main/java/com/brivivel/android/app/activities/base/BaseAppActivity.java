package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Activity of one app stage: the app and event ids in its intent (see {@link #putArgs}) pick the
 * component that injects it and its fragments. Shows fragments in R.id.content_frame under a
 * toolbar tinted with the application colors; a fragment named in the intent is shown first.
 */
public abstract class BaseAppActivity extends AppCompatActivity implements AppStageInjectable {
    /**
     * Extra keys that putArgs and putFragment write and onCreate reads.
     */
    private static final String EXTRA_APP_ID = "BaseAppActivity.EXTRA_APP_ID";
    private static final String EXTRA_EVENT_ID = "BaseAppActivity.EXTRA_EVENT_ID";
    private static final String EXTRA_FRAGMENT = "BaseAppActivity.EXTRA_FRAGMENT";
    private static final String EXTRA_FRAGMENT_ARGS = "BaseAppActivity.EXTRA_FRAGMENT_ARGS";

    /**
     * Ids of the stage chosen in onCreate; switchContent passes them on to the ModalActivity it
     * starts.
     */
    @AppId @Inject public String appId;
    @EventId @Inject public String eventId;
    @Inject protected HoustonProvider houstonProvider;
    @Inject protected AppMetadataHelper appMetadataHelper;
    @Inject protected BriefcaseHelper briefcaseHelper;
    @Named("briefcaseEventId") @Inject protected String briefcaseEventId;
    @Inject protected KeenHelper keenHelper;
    @Inject protected SharedPreferences preferences;
    @ForApplication @Inject protected SharedPreferences appPreferences;

    /**
     * Kept for getAppStageComponent, so others can inject from the same stage.
     */
    private AppStageComponent appStageComponent;
    private Toolbar toolbar;
    /**
     * Filled through unsubscribeOnDestroy and cleared in onDestroy.
     */
    private final CompositeSubscription destroySubscriptions = new CompositeSubscription();
    protected boolean hasNewNotifications;

    /**
     * Names the app stage that the started activity shows; a null event id means the app itself.
     */
    public static void putArgs(Intent intent, String appId, String eventId) {
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
    }

    /**
     * The started activity shows a new instance of the fragment's class with its arguments.
     */
    protected static void putFragment(Intent intent, Fragment fragment) {
        // Only the class name and arguments travel, so the started activity builds a new instance.
        // State kept outside the arguments is lost, and Fragment.instantiate needs a public
        // no-argument constructor.
        intent.putExtra(EXTRA_FRAGMENT, fragment.getClass().getName());
        intent.putExtra(EXTRA_FRAGMENT_ARGS, fragment.getArguments());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, which already restores fragments that ask for the
        // component.
        Intent intent = getIntent();
        // Missing extras give null ids, which select the app's own stage.
        appStageComponent = ((AppStageComponent.Holder) getApplication()).getAppStageComponent(
                intent.getStringExtra(EXTRA_APP_ID), intent.getStringExtra(EXTRA_EVENT_ID));
        injectMembers(appStageComponent);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Each emitted pair retints the toolbar until destroy: first is the background color,
            // second the title color.
            unsubscribeOnDestroy(houstonProvider.getApplicationColors().subscribe(colors -> {
                toolbar.setBackgroundColor(colors.first);
                toolbar.setTitleTextColor(colors.second);
            }, error -> Timber.e(error, "application colors")));
        }

        String fragmentClass = intent.getStringExtra(EXTRA_FRAGMENT);
        // Only on first creation, because the fragment manager restores the content after
        // recreation; shown as root, with no back stack entry.
        if (savedInstanceState == null && fragmentClass != null) {
            replaceContent(Fragment.instantiate(this, fragmentClass,
                    intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)), true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops every subscription added through unsubscribeOnDestroy before the activity goes.
        destroySubscriptions.clear();
        super.onDestroy();
    }

    protected void unsubscribeOnDestroy(Subscription subscription) {
        destroySubscriptions.add(subscription);
    }

    /**
     * Subclass layouts must contain R.id.content_frame; R.id.toolbar is optional.
     */
    protected int getLayoutResId() {
        return R.layout.activity_app;
    }

    public AppStageComponent getAppStageComponent() {
        return appStageComponent;
    }

    public HoustonProvider getHoustonProvider() {
        return houstonProvider;
    }

    public KeenHelper getKeenHelper() {
        return keenHelper;
    }

    public BriefcaseHelper getBriefcaseHelper() {
        return briefcaseHelper;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Shows the fragment's title in the toolbar; a fragment without one keeps the current title.
     */
    public void setupTitle(BaseAppFragment fragment) {
        String title = fragment.getTitle(this);
        if (title != null) {
            setTitle(title);
        }
    }

    public void setHasNewNotifications(boolean hasNew) {
        hasNewNotifications = hasNew;
    }

    public void switchContent(Fragment fragment) {
        switchContent(fragment, false);
    }

    public void switchContent(Fragment fragment, boolean asRoot) {
        switchContent(fragment, Source.FRAGMENT, asRoot);
    }

    /**
     * Shows the fragment as content: as the new root, dropping the back stack, or on top of the
     * current content, so that Back returns to it. A fragment that starts in modal mode opens in
     * a ModalActivity of this stage instead.
     */
    public void switchContent(Fragment fragment, Source source, boolean asRoot) {
        // A BaseAppFragment may ask for modal mode; it then gets its own ModalActivity in this
        // same stage, and asRoot is ignored.
        if (fragment instanceof BaseAppFragment && ((BaseAppFragment) fragment).startInModalMode()) {
            startActivity(ModalActivity.intent(this, appId, eventId, fragment));
        } else {
            replaceContent(fragment, asRoot);
        }
    }

    /**
     * Puts the fragment on top of the current content with the given animations.
     */
    public void switchInnerFragment(Fragment fragment, int enter, int exit, int popEnter, int popExit) {
        // Always added to the back stack, so Back undoes it with popEnter and popExit.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void replaceContent(Fragment fragment, boolean asRoot) {
        FragmentManager fm = getSupportFragmentManager();
        // Pops the whole stack at once, so the replace below lands on the root content and Back
        // can't return to older screens.
        if (asRoot && fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = fm.beginTransaction().replace(R.id.content_frame, fragment);
        // The first fragment put into an empty frame gets no back stack entry, so Back never
        // returns to an empty frame.
        if (!asRoot && fm.findFragmentById(R.id.content_frame) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * The content fragment handles Back first.
     */
    @Override
    public void onBackPressed() {
        Fragment content = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A BaseAppFragment that returns true from onBackPressed has consumed Back; any other
        // content lets the activity handle it.
        if (!(content instanceof BaseAppFragment) || !((BaseAppFragment) content).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves as Back, so the content fragment can intercept it too.
        onBackPressed();
        return true;
    }
}
