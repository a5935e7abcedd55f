/*
 * Carries a note id from newInstance to onCreateView through the fragment arguments. It also
 * supplies the row view that NotesFragment reuses. onCreateView walks every NoteBriefcase in the
 * activity's briefcase helper and adds a view for each note whose id matches.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

/**
 * Shows one note of the briefcase, its text over its tag; the component injects the event and app
 * ids, data facade and Keen helper.
 */
public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    @EventId @Inject String eventId;
    @AppId @Inject String appId;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject KeenHelper keenHelper;

    public static ViewNoteFragment newInstance(String noteId) {
        ViewNoteFragment fragment = new ViewNoteFragment();
        // The key used here must match the one onCreateView reads back.
        fragment.setArguments(Utils.fromStringPair("noteId", noteId));
        return fragment;
    }

    /** The note's text over the view of its tag, if it has one. */
    static View noteView(NoteBriefcase note, ViewGroup parent) {
        // Inflated without attaching, so each caller adds the returned view to its parent itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_note, parent, false);
        ((TextView) view.findViewById(R.id.note_text)).setText(note.attrs.text);
        if (note.attrs.tag != null) {
            // Appended as the last child, after the inflated layout's own children.
            view.addView(TagsHelper.createTagView(note.attrs.tag, view));
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(getActivity());
        // Arguments must be set, as newInstance does; a fragment built without them throws here.
        String noteId = getArguments().getString("noteId");
        // If no note has this id, the FrameLayout stays empty. A duplicated id adds one view per
        // match.
        getBaseActivity().getBriefcaseHelper().forEach(NoteBriefcase.class, note -> {
            if (note.id.equals(noteId)) {
                view.addView(noteView(note, view));
            }
        });
        return view;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
