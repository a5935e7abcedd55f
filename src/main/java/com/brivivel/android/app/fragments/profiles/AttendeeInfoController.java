/*
 * Holds five datasets and helpers filled by field injection. The @Inject constructor lets the
 * graph create it, and AttendeeInfoController_Factory sets the fields right after construction.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

/**
 * The info part of an attendee's profile; only its injected members are here.
 */
public class AttendeeInfoController {
    @Inject FlowUtils flowUtils;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject LeaderboardReactiveDataset leaderboardDataset;

    /**
     * Does nothing, so all five fields are still null when it returns.
     */
    @Inject
    public AttendeeInfoController() {
    }
}
