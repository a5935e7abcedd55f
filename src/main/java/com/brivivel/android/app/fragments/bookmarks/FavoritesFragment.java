package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

/**
 * The user's favorites of an event; only its injected members are here.
 */
public class FavoritesFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject KeenHelper keenHelper;
    @Inject HoustonProvider houstonProvider;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController reminderController;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
