package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

/**
 * One day of the schedule; the component injects the session reminder controller and Keen helper.
 */
public class DayFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject SessionReminderController reminderController;
    @Inject KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
