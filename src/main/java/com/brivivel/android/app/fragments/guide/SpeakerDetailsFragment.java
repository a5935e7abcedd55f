/*
 * Supplies a Speaker's fields to ExpandableDetailsFragment, which renders the rows. Each getter
 * returns the matching field unchanged, null included. bindContent extends the base binding with a
 * list of the speaker's sessions, collected across the whole config. Because it calls getView(),
 * it must run after the view exists.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.AttachedSessionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of a speaker, opened by its builder: contact, social and info rows from its fields,
 * with a round photo, and the speaker's sessions by day; a tap opens a session.
 */
public class SpeakerDetailsFragment extends ExpandableDetailsFragment<Speaker> {
    /**
     * Set from outside before the view is bound; getItem returns it unchanged.
     */
    Speaker speaker;

    @Override
    protected Speaker getItem() {
        return speaker;
    }

    /**
     * True asks the base class for a round icon.
     */
    @Override
    protected boolean isOvalIcon() {
        return true;
    }

    /**
     * The same placeholder drawable is used for every speaker, whatever item is passed.
     */
    @Override
    protected Drawable getPlaceholderIcon(Speaker item) {
        return ContextCompat.getDrawable(getActivity(), R.drawable.wide_guide_placeholder);
    }

    @Override
    protected String getEmail(Speaker item) {
        return item.email;
    }

    @Override
    protected String getPhone(Speaker item) {
        return item.phone;
    }

    @Override
    protected String getWebsite(Speaker item) {
        return item.website;
    }

    @Override
    protected String getTwitterUrl(Speaker item) {
        return item.twitter;
    }

    @Override
    protected String getFacebookUrl(Speaker item) {
        return item.facebook;
    }

    @Override
    protected String getLinkedinUrl(Speaker item) {
        return item.linkedin;
    }

    @Override
    protected String getGooglePlusUrl(Speaker item) {
        return item.googlePlus;
    }

    @Override
    protected void bindContent(AppStageConfig appStageConfig, Speaker item) {
        // The base rows are bound first, and the session list is added after.
        super.bindContent(appStageConfig, item);
        List<Session> sessions = new ArrayList<>();
        // Scans every feature in the config and looks only at ScheduleFeature ones, matching
        // sessions by speaker id. Sessions with a null speakers list are skipped. Example:
        // sessions A [s1, s2], B null and C [s3] give [A] for speaker s1. A session listed in two
        // schedule features is added twice.
        for (Feature feature : appStageConfig.data.features) {
            if (feature instanceof ScheduleFeature) {
                for (Session session : ((ScheduleFeature) feature).sessions) {
                    if (session.speakers != null && session.speakers.contains(item.id)) {
                        sessions.add(session);
                    }
                }
            }
        }
        AttachedSessionsAdapter adapter = new AttachedSessionsAdapter(getActivity(), reminderController);
        // Sessions are sorted with their start time formatted by SchedulePagerFragment.DAY_FORMAT
        // as the day key.
        adapter.setItems(DataUtils.sortSessions(sessions, session -> SchedulePagerFragment.DAY_FORMAT.format(session.startTime)));
        // A tap on a session replaces the content with that session's fragment.
        adapter.itemClickListener = session -> getBaseActivity().switchContent(SessionFragmentBuilder.newSessionFragment(session));
        // Needs the attached_sessions RecyclerView in the current view; a vertical
        // LinearLayoutManager lays it out as a list.
        RecyclerView list = (RecyclerView) getView().findViewById(R.id.attached_sessions);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
