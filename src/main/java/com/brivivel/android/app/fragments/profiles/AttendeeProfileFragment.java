package com.brivivel.android.app.fragments.profiles;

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

import javax.inject.Inject;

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
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
