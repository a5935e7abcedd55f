package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

/**
 * Search over the event, opened from the left menu's search header.
 */
public class SearchFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject HoustonProvider houstonProvider;
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController reminderController;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
