/*
 * Runs account flows in the launched app against a PlatformServer. setUp starts the server and
 * waits for the events list to show the seeded event, and tearDown stops the server. Tests drive
 * screens with the LeftMenuTest helpers and the local tap, alert and shot helpers. They then check
 * the menu's name text, the fragment in the content frame, and the requests and sessions the
 * server records. Some screens are also saved as PNG files under the temp directory.
 */
package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.slidingmenu.AttendeesTest;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.click;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.content;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.menu;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.row;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.signIn;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.slide;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.started;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile, the app settings, the password reset and the email verification, reached in the
 * started app from the events list, its card and its left menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileSettingsTest {
    private PlatformServer server;
    /**
     * Launched in setUp; tests that open further activities build them from this one or read them
     * from it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
        main = StartedApp.launch();
        // Each test starts only once the seeded event is listed, so the events list has loaded.
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains("Mobile Summit")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks, then idles so that what the click posted has run before the next check.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        StartedApp.idle();
    }

    private static String menuName(Activity activity) {
        return ((TextView) activity.findViewById(R.id.profile_related_text_view)).getText().toString();
    }

    /** The message of the alert that shows next; it is dismissed. */
    private static String alert(Activity activity) {
        // Polls until a dialog is showing, since an alert can follow a server answer. Dismissing
        // it before reading leaves no dialog up for the next step.
        assertTrue(StartedApp.waitFor(activity, texts -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Saves the screen without the sign-up's slides, which a drawing outside a frame never ends. */
    private static void shot(Activity activity, String name) throws Exception {
        ((ViewGroup) activity.findViewById(R.id.content_frame)).clearDisappearingChildren();
        // Written to a settings folder under java.io.tmpdir, named after the step.
        StartedApp.screenshot(activity, new File(System.getProperty("java.io.tmpdir") + "/settings/" + name + ".png"));
    }

    @Test
    public void aNewAccountCompletesItsProfileFromTheCardAndChecksIn() throws Exception {
        // Signs up a new account from the login screen; the menu then shows the complete-profile
        // prompt.
        tap(main, R.id.avatar_image_view);
        tap(main, R.id.sign_up_button);
        type(main, R.id.email_edit_text, "zed@example.com");
        type(main, R.id.password_edit_text, "secret-zed");
        tap(main, R.id.sign_up_button);
        assertTrue(StartedApp.waitFor(main, texts -> menuName(main).equals(main.getString(R.string.complete_profile))));
        // Back returns to the events list, where the event's row opens its card.
        main.onBackPressed();
        StartedApp.idle();
        shadowOf((ListView) main.findViewById(R.id.list)).clickFirstItemContainingText("Mobile Summit");
        StartedApp.idle();

        // With the profile incomplete, check-in leads to the profile screen first. Saving it
        // returns to the card with the new name in the menu.
        tap(main, R.id.check_in_button);
        assertTrue(content(main) instanceof ProfileSettingsFragment);
        type(main, R.id.name_edit_text, "Zed Doe");
        type(main, R.id.company_edit_text, "Umbrella");
        shot(main, "profile");
        tap(main, R.id.save_button);
        assertTrue(StartedApp.waitFor(main, texts -> content(main) instanceof EventCardFragment));
        assertEquals("Zed Doe", menuName(main));

        // The second check-in finishes this activity and starts the next one with event id "e1".
        tap(main, R.id.check_in_button);
        assertTrue(StartedApp.waitFor(main, texts -> main.isFinishing()));
        assertEquals("e1", shadowOf(main).getNextStartedActivity().getStringExtra("BaseAppActivity.EXTRA_EVENT_ID"));
    }

    @Test
    public void theMessagingSwitchReachesTheServerAChatOffersItAndLogOutEndsTheSession() throws Exception {
        // With the account signed in, the avatar opens the app settings, whose messaging switch
        // starts on.
        signIn(main);
        tap(main, R.id.avatar_image_view);
        CompoundButton allow = (CompoundButton) main.findViewById(R.id.allow_messages_switch);
        assertTrue(allow.isChecked());
        shot(main, "app-settings");
        allow.performClick();
        // Turning the switch off sends one profile.settings request whose params are the key and
        // true.
        assertTrue(StartedApp.waitFor(main, texts -> server.requests("profile.settings").size() == 1));
        assertEquals("[\"disable_messaging\",true]", server.requests("profile.settings").get(0).path("params").toString());

        main.onBackPressed();
        // Opens the event from the left menu; started gives the activity that this started.
        slide(main, true);
        click(menu(main), "Mobile Summit");
        Activity event = started(main);
        AttendeesTest.attendees(event);
        AttendeesTest.tap(event, "Cy Park");
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains(event.getString(R.string.send_message))));
        AttendeesTest.tap(event, event.getString(R.string.send_message));
        assertTrue(content(event) instanceof ChatFragment);
        // Focusing the message field with messaging off brings up an alert offering the settings.
        // Its positive button opens them with the switch still off.
        event.findViewById(R.id.message_edit_text).requestFocus();
        StartedApp.idle();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(event.getString(R.string.messaging_disabled_error_message),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(Dialog.BUTTON_POSITIVE).performClick();
        StartedApp.idle();
        assertTrue(content(event) instanceof AppSettingsFragment);
        assertFalse(((CompoundButton) event.findViewById(R.id.allow_messages_switch)).isChecked());

        // The account has one server session before logout and none after, and the menu text goes
        // back to the sign-up label.
        assertEquals(1, server.sessions("b-ann"));
        tap(event, R.id.logout_button);
        assertTrue(StartedApp.waitFor(event, texts -> menuName(event).equals(event.getString(R.string.sign_up))));
        assertEquals(0, server.sessions("b-ann"));

        // signed out, the events list ticks no check-in, the menu lists no event and a tap opens the card
        ListView events = (ListView) main.findViewById(R.id.list);
        // Waits until the menu no longer lists the event and the list row's check-in icon is gone.
        // The row view is rebuilt from the adapter so its current state is read.
        assertTrue(StartedApp.waitFor(main, texts -> row(menu(main), "Mobile Summit") < 0 && events.getAdapter()
                .getView(row(events, "Mobile Summit"), null, events).findViewById(R.id.checkined_image_view).getVisibility() == View.GONE));
        shadowOf(events).clickFirstItemContainingText("Mobile Summit");
        StartedApp.idle();
        assertTrue(content(main) instanceof EventCardFragment);
    }

    @Test
    public void aResetLinkIsSentForTheTypedEmailAndRefusedForAnEmptyOne() throws Exception {
        tap(main, R.id.avatar_image_view);
        type(main, R.id.email_edit_text, "bob@example.com");
        TextView forgot = (TextView) main.findViewById(R.id.forgot_password_tv);
        ((Spanned) forgot.getText()).getSpans(0, forgot.length(), ClickableSpan.class)[0].onClick(forgot);
        // The first clickable span of the forgot-password text was clicked. The app starts the
        // reset modal for result, and the test builds it from that intent.
        Intent reset = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity modal = Robolectric.buildActivity(ModalActivity.class, reset).setup().get();
        StartedApp.idle();
        FloatLabelEditText email = (FloatLabelEditText) modal.findViewById(R.id.email_edit_text);
        // The email typed on the login screen is carried into the modal.
        assertEquals("bob@example.com", email.getText().toString());
        shot(modal, "reset");

        // An empty email is refused on the field, and a filled one is sent and confirmed by an
        // alert that names it.
        type(modal, R.id.email_edit_text, "");
        tap(modal, R.id.send_button);
        assertEquals(modal.getString(R.string.email_is_empty), String.valueOf(email.getEditText().getError()));
        type(modal, R.id.email_edit_text, "ann@example.com");
        tap(modal, R.id.send_button);
        assertEquals(modal.getString(R.string.reset_link_sent, "ann@example.com"), alert(modal));
        // The server received the address as the first param.
        assertEquals("ann@example.com", server.requests("account.sendResetPasswordLink").get(0).path("params").path(0).asText());

        // Handing the modal's result back to the main activity puts the address used for the reset
        // into the login email field.
        shadowOf(main).receiveResult(reset, shadowOf(modal).getResultCode(), shadowOf(modal).getResultIntent());
        StartedApp.idle();
        assertEquals("ann@example.com", ((FloatLabelEditText) main.findViewById(R.id.email_edit_text)).getText().toString());
    }

    @Test
    public void anUnverifiedAccountResendsItsEmailAndIsSignedInOnceVerified() throws Exception {
        tap(main, R.id.avatar_image_view);
        // This account is not yet verified, so login leads to the verification screen, which names
        // the address.
        type(main, R.id.email_edit_text, "new@example.com");
        type(main, R.id.password_edit_text, "secret-new");
        tap(main, R.id.login_button);
        assertTrue(StartedApp.waitFor(main, texts -> content(main) instanceof ProfileVerificationFragment));
        StartedApp.idle();
        String sent = main.getString(R.string.verification_sent, "new@example.com");
        assertTrue(StartedApp.texts(main).contains(sent));
        shot(main, "verification");

        tap(main, R.id.resend_button);
        assertEquals(sent, alert(main));
        // The resend request carries the account's badge id.
        assertEquals("b-new", server.requests("account.resendVerificationEmail").get(0).path("badge").asText());
        // Before verification, continue raises an error alert and the menu does not switch to the
        // complete-profile prompt.
        tap(main, R.id.continue_button);
        assertEquals(main.getString(R.string.email_not_verified), alert(main));
        assertFalse(menuName(main).equals(main.getString(R.string.complete_profile)));

        // Once the server marks the address verified, the next continue signs in and the events
        // list is shown.
        server.verify("new@example.com");
        tap(main, R.id.continue_button);
        assertTrue(StartedApp.waitFor(main, texts -> menuName(main).equals(main.getString(R.string.complete_profile))));
        StartedApp.idle();
        assertTrue(content(main) instanceof EventsListFragment);
    }
}
