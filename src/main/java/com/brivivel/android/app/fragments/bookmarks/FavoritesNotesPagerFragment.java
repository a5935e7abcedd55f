/*
 * Builds a two-page swiping screen for one event. A factory stores appId, eventId and an optional
 * featureId in the argument bundle. onViewCreated then attaches a pager adapter that creates a
 * FavoritesFragment for the first page and a NotesFragment for the second, handing both the same
 * arguments. The fields are filled by injectMembers through the app-stage component.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The favorites and notes of one event, opened from the left menu and from the attendees list:
 * two pages, each given this fragment's arguments.
 */
public class FavoritesNotesPagerFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject Context context;
    /**
     * The qualifier selects the String bound under this name, which keeps it apart from any other
     * String binding.
     */
    @Named("briefcaseEventId") @Inject String briefcaseEventId;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject HoustonProvider houstonProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * Passing null as featureId leaves that key in the bundle with a null value.
     */
    public static FavoritesNotesPagerFragment newInstance(String appId, String eventId) {
        return newInstance(appId, eventId, null);
    }

    /**
     * @param featureId the feature whose favorites the screen opens with
     */
    public static FavoritesNotesPagerFragment newInstance(BaseAppActivity activity, String featureId) {
        // Reads appId and eventId from the given activity's fields, so the activity must have them
        // set before this call.
        return newInstance(activity.appId, activity.eventId, featureId);
    }

    /**
     * Both public factories end here, so all three keys are put into the bundle even when a value
     * is null.
     */
    private static FavoritesNotesPagerFragment newInstance(String appId, String eventId, String featureId) {
        Bundle args = new Bundle();
        args.putString("appId", appId);
        args.putString("eventId", eventId);
        args.putString("featureId", featureId);
        FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ViewPager) view.findViewById(R.id.pager)).setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // Fixed at two pages: position 0 is favorites and position 1 is notes.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the child fragment manager holds no
                // page for that position yet, so a page restored by the manager keeps the
                // arguments it already had.
                Fragment page = position == 0 ? new FavoritesFragment() : new NotesFragment();
                page.setArguments(getArguments());
                return page;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the same position rule as getItem, so each tab label matches its
                // page.
                return getString(position == 0 ? R.string.favorites : R.string.notes);
            }
        });
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_notes);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
