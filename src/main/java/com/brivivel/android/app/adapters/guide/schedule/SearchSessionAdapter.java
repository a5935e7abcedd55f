package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * Search results use headers built in code, padded like the attached-session adapter but with a
 * white background.
 */
public class SearchSessionAdapter extends ScheduleSessionsAdapter {

    private final int paddingNormal;
    private final int paddingSmall;
    private final int paddingExtraSmall;

    public SearchSessionAdapter(Context context, SessionReminderController reminderController) {
        super(context, reminderController);

        paddingNormal = this.context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
        paddingSmall = this.context.getResources().getDimensionPixelSize(R.dimen.margin_small);
        paddingExtraSmall = this.context.getResources().getDimensionPixelSize(R.dimen.margin_extra_small);
    }

    @Override
    public SessionsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SessionsAdapterViewHolder holder;
        // Only type 0 uses the superclass holder; every other type is built here as a header.
        if (viewType == 0) {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        else {
            TextView textView = new TextView(context);
            // The opaque white background keeps a header readable when drawn over other content.
            textView.setBackgroundColor(Color.WHITE);
            textView.setTextAppearance(context, R.style.Brivivel_TextAppearance_Medium_Bold);
            textView.setPadding(paddingNormal, paddingSmall, paddingNormal, paddingExtraSmall);

            holder = new SectionHeaderViewHolder(textView);
        }
        return holder;
    }

}
