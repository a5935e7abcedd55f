/*
 * The three entry points for badges, attendees and speakers each pick a photo URL and a name, draw
 * a letters avatar as the fallback and pass both to loadAvatarOrDefault. That method either shows
 * the fallback directly or lets Picasso load the photo as a square of the given size.
 * lettersAvatar draws up to two white initials on a circle colored from the name's hash.
 * AvatarHoldersHelper caches one letters drawable per view holder, keyed by badge id, name and
 * size.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.squareup.picasso.Picasso;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Round avatars: the person's photo where there is one, else a circle with their initials, whose
 * color follows the name.
 */
public final class AvatarUtils {
    /**
     * The name's hash picks one of these, so the same name always gets the same color.
     */
    private static final int[] COLORS = {0xFF249CDD, 0xFF4CAF50, 0xFFFF9800, 0xFFE91E63, 0xFF9C27B0, 0xFF607D8B};

    private AvatarUtils() {
    }

    public static void loadAvatarForBadge(Context context, Badge badge, ImageView view, int size) {
        String name = Utils.nullSafe(() -> badge.attrs.name);
        // The letters avatar is drawn on every call, even when a photo will replace it.
        loadAvatarOrDefault(context, Utils.nullSafe(() -> badge.attrs.icon), view, lettersAvatar(context, name, size), size);
    }

    public static void loadAvatarForAttendee(Context context, Attendee attendee, ImageView view, int size) {
        loadAvatarOrDefault(context, attendee.getIconUrl(), view, lettersAvatar(context, attendee.getTitle(), size), size);
    }

    public static void loadAvatarForSpeaker(Context context, Speaker speaker, ImageView view, int size) {
        loadAvatarOrDefault(context, speaker.getIconUrl(), view, lettersAvatar(context, speaker.getTitle(), size), size);
    }

    /** Loads the photo with the given drawable meanwhile and on failure; shows just that without a URL. */
    public static void loadAvatarOrDefault(Context context, String url, ImageView view, Drawable defaultDrawable, int size) {
        if (TextUtils.isEmpty(url)) {
            // Cancels any pending load into this view, so an earlier photo request cannot
            // overwrite the fallback when the view is reused.
            Picasso.with(context).cancelRequest(view);
            view.setImageDrawable(defaultDrawable);
        } else {
            // resize followed by centerCrop gives a square of size pixels, cropping the longer
            // side.
            Picasso.with(context).load(url).placeholder(defaultDrawable).error(defaultDrawable)
                    .resize(size, size).centerCrop().into(view);
        }
    }

    static BitmapDrawable lettersAvatar(Context context, String name, int size) {
        String initials = "";
        if (!TextUtils.isEmpty(name)) {
            // Example: "  red  blue green" gives "RB": trim drops outer spaces, split breaks on
            // runs of whitespace, and only the first two words count.
            for (String word : name.trim().split("\\s+")) {
                if (initials.length() < 2 && !word.isEmpty()) {
                    initials += Character.toUpperCase(word.charAt(0));
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With 6 colors, hashCode % 6 lies in -5..5 and abs makes it 0..5, so a negative hash
        // still gives a valid index; a null name hashes as "" (0) and gets the first color.
        paint.setColor(COLORS[Math.abs((name == null ? "" : name).hashCode() % COLORS.length)]);
        // The circle fills the square bitmap edge to edge, and the corners stay transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent plus ascent puts the text's vertical
        // middle at the centre.
        canvas.drawText(initials, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Keeps the letters avatar made for each view holder, so a holder bound again to the same
     * badge reuses it instead of drawing it anew.
     */
    public static class AvatarHoldersHelper<VH> {
        /**
         * Weak keys let an entry go once its holder is no longer referenced elsewhere; the two
         * maps are always updated together.
         */
        private final Map<VH, String> mKeys = new WeakHashMap<>();
        private final Map<VH, BitmapDrawable> mDrawables = new WeakHashMap<>();

        public BitmapDrawable getAvatarDrawable(Context context, VH holder, ImageView view, Badge badge, int size) {
            String name = Utils.nullSafe(() -> badge.attrs.name);
            // The key joins badge id, name and size, so a change to any of them draws a new
            // avatar.
            String key = Utils.nullSafe(() -> badge.id) + "/" + name + "/" + size;
            BitmapDrawable drawable = mDrawables.get(holder);
            // Example: a holder rebound from badge 5 to badge 9 has a different key, so it gets a
            // new drawable that replaces the old one.
            if (drawable == null || !key.equals(mKeys.get(holder))) {
                drawable = lettersAvatar(context, name, size);
                mDrawables.put(holder, drawable);
                mKeys.put(holder, key);
            }
            return drawable;
        }
    }
}
