/*
 * Declares the six dependencies a likes list uses and hands itself to the AppStageComponent to
 * have them assigned.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import javax.inject.Inject;

/**
 * The people who liked a timeline post; only its injected members are here.
 */
public class LikesListFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject BookmarkController bookmarkController;
    @Inject SocialProvider socialProvider;
    @Inject FlowUtils flowUtils;

    /**
     * The component passes this fragment to its generated members injector. The fields stay null
     * until this runs, so code that reads them must come after it.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
