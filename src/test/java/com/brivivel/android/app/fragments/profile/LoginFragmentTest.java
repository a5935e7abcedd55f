/*
 * Drives the login screen against a PlatformServer that each test starts and tearDown stops. Each
 * test opens the screen from the left menu's avatar, fills the email and password fields, clicks
 * and idles the main looper. It then checks field errors, the latest dialog's message, the menu's
 * name text or the fragment in content_frame. LockedApp writes manifest metadata before the
 * application starts, which makes the screen show and require an access code. Each test has to
 * assign server, because tearDown calls stop on it without a null check.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.BrivivelApp;
import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.stub.server.PlatformServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen as a signed-out user opens it in the started app: the left menu's avatar, through
 * FlowUtils. The locked app is the build whose manifest names app 43 and its API key.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    /**
     * Set by each test, either from StartedApp.startServer or built on a changed seed file;
     * stopped in tearDown.
     */
    private PlatformServer server;

    /** The locked app's build: BrivivelApp reads app 43 and its API key from the manifest. */
    public static class LockedApp extends BrivivelApp {
        @Override
        public void onCreate() {
            // The values go into Robolectric's package info before super.onCreate, so the app's
            // own startup already sees app 43 and its key.
            Bundle metaData = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).applicationInfo.metaData;
            metaData.putString(META_APP_ID, "43");
            metaData.putString(META_API_KEY, "locked-api-key");
            super.onCreate();
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * After the avatar click and an idle, the assertion makes sure content_frame holds a
     * LoginFragment, so later lookups by id find the login form.
     */
    private static Activity openLogin() {
        Activity activity = StartedApp.launch();
        activity.findViewById(R.id.avatar_image_view).performClick();
        StartedApp.idle();
        assertTrue(content(activity) instanceof LoginFragment);
        return activity;
    }

    private static Fragment content(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * The ids name FloatLabelEditText wrappers; the inner EditText holds both the text and the
     * error.
     */
    private static EditText field(Activity activity, int id) {
        return ((FloatLabelEditText) activity.findViewById(id)).getEditText();
    }

    private static String error(Activity activity, int id) {
        // String.valueOf turns a missing error into the text "null", so a comparison fails with a
        // readable value instead of throwing.
        return String.valueOf(field(activity, id).getError());
    }

    /** The name that the left menu shows over its avatar. */
    private static String signedInAs(Activity activity) {
        return ((TextView) activity.findViewById(R.id.profile_related_text_view)).getText().toString();
    }

    /**
     * Both fields are overwritten on each call, so an earlier submit's values never carry over.
     * idle runs what the click posted; a successful login's answer may come later, which is why
     * those cases poll with waitFor.
     */
    private static void submit(Activity activity, String email, String password) {
        field(activity, R.id.email_edit_text).setText(email);
        field(activity, R.id.password_edit_text).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        StartedApp.idle();
    }

    private static String alert() {
        // Takes the dialog shown last, asserts it is up and dismisses it so it does not linger
        // into the next step, then still reads its message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.dismiss();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loginWithTheAccountReturnsSignedInAndBadCredentialsAreShown() throws Exception {
        server = StartedApp.startServer();
        Activity activity = openLogin();
        // Without the locked metadata, the access code row stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.access_code_layout).getVisibility());

        // An empty email is refused on the field itself, while a wrong password is answered with
        // an alert.
        submit(activity, "", "secret-ann");
        assertEquals(activity.getString(R.string.email_is_empty), error(activity, R.id.email_edit_text));
        submit(activity, "ann@example.com", "wrong");
        assertEquals(activity.getString(R.string.email_or_password_is_invalid), alert());

        submit(activity, "ann@example.com", "secret-ann");
        // Sign-in is confirmed by polling the menu's name text until it shows the account's name;
        // after an idle, the events list is in the content frame.
        assertTrue(StartedApp.waitFor(activity, texts -> signedInAs(activity).equals("Ann Lee")));
        StartedApp.idle();
        assertTrue(content(activity) instanceof EventsListFragment);
    }

    @Test
    @Config(application = LockedApp.class)
    public void theLockedAppAsksForItsAccessCodeAndFlagsAWrongOne() throws Exception {
        server = StartedApp.startServer();
        Activity activity = openLogin();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.access_code_layout).getVisibility());

        submit(activity, "ann@example.com", "secret-ann");
        // With no code typed, the form stops at an error on the access code field. A wrong code
        // gives a different error on the same field.
        assertEquals(activity.getString(R.string.please_enter_event_id), error(activity, R.id.access_code));
        field(activity, R.id.access_code).setText("WRONG");
        submit(activity, "ann@example.com", "secret-ann");
        assertEquals(activity.getString(R.string.invalid_event_id), error(activity, R.id.access_code));

        // Only the code the seeded server accepts lets the locked app sign in.
        field(activity, R.id.access_code).setText("VIP2024");
        submit(activity, "ann@example.com", "secret-ann");
        assertTrue(StartedApp.waitFor(activity, texts -> signedInAs(activity).equals("Ann Lee")));
        StartedApp.idle();
        assertTrue(content(activity) instanceof EventsListFragment);
    }

    @Test
    public void socialButtonsShowTheEnabledNetworksAndTheStandInSignsNobodyIn() throws Exception {
        server = StartedApp.startServer();
        Activity activity = openLogin();
        // The default seed does not turn Google login on, so the short row is shown and its
        // Google+ button is hidden.
        View some = activity.findViewById(R.id.some_buttons_container);
        assertEquals(View.GONE, activity.findViewById(R.id.all_buttons_container).getVisibility());
        assertEquals(View.VISIBLE, some.getVisibility());
        assertEquals(View.GONE, some.findViewById(R.id.google_plus_button).getVisibility());

        // The click ends in an alert, which is dismissed, and the login screen stays, so no one is
        // signed in.
        some.findViewById(R.id.facebook_button).performClick();
        StartedApp.idle();
        alert();
        assertTrue(content(activity) instanceof LoginFragment);
    }

    @Test
    public void signUpFromTheLoginScreenRegistersTheTypedEmail() throws Exception {
        server = StartedApp.startServer();
        Activity activity = openLogin();
        // The email typed on the login screen is carried over to the sign-up form.
        field(activity, R.id.email_edit_text).setText("zed@example.com");
        activity.findViewById(R.id.sign_up_button).performClick();
        StartedApp.idle();
        assertTrue(content(activity) instanceof SignupFragment);
        assertEquals("zed@example.com", field(activity, R.id.email_edit_text).getText().toString());

        field(activity, R.id.password_edit_text).setText("secret-zed");
        activity.findViewById(R.id.sign_up_button).performClick();
        // A new account shows the complete-profile prompt in the menu in place of a name.
        assertTrue(StartedApp.waitFor(activity, texts -> signedInAs(activity).equals(activity.getString(R.string.complete_profile))));
        StartedApp.idle();
        // back on the login screen, which comes back with its social buttons
        assertTrue(content(activity) instanceof LoginFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.some_buttons_container).getVisibility());
    }

    @Test
    public void allFourNetworksShowTheFullRow() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Reads the default seed as a JSON tree and turns on hubSettings.googleLogin, with with()
        // creating that object if it is absent. It writes the copy to a temp file, so this server
        // runs on the changed seed and the shared file stays as it is.
        ObjectNode seed = (ObjectNode) mapper.readTree(new File(PlatformServer.DEFAULT_SEED));
        seed.with("hubSettings").put("googleLogin", true);
        File allFour = File.createTempFile("seed", ".json");
        allFour.deleteOnExit();
        mapper.writeValue(allFour, seed);
        server = new PlatformServer(PlatformServer.DEFAULT_PORT, allFour);

        // With all four networks on, the full row of buttons replaces the short one.
        assertEquals(View.VISIBLE, openLogin().findViewById(R.id.all_buttons_container).getVisibility());
    }
}
