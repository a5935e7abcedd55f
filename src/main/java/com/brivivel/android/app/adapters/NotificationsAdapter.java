/*
 * Shows notifications under sticky per-event headers. swap stores the event card map, records each
 * event id in first-seen order and drops notifications at or below the cleared version stored for
 * their event. getHeaderId uses that event order to group rows. getHeaderView shows the event's
 * icon and name, or the app's own when the event is unknown. Its clear button records a clear
 * through BriefcaseHelper and runs swap again on the current items. mEventCardMap is set only by
 * swap, so swap must run before headers are drawn.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import timber.log.Timber;

public class NotificationsAdapter extends ImmutableListCustomViewAdapter<Notification,
        NotificationsAdapter.NotificationViewHolder> implements StickyListHeadersAdapter {
    /**
     * Distinct event ids in the order they first appear; a notification's header id is its event's
     * index here.
     */
    private List<String> events = new ArrayList<>();
    private final String mAppName;
    private final Drawable mAppIcon;
    final BriefcaseHelper mBriefcaseHelper;
    /**
     * Event id to card, used by the headers; replaced on each swap.
     */
    Map<String, EventCard> mEventCardMap;
    /**
     * Builds letter avatars for story rows.
     */
    private final AvatarUtils.AvatarHoldersHelper<NotificationViewHolder> mLettersAvatarHelper;
    private final int secondaryColor;

    public NotificationsAdapter(Context context, AppMetadataHelper helper, BriefcaseHelper briefcaseHelper) {
        super(context, R.layout.adapter_item_notification, NotificationViewHolder.class);
        mAppName = helper.getApplicationName();
        mAppIcon = helper.getApplicationIconDrawable();
        mBriefcaseHelper = briefcaseHelper;
        secondaryColor = context.getResources().getColor(R.color.default_text_sub_title_color);
        mLettersAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();

    }

    /**
     * items must keep each event's notifications in the order the header grouping expects; the
     * filter keeps the order.
     */
    public void swap(List<Notification> items, Map<String, EventCard> eventCardMap) {
        mEventCardMap = eventCardMap;
        // The set keeps the duplicate check cheap, and the list keeps the order. Events whose
        // notifications are all cleared still get an index, so header ids can skip numbers.
        final Set<String> eventIds = new HashSet<>();
        events = new ArrayList<>();

        List<Notification> filteredNotifications = new ArrayList<>();

        // The key is the briefcase id after "nc:clear" plus one separator character (substring
        // from 9). For example, "nc:clear" + one character + "E1" is stored under "E1".
        final Map<String, String> clearedVersions = new HashMap<>();
        mBriefcaseHelper.forEach(NotificationClearBriefcase.class, briefcase ->
                clearedVersions.put(briefcase.id.substring("nc:clear".length() + 1),
                        briefcase.attrs.version));

        for (Notification notification : items) {
            if (!eventIds.contains(notification.getEvent())) {
                eventIds.add(notification.getEvent());
                events.add(notification.getEvent());
            }

            final String clearedVersion = clearedVersions.get(notification.getEvent());

            // The comparison is lexicographic on Strings. With cleared version "0005", id "0003"
            // is skipped and "0007" is kept, so ids and versions must sort as strings in time
            // order.
            if (clearedVersion != null && clearedVersion.compareTo(notification.getId()) >= 0) {
                continue; // skip, already cleared
            }

            filteredNotifications.add(notification);
        }

        // The base adapter receives only the kept notifications.
        super.swap(filteredNotifications);
    }

    @Override
    protected void bindView(NotificationViewHolder holder, Notification item, int position, View convertView, ViewGroup parent) {
        final int smallIconDrawable;
        final int iconBackgroundDrawable;
        Context context = getContext();
        // Stories get a styled "actor did X" line plus avatar and action icon; announcements get
        // plain text and an alert icon.
        if (item instanceof AbstractStory) {
            final AbstractStory content = (AbstractStory) item;
            final Badge badge = content.entry.actor.badge;
            // Chooses the post or the photo wording for the same action.
            boolean isPost = content.entry.target instanceof TimeLinePostContentEntry;
            final String textBeforeFormatting;
            // Likes and replies are checked explicitly, and any other story is treated as a
            // mention.
            if (content instanceof LikeStory) {
                textBeforeFormatting = context.getString(isPost ? R.string.s_liked_your_post : R.string.s_liked_your_photo);
                iconBackgroundDrawable = R.drawable.notification_like_circle;
                smallIconDrawable = R.drawable.ic_notification_like;
            } else if (content instanceof ReplyStory) {
                textBeforeFormatting = context.getString(isPost ? R.string.s_commented_your_post : R.string.s_commented_your_photo);
                iconBackgroundDrawable = R.drawable.notification_circle;
                smallIconDrawable = R.drawable.ic_notification_comment;
            } else {
                textBeforeFormatting = context.getString(isPost ? R.string.s_mentioned_you_in_post : R.string.s_mentioned_you_in_photo);
                iconBackgroundDrawable = R.drawable.notification_circle;
                smallIconDrawable = R.drawable.ic_notification_mention;
            }

            SpannableStringBuilder message = new SpannableStringBuilder(textBeforeFormatting);
            // The whole template is tinted secondary before the actor's name goes in.
            message.setSpan(new ForegroundColorSpan(secondaryColor), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The actor's name gets the dark colour and the medium typeface.
            SpannableStringBuilder from = new SpannableStringBuilder(content.entry.actor.badge.attrs.name);
            from.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.profile_text_dark)), 0, from.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from.setSpan(new TypefaceSpan("sans-serif-medium"), 0, from.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // TextUtils.replace swaps "%s" for the styled name and keeps both spans. For example,
            // a template "%s liked your post" shows the name dark and medium, with the rest in the
            // secondary colour.
            CharSequence mainText = TextUtils.replace(message, new String[]{"%s"}, new CharSequence[]{from});

            holder.text.setText(mainText);
            BitmapDrawable defaultDrawable = mLettersAvatarHelper.getAvatarDrawable(context, holder, holder.mainIcon, badge, holder.dAvatarSize);
            // The letter avatar is built first so it can serve as placeholder and fallback when
            // the badge has no icon. A row that showed an announcement drops its alert tint.
            holder.mainIcon.clearColorFilter();
            // A missing badge icon falls back to null, so the letter avatar is used.
            AvatarUtils.loadAvatarOrDefault(context, Utils.nullSafe(() -> badge.attrs.icon, null), holder.mainIcon, defaultDrawable, holder.dAvatarSize);
            holder.smallIcon.setImageResource(smallIconDrawable);
            holder.smallIcon.setBackgroundResource(iconBackgroundDrawable);
            holder.smallIcon.setVisibility(View.VISIBLE);

        } else if (item instanceof Announcement) {
            final Announcement content = (Announcement) item;
            holder.text.setText(content.entry.text);
            // Hiding the small icon undoes a story row's visible action icon when the view is
            // recycled.
            holder.smallIcon.setVisibility(View.GONE);
            holder.mainIcon.setImageResource(R.drawable.ic_alert);
            holder.mainIcon.setColorFilter(context.getResources().getColor(R.color.appearance_black));
        }

        // The timestamp is shown relative to now.
        holder.time.setText(Utils.getRelativeTimeSpanString(item.getTimeStamp().getTime(), getContext()));
    }

    /**
     * The header view is reused through its tag holder, so ButterKnife binds only when a new
     * header is inflated.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder holder;
        if (convertView != null) {
            holder = (HeaderViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.event_notification_header, parent, false);
            holder = new HeaderViewHolder();
            convertView.setTag(holder);
            ButterKnife.bind(holder, convertView);
        }

        final Notification item = getItem(position);
        // A null card means the event is unknown, and the app's icon and name are shown instead.
        EventCard event = mEventCardMap.get(item.getEvent());

        if (event != null) {
            // An empty URL becomes null so Picasso shows the header placeholder instead of
            // throwing.
            String url = Utils.nullSafe(() -> Utils.nullIfEmptyString(event.icon.origin.cropUrl));
            Picasso.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.placeholder_event_header)
                    .error(R.drawable.placeholder_event_header)
                    .fit().into(holder.icon);
        } else {
            holder.icon.setImageDrawable(mAppIcon);
        }


        holder.name.setText(event != null ? event.name : mAppName);

        Timber.d("getHeaderView");

        // The handler finds the first item in the current list with this header's event and passes
        // it to clearNotification. swap then filters the list again against the briefcase's
        // cleared versions, so the event's rows at or below the new version drop out.
        holder.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String eventId = item.getEvent();
                Notification notificationToClear = null;
                for (Notification n : getItems()) {
                    if (TextUtils.equals(eventId, n.getEvent())) {
                        notificationToClear = n;
                        break;
                    }
                }

                if (notificationToClear != null) {
                    mBriefcaseHelper.clearNotification(notificationToClear);
                    swap(getItems(), mEventCardMap);
                } else {
                    // Logged instead of thrown when no item with this event remains.
                    Timber.w("Something wrong, we can not find notification for event %s", eventId);
                }
            }
        });

        return convertView;
    }

    /**
     * All rows of one event share one id, which is how the sticky list groups them. The id is -1
     * if the event was not recorded by swap.
     */
    @Override
    public long getHeaderId(int position) {
        Notification item = getItem(position);
        return events.indexOf(item.getEvent());
    }

    public static class NotificationViewHolder {
        @BindView(R.id.main_icon) ImageView mainIcon;
        @BindView(R.id.text) TextView text;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.small_icon) ImageView smallIcon;

        /**
         * Avatar size in pixels, bound from a dimension resource and passed to the avatar helpers.
         */
        @BindDimen(R.dimen.notification_avatar_size) int dAvatarSize;
    }


    /**
     * Holds the header views and is stored as the header view's tag for reuse.
     */
    public static class HeaderViewHolder {
        @BindView(R.id.clear_button) TextView clearButton;
        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.name) TextView name;
    }
}
