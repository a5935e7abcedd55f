package com.brivivel.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.stub.server.PlatformServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** The host's part, for the start command and the tests that run a job from the app's start. */
public final class StartedApp {
    private StartedApp() {
    }

    /**
     * The server stand-in on the port that the app's rpc_base_url setting names; another test run
     * on this machine may hold that port for a while, so a busy port is tried again.
     */
    public static PlatformServer startServer() throws IOException, InterruptedException {
        // Uri.getPort returns -1 when rpc_base_url names no explicit port.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.rpc_base_url)).getPort();
        // Retries every 200 ms. After 601 failed binds, about two minutes, the last BindException
        // is rethrown.
        for (int i = 0; ; i++) {
            try {
                return new PlatformServer(port, new File(PlatformServer.DEFAULT_SEED));
            } catch (BindException busy) {
                if (i == 600) {
                    throw busy;
                }
                Thread.sleep(200);
            }
        }
    }

    /** Starts the launcher as Android does and follows the activities it starts, until one stays. */
    public static Activity launch() {
        // Registered before the splash is built, so every activity of the run, the splash
        // included, gets its resources patched before inflating.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new SandboxResources());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs up to 100 rounds. A started intent is always followed, even from a non-splash
        // activity. The method returns only when a non-splash activity has started nothing more.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Built from the started intent so its extras reach the next activity. An intent
                // without a component makes classOf throw a NullPointerException.
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            } else if (!(activity instanceof SplashActivity)) {
                return activity;
            }
        }
        // Reached when the app is still on the splash after 100 rounds, or keeps starting
        // activities.
        throw new AssertionError("the launcher opened nothing");
    }

    /**
     * AppCompat 23's TintResources loads drawable classes with the system class loader, which in
     * Robolectric's sandbox is not the one of the framework: each activity's resources get the
     * sandbox's loader before its views inflate.
     */
    private static final class SandboxResources implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPreCreated(Activity activity, Bundle state) {
            // Runs before onCreate, so before any view is inflated. The cached drawable inflater
            // is cleared too, so one made with the old loader is not reused.
            ReflectionHelpers.setField(activity.getResources(), "mClassLoader", Drawable.class.getClassLoader());
            ReflectionHelpers.setField(activity.getResources(), "mDrawableInflater", null);
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper while background work (network, disk) posts its results to it. */
    public static void idle() {
        // Five rounds of draining the looper and sleeping 60 ms, then a final drain, about 300 ms
        // per call. Work posted during the last sleep still runs. After an interrupt the flag is
        // restored, so the remaining sleeps end at once.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Idles until the condition holds on the activity's views, for a few seconds at most. */
    public static boolean waitFor(Activity activity, Predicate<List<String>> condition) {
        // Up to 30 idles, about 9 s. The condition is checked before each idle, so one that
        // already holds costs no idling. A timeout returns false and does not fail.
        for (int i = 0; i < 30; i++) {
            if (condition.test(texts(activity))) {
                return true;
            }
            idle();
        }
        return false;
    }

    /** The texts shown on screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree, so only texts under fully visible
        // parents count. Empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void screenshot(Activity activity, File file) throws IOException {
        View view = activity.getWindow().getDecorView();
        // Needs a laid-out window. A zero width or height makes createBitmap throw
        // IllegalArgumentException. A file with no parent directory makes getParentFile() null and
        // throws a NullPointerException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
