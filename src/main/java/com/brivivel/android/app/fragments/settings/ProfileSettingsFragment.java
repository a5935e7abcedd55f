/*
 * Binds the profile form to the profile dataset and to a child image picker. Once the view exists,
 * each non-null profile update is stored in profile and rewrites the four text fields. save builds
 * badge attributes from those fields and sends them, then waits for one fresh profile to decide
 * whether to leave. The picker reports back through the three ImagePickerReceiver callbacks, which
 * change only photo and the image view.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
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
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The user's own profile screen; the event card opens it to complete the profile before a check-in.
 * A tap on the photo opens the image picker (its child fragment), which hands the new photo back.
 * Name, position, company and phone show the profile's badge; save sends them and reloads the
 * profile, and opened to complete the profile, a save that completes it goes back to the card.
 */
public class ProfileSettingsFragment extends BaseAppFragment implements AppStageInjectable,
        ImagePickFragment.ImagePickerReceiver {
    /**
     * The picker is stored under this tag in the child fragment manager; the add and every lookup
     * use it, so it must stay unique there.
     */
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
    /**
     * Latest profile from the dataset; it is null until the first update arrives, and both the
     * photo tap and save read it.
     */
    private Profile profile;
    /**
     * Uri of the photo chosen here, or null when none was chosen or it was removed; whether it is
     * null tells the picker whether to offer removal.
     */
    private Uri photo;
    private ImageView photoView;
    /** Name, position, company and phone. */
    private FloatLabelEditText[] fields;

    /**
     * The arguments carry completeProfile set to true; a fragment made with the plain constructor
     * has no arguments, so save never navigates back for it.
     */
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
        // After re-creation the child manager restores the earlier picker under this tag, so an
        // unconditional add would put a second picker beside it.
        if (getChildFragmentManager().findFragmentByTag(IMAGE_PICK_TAG) == null) {
            getChildFragmentManager().beginTransaction().add(new ImagePickFragment(), IMAGE_PICK_TAG).commit();
        }
        photoView = (ImageView) view.findViewById(R.id.profile_photo);
        // The profile's social networks become avatar options; a photo shown can be removed.
        photoView.setOnClickListener(v -> ((ImagePickFragment) getChildFragmentManager()
                .findFragmentByTag(IMAGE_PICK_TAG))
                .requestImage(profile, socialManager, getActivity(), photo != null));
        // Order matters: indices 0 to 3 here must match the texts array below and the indices read
        // in save.
        fields = new FloatLabelEditText[]{(FloatLabelEditText) view.findViewById(R.id.name_edit_text),
                (FloatLabelEditText) view.findViewById(R.id.position_edit_text),
                (FloatLabelEditText) view.findViewById(R.id.company_edit_text),
                (FloatLabelEditText) view.findViewById(R.id.phone_edit_text)};
        view.findViewById(R.id.save_button).setOnClickListener(v -> save());
        unsubscribeOnDestroyView(profileDataset.getUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    profile = value;
                    BadgeAttributes attrs = value.badge.attrs;
                    String[] texts = {attrs.name, attrs.position, attrs.company, attrs.phone};
                    for (int i = 0; i < fields.length; i++) {
                        fields[i].setText(texts[i]);
                    }
                }));
    }

    /** Sends a copy of the badge's attributes with the fields' texts; the email and icon stay. */
    private void save() {
        BadgeAttributes attrs = objectMapper.convertValue(profile.badge.attrs, BadgeAttributes.class);
        // The field indices follow the order set in onViewCreated.
        attrs.name = fields[0].getText().toString();
        attrs.position = fields[1].getText().toString();
        attrs.company = fields[2].getText().toString();
        attrs.phone = fields[3].getText().toString();
        unsubscribeOnDestroyView(socialProvider.profileSave(attrs)
                .flatMap(badges -> profileDataset.update().take(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    // Leaves only when the refreshed profile is complete and the fragment was
                    // opened with completeProfile; getBoolean returns false when the key is
                    // absent.
                    if (saved.isComplete() && getArguments() != null && getArguments().getBoolean("completeProfile")) {
                        getBaseActivity().onBackPressed();
                    }
                }, error -> Utils.userError(getActivity(), error, getString(R.string.unknown_error), "profile save error")));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.edit_profile);
    }

    @Override
    public void onImageReceived(Uri image) {
        photo = image;
        // photo is set first, so the next tap offers removal even while Picasso is still loading
        // the image asynchronously.
        Picasso.with(getActivity()).load(image).into(photoView);
    }

    @Override
    public void onImageDelete() {
        photo = null;
        // Shows the camera placeholder again; with photo null, the next tap offers no removal.
        photoView.setImageResource(R.drawable.ic_menu_camera);
    }

    @Override
    public void onImagePickError(Throwable err) {
        // Logged at debug level only; photo and the image view stay as they were.
        Timber.d(err, "No new photo");
    }
}
