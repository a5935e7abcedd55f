package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.ImagePickFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The user's own profile screen; the event card opens it to complete the profile before a check-in.
 * A tap on the photo opens the image picker (its child fragment), which hands the new photo back.
 */
public class ProfileSettingsFragment extends BaseAppFragment implements AppStageInjectable,
        ImagePickFragment.ImagePickerReceiver {
    private static final String IMAGE_PICK_TAG = "ProfileSettingsFragment.IMAGE_PICK";

    @EventId @Inject String eventId;
    @Inject ObjectMapper objectMapper;
    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @ForApplication @Inject SharedPreferences appPreferences;
    @Inject HoustonProvider houstonProvider;

    private final SocialNetworkManager socialManager = new SocialNetworkManager();
    private Profile profile;
    private Uri photo;
    private ImageView photoView;

    public static ProfileSettingsFragment newInstanceCompleteProfileME() {
        Bundle args = new Bundle();
        args.putBoolean("completeProfile", true);
        ProfileSettingsFragment fragment = new ProfileSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentByTag(IMAGE_PICK_TAG) == null) {
            getChildFragmentManager().beginTransaction().add(new ImagePickFragment(), IMAGE_PICK_TAG).commit();
        }
        photoView = (ImageView) view.findViewById(R.id.profile_photo);
        // The profile's social networks become avatar options; a photo shown can be removed.
        photoView.setOnClickListener(v -> ((ImagePickFragment) getChildFragmentManager()
                .findFragmentByTag(IMAGE_PICK_TAG))
                .requestImage(profile, socialManager, getActivity(), photo != null));
        unsubscribeOnDestroyView(profileDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> profile = value));
    }

    @Override
    public void onImageReceived(Uri image) {
        photo = image;
        Picasso.with(getActivity()).load(image).into(photoView);
    }

    @Override
    public void onImageDelete() {
        photo = null;
        photoView.setImageResource(R.drawable.ic_menu_camera);
    }

    @Override
    public void onImagePickError(Throwable err) {
        Timber.d(err, "No new photo");
    }
}
