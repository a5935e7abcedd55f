/*
 * Holds the four collaborators its constructor receives: BriefcaseHelper, the event id named
 * "briefcaseEventId", KeenHelper and ReminderHelper. It has no methods, only final package-visible
 * fields set once.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Session reminders of the schedule lists; only what it is built with is here.
 */
public class SessionReminderController {
    final BriefcaseHelper briefcaseHelper;
    /**
     * The same named binding BookmarkController takes, so both are built with the same event key.
     */
    final String briefcaseEventId;
    final KeenHelper keenHelper;
    final ReminderHelper reminderHelper;

    @Inject
    public SessionReminderController(BriefcaseHelper briefcaseHelper,
                                     @Named("briefcaseEventId") String briefcaseEventId,
                                     KeenHelper keenHelper, ReminderHelper reminderHelper) {
        this.briefcaseHelper = briefcaseHelper;
        this.briefcaseEventId = briefcaseEventId;
        this.keenHelper = keenHelper;
        this.reminderHelper = reminderHelper;
    }
}
