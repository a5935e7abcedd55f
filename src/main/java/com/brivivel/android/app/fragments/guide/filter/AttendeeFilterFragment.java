package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Attendee filter screen; its component injects nothing into it.
 */
public class AttendeeFilterFragment extends BaseAppFragment implements AppStageInjectable {
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
