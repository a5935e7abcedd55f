/*
 * Static helpers grouped by topic: null-tolerant calls and comparators, encrypting the saved
 * config and hashing the access code, event ordering, search and date spans, filling a web
 * feature's link from the user's badge, social network links, names and icons, colors and tints,
 * styled and clickable text, and view, keyboard, dialog, permission and network helpers. The class
 * keeps no mutable state of its own. The one thing shared between calls is the SharedPreferences
 * entries keyed by event id, which eventOpened writes and sortEventsByLRU reads. encrypt and
 * decrypt only work together because both derive the key in configCipher and use the same
 * IV-then-cipher-text layout.
 */
package com.brivivel.android.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.github.clans.fab.FloatingActionButton;

import org.threeten.bp.ZonedDateTime;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Func1;
import timber.log.Timber;

public final class Utils {
    /** Starts the encrypted form of a saved config; plain JSON never starts with it. */
    private static final String ENCRYPTED_MARK = "enc:";
    /** The app's own key for the saved config (AES-128, from this text's SHA-256). */
    private static final String CONFIG_KEY = "com.brivivel.android.app.config";
    /**
     * Preference key prefix; for event id "42" the key is "event_opened_42", used by both
     * eventOpened and sortEventsByLRU.
     */
    private static final String EVENT_OPENED_PREFIX = "event_opened_";
    /** Placeholders that a web feature's link may hold, filled from the user's badge. */
    private static final String[] CONTACT_PLACEHOLDERS = {"{name}", "{email}", "{phone}", "{company}", "{position}"};

    private Utils() {
    }

    // ---- null handling

    /** Result of the call, or null when it throws (e.g. a null along a field chain). */
    public static <T> T nullSafe(Func0<T> call) {
        // Passing a null default means a null result and a thrown exception both come back as
        // null.
        return nullSafe(call, null);
    }

    /** Result of the call, or the default when it throws or gives null. */
    public static <T> T nullSafe(Func0<T> call, T defaultValue) {
        // Every Exception is caught, not just NullPointerException, so a real failure inside the
        // call also turns into the default; Errors still propagate.
        try {
            T result = call.call();
            return result != null ? result : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        // For null input this returns a shared immutable empty list, so callers must not add to
        // the result.
        return list != null ? list : Collections.<T>emptyList();
    }

    public static String nullIfEmptyString(String value) {
        // Both null and "" give null; "  " is kept, because TextUtils.isEmpty does not trim.
        return TextUtils.isEmpty(value) ? null : value;
    }

    public static <T, C extends Comparable<C>> Comparator<T> compareBy(Func1<T, C> key) {
        // Keys are computed again on every comparison, and a null key throws during a sort.
        return (a, b) -> key.call(a).compareTo(key.call(b));
    }

    // ---- saved config and access code

    public static boolean isEncrypted(String text) {
        // Only the prefix is checked; the rest is not validated until decrypt runs, and null text
        // throws.
        return text.startsWith(ENCRYPTED_MARK);
    }

    /** AES/CBC with a random IV, kept as the mark followed by Base64 of IV and cipher text. */
    public static String encrypt(String plain) {
        try {
            // A fresh 16-byte IV per call, the AES block size, makes two encryptions of the same
            // text differ.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] encrypted = configCipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Bytes 0 to 15 hold the IV and the rest the cipher text. For example, a 10-byte UTF-8
            // text pads to 16 cipher bytes, giving 32 bytes and 44 Base64 characters after the
            // mark.
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return ENCRYPTED_MARK + Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures become unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String encrypted) {
        try {
            // After removing the mark, the decoded bytes are split the way encrypt joined them:
            // the first 16 are the IV and the rest is cipher text. A wrong key or damaged data
            // fails padding and comes out as IllegalStateException.
            byte[] in = Base64.decode(encrypted.substring(ENCRYPTED_MARK.length()), Base64.NO_WRAP);
            byte[] plain = configCipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher configCipher(int mode, byte[] iv) throws GeneralSecurityException {
        // The key is recomputed on each call, and both directions derive the same bytes, which is
        // what lets decrypt read what encrypt wrote.
        byte[] key = Arrays.copyOf(sha256(CONFIG_KEY), 16);
        // PKCS5 padding allows any input length, and CBC needs the same IV at init for both modes.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /** SHA-256 of the code, as lower-case hex; the access code is only ever saved in this form. */
    public static String hashAccessCode(String accessCode) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(accessCode)) {
            // %02x prints each byte as two lower-case digits, treating it as unsigned: 10 gives
            // "0a" and -1 gives "ff". The result is therefore always 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] sha256(String text) {
        try {
            // SHA-256 is a required algorithm on every Java platform, so this catch is not
            // expected to run.
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- events

    /** Records when the event was last opened, for {@code sortEventsByLRU}. */
    public static void eventOpened(String eventId, SharedPreferences preferences) {
        // apply() saves in the background but updates the in-memory value at once, so a sort
        // straight after this already sees it.
        preferences.edit().putLong(EVENT_OPENED_PREFIX + eventId, System.currentTimeMillis()).apply();
    }

    /** Orders the events by when they were last opened, latest first; never opened ones last. */
    public static void sortEventsByLRU(List<EventCardTuple> events, SharedPreferences preferences) {
        // Comparing b before a gives latest-first order. A missing entry reads as 0, so
        // never-opened events go last and keep their input order, because Collections.sort is
        // stable. The caller's list is sorted in place.
        Collections.sort(events, (a, b) -> Long.compare(
                preferences.getLong(EVENT_OPENED_PREFIX + b.first.id, 0),
                preferences.getLong(EVENT_OPENED_PREFIX + a.first.id, 0)));
    }

    /** Whether the card's name, venue or address holds the query, ignoring case. */
    public static boolean match(String query, EventCard card) {
        // The query is trimmed, so an all-blank query becomes "" and matches any card with at
        // least one non-null field.
        String needle = query.trim().toLowerCase(Locale.getDefault());
        for (String field : new String[]{card.name, card.venue, card.address}) {
            if (field != null && field.toLowerCase(Locale.getDefault()).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /** The dates of the event, in its own time zone; null without a start. */
    public static String getDateSpan(Context context, ZonedDateTime start, ZonedDateTime end) {
        if (start == null) {
            return null;
        }
        long startMillis = start.toInstant().toEpochMilli();
        // Without an end, the range collapses to the start, so a single date is shown.
        long endMillis = end != null ? end.toInstant().toEpochMilli() : startMillis;
        // Passing the event's zone id formats the dates in that zone rather than the device's. A
        // fresh StringBuilder is used each time because formatDateRange appends to the Formatter's
        // buffer.
        return DateUtils.formatDateRange(context, new Formatter(new StringBuilder(), Locale.getDefault()),
                startMillis, endMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH,
                start.getZone().getId()).toString();
    }

    // ---- web feature links

    public static boolean areFeaturePlaceholdersPresent(Uri uri) {
        // Decoding first lets an encoded "%7Bname%7D" match the "{name}" placeholder.
        String url = Uri.decode(uri.toString());
        for (String placeholder : CONTACT_PLACEHOLDERS) {
            if (url.contains(placeholder)) {
                return true;
            }
        }
        return false;
    }

    /** Fills the link's placeholders with the user's contact details (empty where unknown). */
    public static Uri replaceUrlParamsWithContactInfo(Profile profile, Uri uri) {
        // A null profile, badge or attrs gives null here, and every placeholder then becomes
        // empty.
        BadgeAttributes attrs = nullSafe(() -> profile.badge.attrs);
        // new String[5] holds five nulls. This array and CONTACT_PLACEHOLDERS must stay aligned
        // index by index.
        String[] values = attrs == null ? new String[5]
                : new String[]{attrs.name, attrs.email, attrs.phone, attrs.company, attrs.position};
        String url = Uri.decode(uri.toString());
        for (int i = 0; i < CONTACT_PLACEHOLDERS.length; i++) {
            // Each value is encoded, so "Ann & Co" becomes "Ann%20%26%20Co" and cannot split the
            // query. The rest of the decoded link is parsed back as it stands.
            url = url.replace(CONTACT_PLACEHOLDERS[i], values[i] != null ? Uri.encode(values[i]) : "");
        }
        return Uri.parse(url);
    }

    // ---- social networks

    /** A link to the profile: kept when it is a link already, else built from the user name. */
    public static String getValidSocialNetworkLink(SocialNetwork network, String value) {
        // Null and full http or https links come back unchanged; only a bare name or handle gets a
        // prefix.
        if (value == null || value.startsWith("http://") || value.startsWith("https://")) {
            return value;
        }
        // A leading @ is dropped, so "@ann" and "ann" give the same link.
        String name = value.startsWith("@") ? value.substring(1) : value;
        switch (network) {
            case facebook:
                return "https://www.facebook.com/" + name;
            case twitter:
                return "https://twitter.com/" + name;
            case linkedin:
                return "https://www.linkedin.com/in/" + name;
            case google:
                return "https://plus.google.com/" + name;
            default:
                return value;
        }
    }

    /** The network's brand name for a profile.social key. */
    public static String getSocialNetworkName(String type) {
        // valueOf needs the exact constant name; any other key throws IllegalArgumentException,
        // and null throws NullPointerException.
        switch (SocialNetwork.valueOf(type)) {
            case facebook:
                return "Facebook";
            case twitter:
                return "Twitter";
            case linkedin:
                return "LinkedIn";
            case google:
                return "Google+";
            default:
                return type;
        }
    }

    /** The network's icon for a profile.social key; chatter has none. */
    public static int getSocialNetworkIconResource(String type) {
        switch (SocialNetwork.valueOf(type)) {
            case facebook:
                return R.drawable.ic_social_facebook;
            case twitter:
                return R.drawable.ic_social_twitter;
            case linkedin:
                return R.drawable.ic_social_linkedin;
            case google:
                return R.drawable.ic_social_google;
            default:
                // 0 means no icon, so a caller must check for it before using the value as a
                // resource id.
                return 0;
        }
    }

    /** The sign-in library's network for one of ours; the library knows them by id. */
    public static com.androidsocialnetworks.lib.SocialNetwork getSocialNetworkByBrivivelSn(
            SocialNetworkManager manager, SocialNetwork network) {
        // The mapping is positional: the first enum constant gets id 1, the second id 2, and so
        // on. Reordering the SocialNetwork constants therefore changes which library network comes
        // back.
        return manager.getSocialNetwork(network.ordinal() + 1);
    }

    // ---- colors and drawables

    /** The appearance's background color; the app's default blue (as saved colors start) where it gives none. */
    public static int getBackgroundColor(Context context, Appearance appearance) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as a name
        // it doesn't know; the context is not read.
        return TextUtils.isEmpty(appearance.backgroundColor) ? 0xFF249CDD : Color.parseColor(appearance.backgroundColor);
    }

    /** The appearance's text color; white where it gives none. */
    public static int getForegroundColor(Appearance appearance) {
        return TextUtils.isEmpty(appearance.foregroundColor) ? Color.WHITE : Color.parseColor(appearance.foregroundColor);
    }


    public static int darkerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Hue and saturation are kept and the value is cut by 20%, so 1.0 becomes 0.8; alpha is
        // carried over unchanged.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static Drawable tintedDrawable(Drawable drawable, int color) {
        // mutate() comes first so the tint stays on this drawable and not on others sharing its
        // state. Callers must use the returned wrapper, not the input.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static void setImageViewOverrideColor(ImageView imageView, int color) {
        // SRC_ATOP paints the color only over the image's opaque pixels, keeping its shape and
        // transparency.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static void setFabColor(FloatingActionButton fab, int color) {
        fab.setColorNormal(color);
        // The pressed state is the same color with its value lowered by 20%, through darkerColor.
        fab.setColorPressed(darkerColor(color));
    }

    /** Colors every occurrence of the part in the view's text. */
    public static void textTint(TextView textView, String part, int color) {
        SpannableString text = new SpannableString(textView.getText());
        String plain = text.toString();
        // Each search starts after the previous match, so matches don't overlap: "aa" in "aaa" is
        // tinted once, at 0. An empty part is skipped, because indexOf("") matches everywhere and
        // the loop would never end.
        for (int start = plain.indexOf(part); start >= 0 && !part.isEmpty(); start = plain.indexOf(part, start + part.length())) {
            text.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    // ---- text

    /** The string resource formatted with the arguments, keeping the resource's styling. */
    public static CharSequence getText(Context context, int resId, Object... args) {
        // String arguments are HTML-escaped because the formatted result is parsed as HTML, so
        // "a<b" stays text instead of turning into a tag.
        Object[] escaped = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            escaped[i] = args[i] instanceof String ? TextUtils.htmlEncode((String) args[i]) : args[i];
        }
        // Converting the resource to HTML carries its bold and italic spans through String.format,
        // which only handles plain text; the % placeholders survive into the HTML.
        String html = String.format(Html.toHtml(new SpannedString(context.getText(resId))), escaped);
        CharSequence text = Html.fromHtml(html);
        int end = text.length();
        // The HTML round trip adds trailing line breaks from the paragraph wrapper, and this loop
        // trims them.
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    /** Makes the color spans opaque: colors read back from HTML may come without alpha. */
    public static CharSequence fixSpanColor(CharSequence text) {
        SpannableString result = new SpannableString(text);
        for (ForegroundColorSpan span : result.getSpans(0, result.length(), ForegroundColorSpan.class)) {
            int start = result.getSpanStart(span);
            int end = result.getSpanEnd(span);
            int flags = result.getSpanFlags(span);
            result.removeSpan(span);
            // OR-ing 0xFF000000 sets the alpha byte to full, so 0x00FF0000 becomes 0xFFFF0000. The
            // start, end and flags are read first because they are lost once the span is removed.
            result.setSpan(new ForegroundColorSpan(span.getForegroundColor() | 0xFF000000), start, end, flags);
        }
        return result;
    }

    /** Makes the part of the view's text a link that runs the action. */
    public static void clickify(TextView view, String clickablePart, Action0 action, boolean underline) {
        SpannableString text = new SpannableString(view.getText());
        // Only the first occurrence becomes clickable. A part that isn't found gives -1, and
        // setSpan then throws.
        int start = text.toString().indexOf(clickablePart);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.call();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the usual link color and underline; only the underline is then
                // overridden by the flag.
                super.updateDrawState(ds);
                ds.setUnderlineText(underline);
            }
        }, start, start + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static CharSequence getRelativeTimeSpanString(long time, Context context) {
        // The resolution is one minute, so anything under a minute reads as zero minutes; the
        // context is not read.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void setValueOrHide(String value, TextView view) {
        if (TextUtils.isEmpty(value)) {
            // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setValueIfEmpty(String value, EditText editText) {
        // Text the user has already typed is kept; only an empty field is filled.
        if (TextUtils.isEmpty(editText.getText())) {
            editText.setText(value);
        }
    }

    // ---- views, keyboard, dialogs

    public static int dipToPixels(Context context, float dip) {
        // The result is rounded to the nearest pixel: 1.5 dp at density 1.5 is 2.25, which gives 2
        // px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    public static Point getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, or this throws a NullPointerException. Setting
        // them again triggers a new layout.
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void requestFocusAndKeyboard(View view) {
        // Focus is requested first because the keyboard is shown for the view that has focus.
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Logs the error and tells the user: its own words for an explained error, else the default. */
    public static void userError(Context context, Throwable error, String defaultMessage, String logMessage) {
        Timber.e(error, logMessage);
        // Only an ExplainedException's message reaches the user; any other error shows the default
        // text, while the log keeps the details.
        showAlert(context, error instanceof ExplainedException ? error.getMessage() : defaultMessage);
    }

    /** Tells that the photo needs the camera and storage permissions, given in the app settings. */
    public static void showPermissionError(Context context) {
        // Both permission names are joined with a comma into the single argument of the message.
        showAlert(context, context.getString(R.string.alert), context.getString(R.string.permissions_to_enable_message,
                context.getString(R.string.camera) + ", " + context.getString(R.string.storage)));
    }

    public static void showAlert(Context context, String message) {
        // A null title gives a dialog with the message only.
        showAlert(context, null, message);
    }

    public static void showAlert(Context context, String title, String message) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static Bundle fromStringPair(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // ---- system

    public static boolean isAtLeastM() {
        // API 23 is the level where runtime permissions begin.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean permissionGranted(Context context, String... permissions) {
        // Every permission must be granted; an empty list gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestStoragePermission(Fragment fragment, int requestCode) {
        // The request goes through the fragment, so the result arrives in that fragment's callback
        // with this request code.
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // No active network gives null; isConnected tells whether the network can carry data now.
        return info != null && info.isConnected();
    }

    public static void saveBitmapToFile(String path, Bitmap bitmap) throws IOException {
        // try-with-resources closes the file even when compress fails; JPEG quality 90 of 100, and
        // an existing file at the path is overwritten.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
