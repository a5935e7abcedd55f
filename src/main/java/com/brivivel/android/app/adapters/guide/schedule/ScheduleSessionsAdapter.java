/*
 * Flattens grouped sessions into a single list in which each group title is followed by that
 * group's sessions, then binds title rows and session rows with different layouts. setItems must
 * be called before rows appear, and itemClickListener is read when a session row is bound.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Sessions under section titles: a String entry among the items is a title (view type 1), followed
 * by that section's sessions (view type 0), each showing its title and time span.
 */
public class ScheduleSessionsAdapter extends RecyclerView.Adapter<ScheduleSessionsAdapter.SessionsAdapterViewHolder> {
    /**
     * 24-hour hours and minutes, two digits each; a start at 9:05 in the evening shows as "21:05".
     */
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

    protected final Context context;
    protected final SessionReminderController reminderController;
    private final int itemLayoutId;
    /**
     * Holds String titles and Session objects together; the view type and the binding both depend
     * on each entry's runtime class.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Checked for null only when a row is bound, so rows bound while it was null get no click
     * handler until they are bound again.
     */
    public Action1<Session> itemClickListener;

    public ScheduleSessionsAdapter(Context context, SessionReminderController reminderController) {
        this(context, reminderController, R.layout.adapter_item_session);
    }

    /**
     * A custom itemLayoutId must contain TextViews with the ids name and time, because binding
     * looks them up.
     */
    public ScheduleSessionsAdapter(Context context, SessionReminderController reminderController, int itemLayoutId) {
        this.context = context;
        this.reminderController = reminderController;
        this.itemLayoutId = itemLayoutId;
    }

    /**
     * Each group title comes right before its sessions.
     */
    public void setItems(DataUtils.SortedData<Session> sessions) {
        // Example: groups ["Mon", "Tue"] with two and one sessions give ["Mon", s1, s2, "Tue",
        // s3], which is five rows with titles at 0 and 3. Every group must have an entry in data,
        // since addAll of null throws.
        items.clear();
        for (String group : sessions.groups) {
            items.add(group);
            items.addAll(sessions.data.get(group));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof String ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SessionsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new SessionsAdapterViewHolder(inflater.inflate(itemLayoutId, parent, false));
        }
        // Any view type other than 0 gets a section header.
        return new SectionHeaderViewHolder(inflater.inflate(R.layout.adapter_item_section_header, parent, false));
    }

    @Override
    public void onBindViewHolder(SessionsAdapterViewHolder holder, int position) {
        Object item = items.get(position);
        // Tested on the holder class because SectionHeaderViewHolder extends
        // SessionsAdapterViewHolder, which lets one holder type parameter cover both kinds of row.
        if (holder instanceof SectionHeaderViewHolder) {
            ((TextView) holder.itemView).setText((String) item);
            return;
        }
        Session session = (Session) item;
        // No start time clears the text; a start only shows "09:00"; a start and an end show
        // "09:00 - 10:30".
        holder.itemView.setOnClickListener(itemClickListener == null ? null
                : view -> itemClickListener.call(session));
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(session.title);
        ((TextView) holder.itemView.findViewById(R.id.time)).setText(
                session.startTime == null ? null
                        : session.endTime == null ? TIME_FORMAT.format(session.startTime)
                        : TIME_FORMAT.format(session.startTime) + " - " + TIME_FORMAT.format(session.endTime));
    }

    public static class SessionsAdapterViewHolder extends RecyclerView.ViewHolder {
        public SessionsAdapterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Subclasses the session holder only so that onCreateViewHolder can return it under the
     * adapter's single holder type.
     */
    public static class SectionHeaderViewHolder extends SessionsAdapterViewHolder {
        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
