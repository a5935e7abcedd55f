/*
 * Lists search results in two blocks, sessions first and then other Taggable items, each block
 * laid out as header strings followed by their items. setResults gives the sessions to the
 * superclass's setItems and also builds its own flat rows list from both blocks. Count, view type
 * and binding all read rows. Positions below the superclass's count go to the superclass binder,
 * so the session block of rows has to line up with the superclass's list position by position.
 * Item rows past that block reuse the session row layout, filling only its name view.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SearchSessionAdapter extends ScheduleSessionsAdapter {

    private final int paddingNormal;
    private final int paddingSmall;
    private final int paddingExtraSmall;
    /** The sessions' rows as the superclass holds them, then the other items under their headers. */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Must be set before an item row is clicked, since the click handler calls it without a null
     * check.
     */
    public Action1<Taggable> itemClickListener;

    public SearchSessionAdapter(Context context, SessionReminderController reminderController) {
        super(context, reminderController);

        paddingNormal = this.context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
        paddingSmall = this.context.getResources().getDimensionPixelSize(R.dimen.margin_small);
        paddingExtraSmall = this.context.getResources().getDimensionPixelSize(R.dimen.margin_extra_small);
    }

    @Override
    public SessionsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SessionsAdapterViewHolder holder;
        if (viewType == 0) {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        else {
            TextView textView = new TextView(context);
            // Unlike the attached adapter's header, this one gets a white background.
            textView.setBackgroundColor(Color.WHITE);
            textView.setTextAppearance(context, R.style.Brivivel_TextAppearance_Medium_Bold);
            textView.setPadding(paddingNormal, paddingSmall, paddingNormal, paddingExtraSmall);

            holder = new SectionHeaderViewHolder(textView);
        }
        return holder;
    }

    /**
     * The sessions under their headers, then the other items under theirs, shown by title.
     */
    public void setResults(DataUtils.SortedData<Session> sessions, DataUtils.SortedData<Taggable> others) {
        // The superclass receives the sessions first, so super.getItemCount() marks where the
        // session block ends within rows.
        setItems(sessions);
        rows.clear();
        addRows(sessions);
        addRows(others);
        // Notifies only after rows is rebuilt, because the count and types the list reads come
        // from rows.
        notifyDataSetChanged();
    }

    private void addRows(DataUtils.SortedData<? extends Taggable> data) {
        // Groups go in groups order, each header string followed by its items. For example,
        // sessions {Mon→[s1]} and others {Speakers→[p1, p2]} give [Mon, s1, Speakers, p1, p2].
        for (String group : data.groups) {
            rows.add(group);
            rows.addAll(data.data.get(group));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header strings take type 1 and get the TextView header. Every other row is type 0 and
        // uses the superclass row layout.
        return rows.get(position) instanceof String ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(SessionsAdapterViewHolder holder, int position) {
        Object row = rows.get(position);
        // In the example above, with a superclass count of 2, positions 0 and 1 are bound by the
        // superclass. Position 2 is a header TextView, and positions 3 and 4 get only their titles
        // set here.
        if (position < super.getItemCount()) {
            super.onBindViewHolder(holder, position);
        } else if (row instanceof String) {
            ((TextView) holder.itemView).setText((String) row);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(((Taggable) row).getTitle());
        }
        // The time view is visible only for sessions, so a Speaker row in the session layout hides
        // it.
        if (row instanceof Taggable) {
            holder.itemView.findViewById(R.id.time).setVisibility(row instanceof Session ? View.VISIBLE : View.GONE);
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            holder.itemView.setOnClickListener(view -> itemClickListener.call((Taggable) row));
        }
    }
}
