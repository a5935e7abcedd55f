package com.brivivel.android.app.fragments.note;


import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Picks a tag for a note, opened by its builder with the app and event ids; the component injects
 * the briefcase event id, bookmark and reminder controllers, config, attendees and hub settings.
 */
public class AddTagFragment extends BaseAppFragment implements AppStageInjectable {
    @Named("briefcaseEventId") @Inject String briefcaseEventId;
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController reminderController;
    @Inject HoustonProvider houstonProvider;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    String appId;
    String eventId;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
