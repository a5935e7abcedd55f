package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Subscription;

/**
 * Keeps the session reminders, which live in the user's briefcase, up to date; all fields are
 * injected after construction.
 */
public class ReminderHelper {
    HoustonProvider houstonProvider;
    /**
     * This is null until the members injector runs, so calling updateReminderNotifications before
     * then throws.
     */
    BriefcaseHelper briefcaseHelper;
    Context context;
    String briefcaseEventId;
    String appId;

    ReminderHelper() {
    }

    /**
     * Brings the briefcase that holds the reminders up to date; unsubscribing stops it.
     */
    public Subscription updateReminderNotifications() {
        // Whatever sync emits is dropped. The caller only gets the Subscription, which it can use
        // to cancel the sync.
        return briefcaseHelper.sync().subscribe(RxUtils.nop());
    }
}
