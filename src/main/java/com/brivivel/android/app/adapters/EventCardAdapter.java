/*
 * Fills one event card row per tuple. The event in tuple.second supplies the name, the date span,
 * the venue and the cropped icon, and the attendee record in tuple.first decides whether the
 * check-in badge shows. The constructor hands the card layout, the fixed item list and the
 * ViewHolder class to the base adapter. bindView then fills the holder for each row.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Each item pairs attendee state (first) with the event card (second).
 */
public class EventCardAdapter extends ImmutableListCustomViewAdapter<EventCardTuple, EventCardAdapter.ViewHolder> {
    public EventCardAdapter(Context context, List<EventCardTuple> items) {
        super(context, R.layout.adapter_item_event_card, items, ViewHolder.class);
    }

    @Override
    protected void bindView(ViewHolder holder, final EventCardTuple tuple, int position, View v, ViewGroup parent) {
        Utils.setValueOrHide(tuple.second.name, holder.name);

        String date = Utils.getDateSpan(getContext(), tuple.second.startDate, tuple.second.endDate);

        // A zone suffix is added only when the event's end zone differs from the device's default
        // zone; false is the fallback given to nullSafe. For example, a span ending in another
        // zone becomes "span, CET", because pattern "z" gives the short zone name.
        boolean placeTimeZone = Utils.nullSafe(() -> !tuple.second.endDate.getZone().equals(ZoneId.systemDefault()), false);
        if (placeTimeZone) {
            date += ", " + tuple.second.endDate.format(DateTimeFormatter.ofPattern("z"));
        }
        Utils.setValueOrHide(date, holder.date);
        Utils.setValueOrHide(tuple.second.venue, holder.location);

        // An empty crop URL becomes null, because Picasso throws on an empty path but shows the
        // placeholder for a null one.
        String url = Utils.nullIfEmptyString(Utils.nullSafe(() -> tuple.second.icon.origin.cropUrl));
        Picasso.with(getContext())
                .load(url)
                .placeholder(R.drawable.placeholder_event)
                .fit()
                .into(holder.icon);

        // Both badges are reset on every bind so a recycled row keeps none of its old state; the
        // unlocked badge stays hidden.
        holder.checkinedImageView.setVisibility(View.GONE);
        holder.unlockedImageView.setVisibility(View.GONE);

        // The row counts as checked in only when the attendee is checked in and access is true.
        final boolean isCheckedIn = Utils.nullSafe(() -> tuple.first.attendee.checkedIn && tuple.first.access, false);
        holder.checkinedImageView.setVisibility(isCheckedIn ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder {
        @BindView(R.id.checkined_image_view) public View checkinedImageView;
        @BindView(R.id.icon) public ImageView icon;
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.date) public TextView date;
        @BindView(R.id.location) public TextView location;
        @BindView(R.id.unlocked_image_view) public View unlockedImageView;
    }
}
