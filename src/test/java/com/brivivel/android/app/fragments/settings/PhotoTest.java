/*
 * Exercises the photo flow on Robolectric with native graphics and a shadowed Camera. The profile
 * test shoots through PhotoActivity, with a camera that hands back a prepared JPEG. It then picks
 * a gallery image served through a content uri, crops it by dragging and removes the photo,
 * checking pixel colours of each saved 2048 px file and of the profile view. setUp registers a
 * back camera, grants permissions and nests an ImagePickFragment under a Receiver fragment that
 * records the picker's callbacks. The other tests read those callbacks or cover flash, camera
 * switching and the permission dialogs.
 */
package com.brivivel.android.app.fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.fragments.ImagePickFragment;
import com.brivivel.android.app.fragments.camera.TakePhotoFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.widget.CropImageView;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Photo jobs: on the profile screen of the started app (launcher to main screen), a shot or a picked picture comes back as a
 * square 2048 px file and is shown, and remove clears it; the camera's and picker's rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoTest.FramingCamera.class)
public class PhotoTest {

    /** The device: focuses at once and shoots the frame the test gives it. */
    @Implements(Camera.class)
    public static class FramingCamera extends ShadowCamera {
        /**
         * The JPEG bytes that the next takePicture delivers; static because Robolectric makes the
         * shadow itself, so the test sets it before shooting.
         */
        static byte[] frame;

        /**
         * Reports focus success at once, on the calling thread.
         */
        @Implementation protected void autoFocus(Camera.AutoFocusCallback callback) {
            callback.onAutoFocus(true, null);
        }

        @Implementation protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                                   Camera.PictureCallback jpeg) {
            // Only the jpeg callback receives the frame; the shutter and raw callbacks are not
            // called.
            jpeg.onPictureTaken(frame, null);
        }
    }

    /**
     * Parent of the picker in setUp. It keeps callbacks in arrival order: a uri, the string
     * "deleted" or an error's message.
     */
    public static class Receiver extends Fragment implements ImagePickFragment.ImagePickerReceiver {
        final List<Object> results = new ArrayList<>();

        @Override public void onImageReceived(Uri image) {
            results.add(image);
        }

        @Override public void onImageDelete() {
            results.add("deleted");
        }

        @Override public void onImagePickError(Throwable err) {
            results.add(err.getMessage());
        }
    }

    private PlatformServer server;
    private AppCompatActivity host;
    private Receiver receiver;
    private ImagePickFragment picker;

    /** A picture whose left half is red and right half blue. */
    static Bitmap halves(int width, int height) {
        // ARGB_8888 keeps exact colours for setPixel. Columns from width/2 onward are blue, so an
        // 800 px width gives red in columns 0 to 399 and blue in 400 to 799.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        return bitmap;
    }

    static boolean isRed(int color) {
        // Loose thresholds, since JPEG compression and scaling shift the colours.
        return Color.red(color) > 200 && Color.blue(color) < 60;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 400 times, each with a 25 ms sleep and 50 ms of main-looper time, about 10
        // s of sleeping in all. Sleeping lets other threads progress, and idling runs what they
        // posted. The final assert evaluates the condition once more, so a timeout fails here.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks, then runs what the click posts (dialog buttons; ButterKnife's debouncer reset). */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static Bitmap read(String path) throws IOException {
        // try-with-resources closes the stream after decoding; decodeStream gives null for a file
        // it cannot decode.
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Waits for the photo screen's picture, lets the drag run, taps OK and returns the saved file. */
    static Bitmap confirm(PhotoActivity activity, float... dragX) throws Exception {
        // The picture arrives in the crop view after the activity is set up, so the drag waits for
        // it.
        CropImageView crop = (CropImageView) activity.findViewById(R.id.image_view);
        await(() -> crop.getCurrentBitmap() != null);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dragX.length; i++) {
            // The first x is DOWN, the last is UP and any between are MOVE, all at y 10 with one
            // timestamp. No values means no drag, and one value sends only DOWN. For 3000, 1500, 0
            // this gives DOWN at 3000, MOVE at 1500 and UP at 0.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dragX.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            crop.onTouchEvent(MotionEvent.obtain(t, t, action, dragX[i], 10, 0));
        }
        click(activity.findViewById(R.id.photo_ok));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the saved file's path under this key, and the file is decoded
        // to check it is square.
        Bitmap saved = read(shadowOf(activity).getResultIntent().getStringExtra("PhotoActivity.RESULT_IMAGE_PATH"));
        assertEquals(2048, saved.getWidth());
        assertEquals(2048, saved.getHeight());
        return saved;
    }

    private AlertDialog pickDialog(Profile profile, boolean removable) {
        // Opens the picker's source dialog directly with the given profile and removable flag,
        // then picks it up as the latest dialog.
        picker.requestImage(profile, new SocialNetworkManager(), host, removable);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(AlertDialog dialog, int position) {
        // Clicks the list row at position as a tap would, then runs what the click posts.
        dialog.getListView().performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    @Before public void setUp() {
        // Registers a back camera at id 0; the flash test adds a front one at id 1.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Granted here so PhotoActivity opens without its permission dialogs; the permission test
        // denies them again.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        receiver = new Receiver();
        // The receiver is added without a view and committed at once, so its child fragment
        // manager can take the picker.
        host.getSupportFragmentManager().beginTransaction().add(receiver, "receiver").commit();
        host.getSupportFragmentManager().executePendingTransactions();
        picker = new ImagePickFragment();
        receiver.getChildFragmentManager().beginTransaction().add(picker, "picker").commit();
        receiver.getChildFragmentManager().executePendingTransactions();
    }

    @After public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Shows the chosen photo screen's result to the app, as the system hands it back. */
    private static void answer(Activity requester, ShadowActivity.IntentForResult request, Activity answering) {
        // Hands the finished PhotoActivity's result code and intent back to the requester under
        // the original request, then runs what that posts.
        shadowOf(requester).receiveResult(request.intent, shadowOf(answering).getResultCode(),
                shadowOf(answering).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the photo view to show a picture other than the one it had, and returns it. */
    private static Bitmap shown(View photo, Drawable before) throws InterruptedException {
        // Comparing against the drawable held before makes the wait end only once a new bitmap
        // drawable is in the view.
        await(() -> ((ImageView) photo).getDrawable() != before
                && ((ImageView) photo).getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) ((ImageView) photo).getDrawable()).getBitmap();
    }

    @Test public void profilePhotoIsTakenPickedAndCroppedThenRemoved() throws Exception {
        server = StartedApp.startServer();
        MainActivity main = (MainActivity) StartedApp.launch();
        main.switchContent(ProfileSettingsFragment.newInstanceCompleteProfileME());
        ShadowLooper.idleMainLooper();
        ProfileSettingsFragment profile =
                (ProfileSettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Signs in and reloads the profile by blocking on each observable's first value, so the
        // screen holds the account's data before the photo is tapped.
        profile.socialProvider.login("ann@example.com", "secret-ann").toBlocking().first();
        profile.profileDataset.update().toBlocking().first();
        View photo = profile.getView().findViewById(R.id.profile_photo);
        Drawable placeholder = ((ImageView) photo).getDrawable();

        // camera: the frame's left 600 px square, scaled up
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // 800x600 gives red in columns 0 to 399 and blue in 400 to 799. The left 600 px square
        // therefore holds 400 red and 200 blue columns. Scaled by 2048/600, about 3.41, red
        // reaches about x 1365, so x 100 is red and x 1900 is not.
        halves(800, 600).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        FramingCamera.frame = jpeg.toByteArray();
        // The photo is clicked on every poll until the dialog lists 4 entries.
        await(() -> {
            click(photo);
            // camera, gallery and ann's Twitter and LinkedIn avatars; no photo to remove yet
            return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() == 4;
        });
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 0);
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        // Robolectric only records the start, so the PhotoActivity is built by hand from the
        // recorded intent.
        PhotoActivity shooting = Robolectric.buildActivity(PhotoActivity.class, camera.intent).setup().get();
        // its view rebuilt, as after a detach and attach, still shoots
        TakePhotoFragment shooter = (TakePhotoFragment) shooting.getFragmentManager().findFragmentById(R.id.content_frame);
        // commitNow detaches and reattaches at once, so the fragment's view is torn down and
        // rebuilt before the shot.
        shooting.getFragmentManager().beginTransaction().detach(shooter).commitNow();
        shooting.getFragmentManager().beginTransaction().attach(shooter).commitNow();
        click(shooting.findViewById(R.id.take_photo_view));
        // The wait ends once the OK button is in the view hierarchy.
        await(() -> shooting.findViewById(R.id.photo_ok) != null);
        Bitmap shot = confirm(shooting);
        assertTrue(isRed(shot.getPixel(100, 1024)) && !isRed(shot.getPixel(1900, 1024)));
        answer(main, camera, shooting);
        // x 10 of the shown bitmap is red, like the left side of the saved shot.
        assertTrue(isRed(shown(photo, placeholder).getPixel(10, 1024)));

        // gallery: 1000x500 scaled to 4096x2048, red then blue; dragging leftwards pans onto the blue.
        // It answers with a content uri, and each stream opened on it is closed again
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            halves(1000, 500).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri content = Uri.parse("content://gallery/picked");
        List<FileInputStream> opened = new ArrayList<>();
        // Each open of the content uri gets a new stream, recorded so the test can check
        // afterwards that every one was closed.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(content, () -> {
            try {
                opened.add(new FileInputStream(picture));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return opened.get(opened.size() - 1);
        });
        click(photo);
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 1);
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // The chooser is answered with the content uri. The assertion after this call needs at
        // least one stream opened and all of them closed by then.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(content));
        assertTrue(!opened.isEmpty() && opened.stream().noneMatch(stream -> stream.getChannel().isOpen()));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        PhotoActivity cropping = Robolectric.buildActivity(PhotoActivity.class, crop.intent).setup().get();
        // The drag runs from x 3000 through 1500 to 0, a leftward pan that the checks expect to
        // end on the blue half.
        Bitmap cropped = confirm(cropping, 3000, 1500, 0);
        assertTrue(!isRed(cropped.getPixel(10, 1024)) && Color.blue(cropped.getPixel(10, 1024)) > 200);
        // Kept so that shown() waits for the cropped picture and not for the camera one.
        Drawable taken = ((ImageView) photo).getDrawable();
        answer(main, crop, cropping);
        int picked = shown(photo, taken).getPixel(10, 1024);
        assertTrue(!isRed(picked) && Color.blue(picked) > 200);

        // remove: the last entry now that a photo is shown
        click(photo);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Five entries, the four from before plus remove at position 4.
        assertEquals(5, dialog.getListView().getAdapter().getCount());
        choose(dialog, 4);
        // After removal, the view is back on the camera icon resource.
        assertEquals(R.drawable.ic_menu_camera, shadowOf(((ImageView) photo).getDrawable()).getCreatedFromResId());
    }

    @Test public void removeSocialAvatarAndCancelReachReceiver() {
        // Built locally with no server; the picker is given this map of networks to nicknames.
        Profile profile = new Profile();
        profile.social = new HashMap<>();
        profile.social.put("brivivel", "ann");
        profile.social.put("facebook", "ann");
        profile.social.put("twitter", "");
        // camera, gallery, Facebook, remove: internal networks and empty nicknames get no entry
        AlertDialog dialog = pickDialog(profile, true);
        assertEquals(4, dialog.getListView().getAdapter().getCount());
        // Position 3 is remove, recorded as "deleted".
        choose(dialog, 3);
        // the sign-in stand-in signs nobody in, so the avatar ends in an error
        choose(pickDialog(profile, true), 2);
        // A null profile with removable false still opens the dialog, and cancelling it reports
        // "Canceled".
        pickDialog(null, false).cancel();
        ShadowLooper.idleMainLooper();
        // The results arrive in the order of the three actions.
        assertEquals(Arrays.asList("deleted", "Sign-in with this network is not available", "Canceled"),
                receiver.results);
    }

    @Test public void flashModeIsSavedAndSwitchingOpensTheFrontCameraWithoutFlash() {
        // Adds a front camera at id 1 next to the back one from setUp.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        TakePhotoFragment back = (TakePhotoFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
        // Flash starts off in the back fragment's live camera parameters, and one tap on the flash
        // control turns it on.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.getCameraParameters().getFlashMode());
        click(activity.findViewById(R.id.flash_mode_view));
        assertEquals(Camera.Parameters.FLASH_MODE_ON, back.getCameraParameters().getFlashMode());

        click(activity.findViewById(R.id.switch_camera));
        // Pending transactions are run so the switch has taken effect before the checks.
        activity.getFragmentManager().executePendingTransactions();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // On the front camera the flash control is INVISIBLE, so it keeps its space. Both the
        // camera choice and the earlier flash mode are stored in the activity's preferences.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.flash_mode_view).getVisibility());
        assertTrue(activity.getSharedPreferences().getBoolean("PhotoActivity.KEY_USE_FRONT_FACING_CAMERA", false));
        assertEquals(PhotoActivity.FlashMode.ON.ordinal(), activity.getSharedPreferences().getInt("PhotoActivity.KEY_FLASH_MODE", 0));
    }

    @Test public void permissionDialogAsksFirstThenSendsToSettingsCountsNotNowAsRefusalAndAsksAgainAfterIt() {
        // Denied again so that PhotoActivity opens with its permission dialog.
        shadowOf(RuntimeEnvironment.getApplication())
                .denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        // never asked yet: the system is asked
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The system request is recorded as a started activity with request code 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // asked and refused for good, so the system will not ask: only the app settings can grant them
        click(activity.findViewById(R.id.take_photo_view));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        click(activity.findViewById(R.id.take_photo_view));
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // Not now on the rationale closes it and shows a separate error dialog.
        click(rationale.getButton(DialogInterface.BUTTON_NEGATIVE));
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error != rationale && error.isShowing());

        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // With the rationale flags set, the system may ask again, so the positive button goes back
        // to a request with code 1.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        click(activity.findViewById(R.id.take_photo_view));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
    }
}
