package com.brivivel.android.app.adapters.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows sponsored posts: each row is the guide item that the post promotes, with its icon, title
 * and subtitle. Injected by the container's component when created.
 */
public class TimeLineAdapter extends BaseSocialContentAdapter {
    private List<Advertisement> items = new ArrayList<>();

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
        container.getBaseActivity().getAppStageComponent().inject(this);
    }

    public void swap(List<Advertisement> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_sponsored_post, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostViewHolder postHolder = (PostViewHolder) holder;
        AdsTarget target = items.get(position).entities.target;
        postHolder.title.setText(target.getTitle());
        postHolder.subtitle.setText(target.getSubtitle());
        Picasso.with(postHolder.itemView.getContext())
                .load(target.getIconUrl())
                .placeholder(R.drawable.wide_guide_placeholder)
                .into(postHolder.icon);
    }

    static class PostViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;

        PostViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        }
    }
}
