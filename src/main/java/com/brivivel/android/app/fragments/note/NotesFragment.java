/*
 * Rebuilds the whole list on every emission of the briefcase observable. The emitted value itself
 * is ignored: the list is cleared, then every NoteBriefcase is walked through briefcaseHelper and
 * notes whose event equals briefcaseEventId are kept. Rows reuse ViewNoteFragment.noteView, and
 * only a note's id is passed on when it is opened.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The user's notes of the event, each with its tag, kept up with the briefcase; a tap opens a
 * note, the button a new one. The component injects the briefcase, config, metadata, profile,
 * briefcase event id, attendees and hub settings.
 */
public class NotesFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject HoustonProvider houstonProvider;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject ProfileReactiveDataset profileDataset;
    @Named("briefcaseEventId") @Inject String briefcaseEventId;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView list = (ListView) view.findViewById(android.R.id.list);
        // Resource 0 is never inflated, because getView is overridden to build every row itself.
        ArrayAdapter<NoteBriefcase> adapter = new ArrayAdapter<NoteBriefcase>(getActivity(), 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return ViewNoteFragment.noteView(getItem(position), parent);
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) ->
                getBaseActivity().switchContent(ViewNoteFragment.newInstance(adapter.getItem(position).id)));
        view.findViewById(R.id.new_note_button).setOnClickListener(button ->
                getBaseActivity().switchContent(new NewNoteFragment()));
        // Results come on the main thread because they change the adapter, and the subscription
        // ends when the view is destroyed.
        unsubscribeOnDestroyView(briefcaseHelper.getBriefcaseObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(briefcases -> {
                    // Clearing first keeps earlier rows from being listed twice. Example: 5 stored
                    // notes, 3 of them for this event, leave 3 rows after every emission.
                    adapter.clear();
                    briefcaseHelper.forEach(NoteBriefcase.class, note -> {
                        // equals is called on briefcaseEventId, so a note with a null event simply
                        // fails the test.
                        if (briefcaseEventId.equals(note.getEvent())) {
                            adapter.add(note);
                        }
                    });
                }));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
