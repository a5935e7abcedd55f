/*
 * Loads one attendee by attendeeId and draws it. The fetch, the hub settings updates and the
 * cached own attendee are combined, and each combination is drawn on the main thread by show,
 * which hides empty text views. The settings can hide the position or the company, and the tags
 * and social networks are joined into text. The message button opens a chat with the attendee's
 * badge unless the attendee is the current user, and a loading error shows an alert with its
 * message.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.GuideActionFabController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * An attendee's profile, opened from the attendees list, the chat and the left menu; AttendeeProfileFragmentBuilder gives its attendee.
 */
public class AttendeeProfileFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SocialProvider socialProvider;
    @Inject HoustonProvider houstonProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject KeenHelper keenHelper;
    @Inject GuideActionFabController fabController;
    @Inject AttendeeInfoController infoController;
    @Inject AttendeeSocialController socialController;

    /** Set by AttendeeProfileFragmentBuilder.injectArguments. */
    String attendeeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_profile;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.attendee_profile);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attendeeId must already be set here. combineLatest waits until all three sources have
        // emitted once, then calls show again whenever any of them emits; for example, a hub
        // settings change redraws with the last attendee and user. The subscription ends when the
        // view is destroyed.
        unsubscribeOnDestroyView(Observable.combineLatest(socialProvider.attendeeFetch(attendeeId),
                hubSettingsDataset.getUpdates(), myAttendeeDataset.getCached(), Triple::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> show(view, triple.first, triple.second, triple.third),
                        error -> Utils.showAlert(getActivity(), error.getMessage())));
    }

    /**
     * The name, the position and company that the hub settings allow, the tags and the networks;
     * a message button on other attendees' profiles.
     */
    private void show(View view, Attendee attendee, HubSettings hubSettings, Attendee me) {
        BadgeAttributes attrs = attendee.badge.attrs;
        show(view, R.id.profile_name, attrs.name);
        // For example, position "Lead" and company "Studio" give the position_at_company text with
        // both; with hideProfileCompany set it is just "Lead"; if both are empty the text is null
        // and the view is hidden.
        String position = hubSettings.hideProfilePosition ? null : attrs.position;
        String company = hubSettings.hideProfileCompany ? null : attrs.company;
        show(view, R.id.profile_position, TextUtils.isEmpty(position) ? company : TextUtils.isEmpty(company)
                ? position : getString(R.string.position_at_company, position, company));
        List<String> tags = new ArrayList<>();
        // A null tag list counts as none, which gives an empty string and a hidden view.
        for (BadgeTag tag : Utils.emptyIfNull(attrs.tags)) {
            tags.add(tag.name);
        }
        show(view, R.id.profile_tags, TextUtils.join(", ", tags));
        List<String> networks = new ArrayList<>();
        // Networks follow the enum's declaration order. Each line is the constant's string form
        // followed by the value stored in profile.social under its name, and a null profile lists
        // none.
        for (SocialNetwork network : SocialNetwork.values()) {
            if (attendee.profile != null && attendee.profile.hasSocialNetwork(network)) {
                networks.add(network + ": " + attendee.profile.social.get(network.name()));
            }
        }
        show(view, R.id.profile_social, TextUtils.join("\n", networks));
        View message = view.findViewById(R.id.profile_message);
        // The button stays visible when there is no cached own attendee; it is hidden only when
        // the two ids are equal.
        message.setVisibility(me != null && me.id.equals(attendee.id) ? View.GONE : View.VISIBLE);
        // Each redraw sets a new listener in place of the old one, so the button opens the chat
        // for the latest attendee.
        message.setOnClickListener(v -> getBaseActivity().switchContent(ChatFragment.newInstance(attendee.badge)));
    }

    /**
     * Sets the text and shows the view only when the text is non-empty; null or zero-length text
     * hides it.
     */
    private static void show(View view, int id, String text) {
        TextView textView = (TextView) view.findViewById(id);
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
