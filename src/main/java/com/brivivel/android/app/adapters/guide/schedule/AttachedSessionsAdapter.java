/*
 * Shows sessions using the attached session row layout, passed to the superclass, and builds
 * section headers in code instead of inflating them. The three paddings are read once from
 * dimension resources in the constructor and reused for every header. For view type 0,
 * onCreateViewHolder keeps the superclass's holder. For any other type it wraps a bold medium-text
 * TextView in a SectionHeaderViewHolder.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.controller.SessionReminderController;

public class AttachedSessionsAdapter extends ScheduleSessionsAdapter{

    private final int paddingNormal;
    private final int paddingSmall;
    private final int paddingExtraSmall;

    public AttachedSessionsAdapter(Context context, SessionReminderController reminderController) {
        super(context, reminderController, R.layout.adapter_item_session_attached);

        paddingNormal = this.context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
        paddingSmall = this.context.getResources().getDimensionPixelSize(R.dimen.margin_small);
        paddingExtraSmall = this.context.getResources().getDimensionPixelSize(R.dimen.margin_extra_small);
    }

    @Override
    public SessionsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SessionsAdapterViewHolder holder;
        // 0 is the session row type. Every other type is treated as a header.
        if (viewType == 0) {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        else {
            TextView textView = new TextView(context);
            textView.setTextAppearance(context, R.style.Brivivel_TextAppearance_Medium_Bold);
            // margin_normal on left and right, margin_small on top and margin_extra_small below,
            // so each header sits closer to the rows under it.
            textView.setPadding(paddingNormal, paddingSmall, paddingNormal, paddingExtraSmall);

            holder = new SectionHeaderViewHolder(textView);
        }
        return holder;
    }

}
