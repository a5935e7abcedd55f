package com.brivivel.android.app;

import android.app.Activity;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherLoadsTheConfigAndOpensTheInjectedMainActivity() {
        Activity activity = StartedApp.launch();

        assertTrue(activity instanceof MainActivity);
        MainActivity main = (MainActivity) activity;
        // The expected app id for the started app.
        assertEquals("42", main.appId);
        assertNotNull(main.getHoustonProvider());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof EventsListFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.left_menu) instanceof LeftMenuFragment);
        // The event list fills asynchronously, so this polls with idle rounds; a timeout returns
        // false and fails the assertion.
        assertTrue(StartedApp.waitFor(activity, texts -> texts.contains("Mobile Summit")));
    }

    @Test
    public void aFailedReloadOfAnEventsConfigThatNoneIsSavedOfEmitsNoConfig() {
        Activity main = StartedApp.launch();
        // Stopped after launch, so the app is fully up but any new request to the server fails.
        server.stop();
        // Gets event e1's stage component from the application and its HoustonProvider.
        HoustonProvider e1 = ((AppStageComponent.Holder) main.getApplication()).getAppStageComponent(null, "e1").getHoustonProvider();
        List<Throwable> errors = new ArrayList<>();
        // Both streams are subscribed before refresh so that whatever the refresh emits is
        // recorded.
        e1.errors().subscribe(errors::add);
        List<AppStageConfig> configs = new ArrayList<>();
        e1.getApplicationConfig().subscribe(configs::add);
        e1.refresh();
        // Waits until the failed refresh reports an error.
        assertTrue(StartedApp.waitFor(main, texts -> !errors.isEmpty()));
        // One more idle gives any late config emission time to arrive, so an empty list really
        // means none was emitted.
        StartedApp.idle();
        assertTrue(configs.isEmpty());
    }
}
