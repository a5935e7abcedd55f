/*
 * Builds the view for one note tag by inflating the tag row layout, then filling its text, icon
 * and track strip according to the tag's type string. An event tag shows its name and, if it has
 * one, an icon loaded through Picasso. A text tag shows wrapping text with no icon. An object tag
 * shows the tagged object's title and styles the icon by the object's class: place group icons,
 * attendee and speaker avatars, or sponsor and exhibitor logos. For a session it hides the icon
 * and shows one colour stroke per track. A type string matching no case leaves the views as
 * inflated. TagViewHolder declares the same three views for the ButterKnife binder.
 */
package com.brivivel.android.app.adapters.note;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.EventTag;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.briefcase.notes.TextTag;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.TracksStrokesView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class TagsHelper {
    public static View createTagView(NoteTag tag, ViewGroup parent) {
        Context context = parent.getContext();
        // attachToRoot is false, so the caller adds the returned view to parent.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, parent, false);
        TextView tagTextView = ButterKnife.findById(view, R.id.tag_text);
        RoundedImageView tagIconView = ButterKnife.findById(view, R.id.tag_icon);
        LinearLayout tagTracksContainer = ButterKnife.findById(view, R.id.tag_session_tracks_container);

        // The type string decides the cast, so a tag reporting "event-tag" must be an EventTag,
        // and likewise for the other two cases.
        switch (tag.getType()) {
            case "event-tag":
                EventTag eventTag = (EventTag) tag;
                tagTextView.setText(eventTag.name);
                // A null or empty icon hides the view instead of starting a load.
                if (TextUtils.isEmpty(eventTag.icon)) {
                    tagIconView.setVisibility(View.GONE);
                }
                else {
                    tagIconView.setVisibility(View.VISIBLE);
                    // A rounded rectangle with 4dp corners, not an oval.
                    tagIconView.setCornerRadius(Utils.dipToPixels(context, 4));
                    tagIconView.setOval(false);
                    Picasso.with(context)
                            .load(eventTag.icon)
                            .fit()
                            .into(tagIconView);
                }
                break;
            case "text-tag":
                TextTag textTag = (TextTag) tag;
                tagTextView.setText(textTag.text);
                // Lets the note text wrap over several lines.
                tagTextView.setSingleLine(false);
                tagIconView.setVisibility(View.GONE);
                break;
            case "object-tag":
                ObjectTag objectTag = (ObjectTag) tag;
                Taggable taggable = objectTag.object;
                tagTextView.setText(taggable.getTitle());
                if (taggable instanceof Session) {
                    Session session = (Session) taggable;
                    tagIconView.setVisibility(View.GONE);
                    // A session without tracks hides the strip. Otherwise the strip gets one
                    // stroke view per track and is made visible.
                    if (!session.hasTracks()) {
                        tagTracksContainer.setVisibility(View.GONE);
                    }
                    else {
                        for (Track track : session.getTrackList(context)) {
                            TracksStrokesView strokesView = new TracksStrokesView(context);
                            strokesView.setLayoutParams(new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            // Each stroke view carries one colour, so a session with three tracks
                            // adds three stroke views side by side.
                            strokesView.setTrackColors(new int[]{track.parseColor()});
                            tagTracksContainer.addView(strokesView);
                        }
                        tagTracksContainer.setVisibility(View.VISIBLE);
                    }
                }
                else if (taggable instanceof Place) {
                    // The place icon is a drawable resource id, drawn square with 4dp padding on
                    // every side.
                    int padding = Utils.dipToPixels(context, 4);
                    tagIconView.setPadding(padding, padding, padding, padding);
                    tagIconView.setOval(false);
                    int res = ((Place) taggable).getGroupIcon(context);
                    Picasso.with(context)
                            .load(res)
                            .into(tagIconView);
                }
                else if (taggable instanceof Attendee) {
                    // The background is removed and the view is drawn as an oval for the avatar,
                    // loaded at 28dp converted to pixels.
                    tagIconView.setBackground(null);
                    tagIconView.setOval(true);
                    AvatarUtils.loadAvatarForAttendee(context,
                            (Attendee) taggable,
                            tagIconView,
                            Utils.dipToPixels(context, 28));
                }
                else if (taggable instanceof Sponsor || taggable instanceof Exhibitor) {
                    tagIconView.setOval(false);
                    int padding = Utils.dipToPixels(context, 2);
                    ViewGroup.LayoutParams params = tagIconView.getLayoutParams();
                    // The width is set to 43dp while the height stays as inflated, with 2dp
                    // padding inside.
                    params.width = Utils.dipToPixels(context, 43);
                    tagIconView.setLayoutParams(params);
                    tagIconView.setPadding(padding, padding, padding, padding);
                    // The same wide placeholder shows while loading and when the load fails.
                    Picasso.with(context)
                            .load(Utils.nullIfEmptyString(taggable.getIconUrl()))
                            .placeholder(R.drawable.wide_guide_placeholder)
                            .error(R.drawable.wide_guide_placeholder)
                            .into(tagIconView);
                }
                else if (taggable instanceof Speaker) {
                    // Styled like the attendee case, but the avatar comes from the speaker.
                    tagIconView.setOval(true);
                    tagIconView.setBackground(null);
                    AvatarUtils.loadAvatarForSpeaker(context,
                            (Speaker) taggable,
                            tagIconView,
                            Utils.dipToPixels(context, 28));
                }
                break;
        }

        return view;
    }

    /**
     * Declares fields for the same three ids that createTagView reads. The ButterKnife binder
     * fills and clears them.
     */
    static class TagViewHolder {
        @BindView(R.id.tag_text)
        TextView tagText;

        @BindView(R.id.tag_icon)
        RoundedImageView tagIcon;

        @BindView(R.id.tag_session_tracks_container)
        LinearLayout tagTracksContainer;
    }
}
