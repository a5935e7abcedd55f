package com.brivivel.android.app.fragments.guide.filter;


import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;

import javax.inject.Inject;

/**
 * Attendees matching a filter, opened by its builder; the component injects the Keen helper, data
 * facade, bookmark controller, badge tags, hub settings and config provider.
 */
public class AttendeeFilteredListFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject KeenHelper keenHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BookmarkController bookmarkController;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject HoustonProvider houstonProvider;

    AttendeeFilterData filterData;
    boolean isSelector;
    String myBadgeId;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
