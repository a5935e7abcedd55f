package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

/**
 * The event timeline, opened from the left menu; TimeLineFragmentBuilder gives its title.
 */
public class TimeLineFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject TimeLineAgregator timeLineAgregator;
    @Inject HoustonProvider houstonProvider;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject KeenHelper keenHelper;
    @Inject FlowUtils flowUtils;
    @Inject LocalTimelineManager localTimelineManager;
    @ForApplication @Inject SharedPreferences appPreferences;

    /** Set by TimeLineFragmentBuilder.injectArguments. */
    String title;

    /**
     * Titled with the timeline feature's name when no hub settings rename it.
     */
    public static TimeLineFragment newInstance(BaseAppActivity activity) {
        return TimeLineFragmentBuilder.newTimeLineFragment(new TimeLineFeature(null, activity).name);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
