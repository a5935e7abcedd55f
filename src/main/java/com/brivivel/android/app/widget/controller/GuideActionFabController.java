package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import javax.inject.Inject;

/**
 * The action button of the guide's details screens; only its injected members are here.
 */
public class GuideActionFabController {
    /**
     * These fields stay null until a members injector fills them. The empty constructor sets
     * nothing.
     */
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController reminderController;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject Context context;

    @Inject
    public GuideActionFabController() {
    }
}
