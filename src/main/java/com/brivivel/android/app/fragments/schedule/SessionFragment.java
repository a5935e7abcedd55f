/*
 * Hands the session's title, location and type to BaseDetailsFragment through its hook methods,
 * and in bindContent fills the start time and documents row from its own info layout.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.DocumentsFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Session;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Details of a schedule session, opened by its builder: its title, location and type, when it
 * starts, and a row that opens its documents when it has any.
 */
public class SessionFragment extends BaseDetailsFragment<Session> {
    /**
     * Shows the start on a 24-hour clock: HH gives 09 for nine in the morning and 21 for nine at
     * night.
     */
    private static final DateTimeFormatter START_FORMAT = DateTimeFormatter.ofPattern("EEE, MMM d, HH:mm");

    /**
     * Set from the arguments by SessionFragmentBuilder.injectArguments; getItem returns it as it
     * is.
     */
    Session session;

    @Override
    protected Session getItem() {
        return session;
    }

    @Override
    protected String getItemTitle(Session item) {
        return item.title;
    }

    @Override
    protected String getItemSubtitle(Session item) {
        return item.location;
    }

    @Override
    protected String getItemType(Session item) {
        return item.type;
    }

    @Override
    protected int getInfoLayoutId() {
        return R.layout.layout_session_info;
    }

    @Override
    protected void bindContent(AppStageConfig appStageConfig, Session item) {
        // The base binding runs first; the lookups below go through getView(), so they need the
        // view to exist already.
        super.bindContent(appStageConfig, item);
        ((TextView) getView().findViewById(R.id.session_start)).setText(START_FORMAT.format(item.startTime));
        View documents = getView().findViewById(R.id.session_documents);
        // Hidden when files is null or empty. The click listener is attached in every case, but a
        // view that is gone takes no taps.
        documents.setVisibility(item.files == null || item.files.isEmpty() ? View.GONE : View.VISIBLE);
        documents.setOnClickListener(view -> getBaseActivity().switchContent(DocumentsFragment.newInstance(item.files)));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
