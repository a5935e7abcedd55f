/*
 * Holds a Keen helper and a session reminder controller, which the component sets through field
 * injection when injectMembers hands this instance over.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

/**
 * Sessions filtered by track; the component injects the Keen helper and session reminder
 * controller.
 */
public class ScheduleFilteredListFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject KeenHelper keenHelper;
    @Inject SessionReminderController reminderController;

    @Override
    public void injectMembers(AppStageComponent component) {
        // Until this runs, both injected fields are null.
        component.inject(this);
    }
}
