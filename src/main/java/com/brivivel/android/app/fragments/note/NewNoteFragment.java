/*
 * Hands a tag back and forth with AddTagFragment through the target-fragment link. The add-tag
 * button opens that fragment with this one as its target, and the tag field is later written from
 * there. Each time this view is created, a non-null tag is drawn as a tag view. Saving does not
 * wait for the sync: the sync is started and the back stack is popped right away.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Writes a new note: its text and a tag chosen in AddTagFragment, saved to the briefcase and synced
 * at once. The component injects the event ids, briefcase, config, metadata, data facade, attendees
 * and hub settings.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    @EventId @Inject String eventId;
    @Named("briefcaseEventId") @Inject String briefcaseEventId;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject HoustonProvider houstonProvider;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    /** Set by AddTagFragment. */
    ObjectTag tag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_note;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tag view goes in at child index 1, second among the root's children, so the layout's
        // child order decides where it appears.
        if (tag != null) {
            ((ViewGroup) view).addView(TagsHelper.createTagView(tag, (ViewGroup) view), 1);
        }
        view.findViewById(R.id.add_tag_button).setOnClickListener(button -> {
            AddTagFragment addTag = AddTagFragmentBuilder.newAddTagFragment(getBaseActivity().appId, eventId);
            // This link is what lets AddTagFragment cast getTargetFragment to NewNoteFragment and
            // set tag; request code 0 is not read in this class.
            addTag.setTargetFragment(this, 0);
            getBaseActivity().switchContent(addTag);
        });
        view.findViewById(R.id.save_button).setOnClickListener(button -> {
            String text = ((TextView) view.findViewById(R.id.note_edit_text)).getText().toString();
            // tag is still null here if no tag was picked. The note is keyed by the briefcase
            // event id, not by eventId.
            briefcaseHelper.saveLocal(new NoteBriefcase(briefcaseEventId, text, tag, false));
            // The empty success handler drops the synced briefcases. The subscription is not tied
            // to the view, so the sync keeps running after the pop below.
            briefcaseHelper.sync().subscribe(briefcases -> { }, error -> Timber.e(error, "note not synced"));
            getFragmentManager().popBackStack();
        });
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
