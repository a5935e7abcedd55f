/*
 * Lists events in a menu, each with a rounded icon, a name and a checkout button. A click on the
 * button passes that row's tuple to the CheckoutListener given to the constructor, and the
 * listener owns whatever checkout means.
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
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.utils.Utils;

import com.squareup.picasso.Picasso;

public class MenuEventAdapter extends ImmutableListCustomViewAdapter<EventCardTuple, MenuEventAdapter.EventViewHolder> {
    /**
     * Set once in the constructor and called from each row's click handler.
     */
    final CheckoutListener mCheckoutListener;

    public MenuEventAdapter(Context context, CheckoutListener checkoutListener) {
        super(context, R.layout.adapter_item_menu_event, EventViewHolder.class);
        mCheckoutListener = checkoutListener;
    }

    @Override
    protected void bindView(final EventViewHolder holder, final EventCardTuple tuple, int position, View v, ViewGroup parent) {
        holder.name.setText(tuple.second.name);
        EventCard event = tuple.second;

        // The URL may be null when any link in the chain is missing. Picasso then shows the
        // placeholder, and the same drawable also covers a failed load.
        String url = Utils.nullSafe(() -> event.icon.origin.cropUrl);

        // RoundedTransformation gets two pixel sizes, from the small_margin and event_icon_border
        // dimensions.
        Picasso.with(getContext())
                .load(url)
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit().transform(new RoundedTransformation(getContext().getResources().getDimensionPixelSize(R.dimen.small_margin),
                getContext().getResources().getDimensionPixelSize(R.dimen.event_icon_border))).into(holder.icon);

        // The listener is replaced on every bind, so a recycled view always reports the tuple it
        // shows now.
        holder.checkoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckoutListener.checkout(tuple);
            }
        });

        // Fixed opaque grey tint; the FF alpha byte makes it fully opaque.
        Utils.setImageViewOverrideColor(holder.checkoutView, 0xFF6C6C6C);
    }

    public static class EventViewHolder {
        @BindView(R.id.icon) public ImageView icon;
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.checkout_view) ImageView checkoutView;
    }

    public interface CheckoutListener {
        void checkout(EventCardTuple event);
    }
}
