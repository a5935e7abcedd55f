/*
 * Shows a mixed list of timeline posts and advertisements, and picks each row's layout from the
 * entry's class. Each post row shows the author, the text and a like button labeled with the like
 * count. Each advertisement row shows its target's icon, title and subtitle. A like tap calls the
 * social provider and then reloads the timeline through the data facade; the list itself changes
 * only when swap is called again.
 */
package com.brivivel.android.app.adapters.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Shows timeline posts, each with its author, text and like button, and sponsored posts: each of
 * those rows is the guide item that the post promotes, with its icon, title and subtitle. Injected
 * by the container's component when created.
 */
public class TimeLineAdapter extends BaseSocialContentAdapter {
    /**
     * Entries are expected to be TimeLinePostContentEntry or Advertisement; binding casts every
     * non-post entry to Advertisement.
     */
    private List<?> items = new ArrayList<>();
    /** Badge id of the signed-in user, whose likes the like buttons show; null when signed out. */
    private String myBadgeId;

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
        // The injected fields, including socialProvider and reactiveDataFacade used by the like
        // button, are usable only after this call.
        container.getBaseActivity().getAppStageComponent().inject(this);
    }

    public void swap(List<?> items) {
        // The list is kept as given, not copied, so changes the caller makes to it later show only
        // after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public void swap(List<?> items, String myBadgeId) {
        // The badge is set before swap so that the rebind it triggers already uses it.
        this.myBadgeId = myBadgeId;
        swap(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry that is not a post gets type 0, the sponsored layout.
        return items.get(position) instanceof TimeLinePostContentEntry ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TimeLinePostViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_timeline_post, parent, false));
        }
        return new SponsoredPostViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_sponsored_post, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TimeLinePostViewHolder) {
            bindPost((TimeLinePostViewHolder) holder, (TimeLinePostContentEntry) items.get(position));
            return;
        }
        SponsoredPostViewHolder sponsoredHolder = (SponsoredPostViewHolder) holder;
        AdsTarget target = ((Advertisement) items.get(position)).entities.target;
        sponsoredHolder.title.setText(target.getTitle());
        sponsoredHolder.subtitle.setText(target.getSubtitle());
        // Picasso shows the placeholder while the icon loads, and a new request into a reused
        // ImageView replaces the earlier one for that view.
        Picasso.with(sponsoredHolder.itemView.getContext())
                .load(target.getIconUrl())
                .placeholder(R.drawable.wide_guide_placeholder)
                .into(sponsoredHolder.icon);
    }

    /** A like or an unlike goes to the server, and the timeline then loads again to show it. */
    private void bindPost(TimeLinePostViewHolder holder, TimeLinePostContentEntry post) {
        holder.author.setText(post.author.attrs.name);
        holder.content.setText(post.content);
        // A null likes list counts as zero likes and as not liked; for example, three likes
        // including the user's own pick timeline_liked formatted with 3.
        int likes = post.likes == null ? 0 : post.likes.size();
        boolean liked = post.likes != null && post.likes.contains(myBadgeId);
        holder.like.setText(holder.itemView.getContext().getString(liked ? R.string.timeline_liked : R.string.timeline_like, likes));
        // liked is captured when the row is bound, so a tap sends an unlike only if the post was
        // liked at that time. The button does not change its own label; failures are logged with
        // the post id, and the subscription is not kept.
        holder.like.setOnClickListener(v -> (liked ? socialProvider.unlike(post.id) : socialProvider.like(post.id))
                .flatMap(id -> reactiveDataFacade.updateTimeline())
                .subscribe(timeline -> { }, error -> Timber.e(error, "like of %s", post.id)));
    }

    /**
     * Looks up its views once, when the holder is created, so binding does no findViewById.
     */
    static class TimeLinePostViewHolder extends RecyclerView.ViewHolder {
        final TextView author;
        final TextView content;
        final Button like;

        TimeLinePostViewHolder(View itemView) {
            super(itemView);
            author = (TextView) itemView.findViewById(R.id.author);
            content = (TextView) itemView.findViewById(R.id.content);
            like = (Button) itemView.findViewById(R.id.like_button);
        }
    }

    /**
     * Views of an advertisement row, looked up once per holder.
     */
    static class SponsoredPostViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;

        SponsoredPostViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        }
    }
}
