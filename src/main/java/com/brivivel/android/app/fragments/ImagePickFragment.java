/*
 * Lets a parent fragment obtain an image from the camera, the gallery or a social profile avatar,
 * or ask for the photo to be removed. showPickDialog builds the option list and starts the chosen
 * flow; camera and gallery results return through onActivityResult, where gallery picks are
 * checked with isURICorrect and sent to PhotoActivity for cropping, while avatars arrive through
 * uriObserver. Every outcome, including cancellation, goes to the parent fragment cast to
 * ImagePickerReceiver, so this fragment must be nested in a fragment implementing that interface.
 * mPhotoPath is kept across recreation through the saved-state bundle.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class ImagePickFragment extends Fragment {

    public static final String PHOTO_PATH = "photo_path";

    /**
     * Both codes fit in the low seven bits that onActivityResult compares.
     */
    public static final int IMAGE_PICK_REQUEST = 62;
    public static final int TAKE_PHOTO_REQUEST = 63;
    String mPhotoPath;
    /**
     * Passes each social avatar Uri or failure to the receiver; completion needs no action because
     * the value has already come through onNext.
     */
    Observer<Uri> uriObserver = new Observer<Uri>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {
            getReceiver().onImagePickError(throwable);
        }


        @Override
        public void onNext(Uri uri) {
            getReceiver().onImageReceived(uri);
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a gallery result arriving after recreation still sees the same path.
        outState.putString(PHOTO_PATH, mPhotoPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPhotoPath = savedInstanceState.getString(PHOTO_PATH, null);
        }
    }

    /**
     * Camera and gallery only: without a profile and manager no social entries are added, and
     * removal is not offered.
     */
    public void requestImage(Context context) {
        requestImage(null, null, context, false);
    }
    public void requestImage(Profile profile, SocialNetworkManager socialManager, Context context, boolean isAbleDelete) {
        showPickDialog(context, profile, socialManager, isAbleDelete);
    }

    protected void showPickDialog(Context context, Profile profile, final SocialNetworkManager socialManager, boolean isAbleDelete) {
        // Camera is always position 0 and gallery position 1; the click handler depends on these
        // fixed indexes.
        List<Pair<String, Integer>> options = new ArrayList<>();
        options.add(Pair.create(getString(R.string.camera),
                android.R.drawable.ic_menu_camera));
        options.add(Pair.create(getString(R.string.gallery),
                android.R.drawable.ic_menu_gallery));

        // dialog positions of the social network options
        final SparseArrayCompat<String> socials =
                new SparseArrayCompat<String>();
        if (profile != null && socialManager != null) {
            // Social entries follow in the key order of profile.social, skipping "brivivel",
            // "chatter" and empty nicknames, and each records its dialog position in socials.
            // Example: facebook and twitter with nicknames land at positions 2 and 3.
            for (String type : profile.social.keySet()) {
                String nickname = profile.social.get(type);
                if (type.equals("brivivel") ||
                        type.equals("chatter")
                        || TextUtils.isEmpty(nickname)) {
                    continue;
                }
                options.add(Pair.create(
                        Utils.getSocialNetworkName(type),
                        Utils.getSocialNetworkIconResource(type)));
                socials.put(options.size() - 1, type);
            }
        }
        // Removal is appended last and is the only final entry with no socials mapping; with two
        // socials it sits at 4, socials.get(4) is null, and that selects the delete branch.
        if (isAbleDelete) {
            options.add(Pair.create(getString(R.string.remove_photo),
                    android.R.drawable.ic_menu_delete));
        }
        new AlertDialog.Builder(context)
                .setAdapter(new ImageActionAdapter(context, options),
                        (DialogInterface dialog, int which) -> {
                            if (which == 0) {
                                startActivityForResult(new Intent(getActivity(), PhotoActivity.class),
                                        TAKE_PHOTO_REQUEST);
                            } else if (which == 1) {
                                Intent intent = new Intent();
                                // With mPhotoPath cleared, onActivityResult reads the picked image
                                // from the result intent's data.
                                mPhotoPath = null;
                                intent.putExtra("outputX", 2048);
                                intent.putExtra("outputY", 2048);
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(Intent.createChooser(intent,
                                        getString(R.string.select_picture)), IMAGE_PICK_REQUEST);
                            } else if (which == options.size() - 1 && socials.get(which) == null) {
                                getReceiver().onImageDelete();
                            } else {
                                // SocialNetwork.valueOf needs the stored type string to equal an
                                // enum constant name, otherwise it throws
                                // IllegalArgumentException. flatMap makes the person request wait
                                // for login; the avatar URL then becomes a Uri delivered on the
                                // main thread to uriObserver.
                                com.androidsocialnetworks.lib.SocialNetwork socialNetwork = Utils.getSocialNetworkByBrivivelSn(
                                        socialManager, SocialNetwork.valueOf(socials.get(which)));
                                SocialManagerUtils.loginObservable(socialNetwork)
                                        .flatMap((Integer result) -> SocialManagerUtils.requestPersonObservable(socialNetwork))
                                        .map((SocialPerson person) -> Utils.nullSafe(() -> Uri.parse(person.avatarURL)))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(uriObserver);
                            }
                        })
                .setOnCancelListener((DialogInterface dialog) ->
                        getReceiver().onImagePickError(new RuntimeException("Canceled")))
                .create()
                .show();
    }

    public static interface ImagePickerReceiver {
        void onImageReceived(Uri image);

        void onImageDelete();

        void onImagePickError(Throwable err);
    }

    /**
     * Fails with a ClassCastException when the parent fragment does not implement
     * ImagePickerReceiver.
     */
    final ImagePickerReceiver getReceiver() {
        return (ImagePickerReceiver) getParentFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only the low seven bits of requestCode are compared, so 62 and 63 still match when
            // higher bits are set. The crop step re-enters with TAKE_PHOTO_REQUEST, so a cropped
            // gallery image is delivered through this same camera branch.
            if ((requestCode & 0x7f) == TAKE_PHOTO_REQUEST) {
               Uri image = Uri.fromFile(new File(data.getStringExtra("PhotoActivity.RESULT_IMAGE_PATH")));
                getReceiver().onImageReceived(image);
            } else if ((requestCode & 0x7f) == IMAGE_PICK_REQUEST) {
                Uri image = null;

                if (mPhotoPath != null) {
                    image = Uri.fromFile(new File(mPhotoPath));
                } else {
                    image = data.getData();
                }

                // A null Uri, or one without a path, ends here with no receiver callback.
                if (image != null && image.getPath() != null) {
                    boolean isCorrect = isURICorrect(image, getActivity());
                    Timber.d("isUriCorrect: " + isCorrect);
                    if (!isCorrect) {
                        Utils.showAlert(getActivity(), getString(R.string.alert),
                                getString(R.string.alert_incorrect_file_type));
                    } else {
                        Intent intent = new Intent(getActivity(), PhotoActivity.class);
                        intent.putExtra("PhotoActivity.PARAM_CROP", true);
                        intent.putExtra("PhotoActivity.PARAM_CROP_URI", image);
                        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
                    }
                }
            }
        } else { //Cancelled pick image
            // Any result other than RESULT_OK, for either request, is reported as a cancellation.
            getReceiver().onImagePickError(new RuntimeException("Canceled"));
        }
    }

    /**
     * Check image by uri.
     * @param path image uri
     * @param context context used to open content uris
     * @return true if image uri points to a picture that can be decoded
     */
    public static boolean isURICorrect(Uri path, Context context) {
        boolean isURICorrect = false;
        Drawable d = null;
        if (path != null) {
            // Content Uris are opened through the ContentResolver, and any failure to open or read
            // them returns false; other schemes are decoded from the Uri path as a file.
            if ("content".equals(path.getScheme())) {
                try (InputStream stream = context.getContentResolver().openInputStream(path)) {
                    d = Drawable.createFromStream(stream, null);
                } catch (Exception e) {
                    return false;
                }
            } else {
                d = Drawable.createFromPath(path.getPath());
            }
        }
        // true only when a Drawable was actually decoded; a null Uri leaves d null and gives
        // false.
        if (d != null) {
            isURICorrect = true;
        }
        return isURICorrect;
    }

    private static class ImageActionAdapter extends ArrayAdapter<Pair<String, Integer>> {

        public ImageActionAdapter(Context context, List<Pair<String, Integer>> objects) {
            super(context, R.layout.dialog_edit_photo_item, R.id.action_text, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Pair<String, Integer> action = getItem(position);
            // super.getView inflates or reuses the row and fills action_text with the Pair's
            // toString; the next two lines replace it with the label and set the icon from its
            // resource id.
            View view = super.getView(position, convertView, parent);
            ((TextView) view.findViewById(R.id.action_text)).setText(action.first);
            ((ImageView) view.findViewById(R.id.action_icon)).setImageResource(action.second);
            return view;
        }
    }


}
