/*
 * Draws an event header in one of four layouts selected by Mode. setMode swaps in the matching
 * layout and rebinds the view fields, so each setter calls it before touching any view. Two entry
 * points dispatch on the header string "text", "banner", "icon-color" or "icon-icon": setApperence
 * for an Appearance config and setEventCard for an EventCard. Both throw IllegalStateException for
 * any other string. Images load through Picasso: banner requests hide the placeholder on success,
 * icon requests are rounded, and the blurred mode also loads a blurred copy of the icon into the
 * background view. setText colours and fills the text fields, and onMeasure fixes the height to
 * 3/8 of the width.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.transformation.BlurTransformation;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class HeaderView extends FrameLayout {

    @BindView(R.id.banner_image_view)
    ImageView mBannerImageView;
    @BindView(R.id.placeholder_image_view)
    ImageView mPlaceholderImageView;
    @BindView(R.id.headline)
    TextView mHeadline;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.location)
    TextView mLocation;
    @BindView(R.id.background_header)
    ImageView mBackgroudHeader;

    /**
     * Initialised from the headerMode XML attribute and replaced by every setMode call. getMode
     * reports it.
     */
    private Mode mMode;

    /**
     * Written only by setApperence and read by setText. The EventCard paths leave whatever values
     * an earlier setApperence stored.
     */
    private String mSubtitle;
    private boolean mEventsList;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * headerMode indexes Mode.values() in declaration order, with 0 (BANNER) as the default. No
     * layout is inflated here, so the bound fields stay null until the first setMode. Recycling in
     * finally releases the TypedArray even if an out-of-range code throws.
     */
    private void init(AttributeSet attrs) {
        final Resources.Theme theme = getContext().getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0);
        try {
            int code = typedArray.getInteger(R.styleable.HeaderView_headerMode, 0);
            mMode = Mode.values()[code];
        } finally {
            typedArray.recycle();
        }
    }

    // Height is always 3/8 of the measured width.
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is forced to EXACTLY 3/8 of the width: a width of 800 px gives a 300 px
        // header.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 3 / 8, MeasureSpec.EXACTLY));
    }

    /**
     * The headline, date and location are filled only inside the load callbacks, so text appears
     * after the banner settles, on success or on error.
     */
    public void setBanner(final Appearance appearance) {
        setMode(Mode.BANNER);
        // When the crop URL equals the builder header string resource, the bundled asset is loaded
        // at high priority instead of the remote URL.
        if (appearance.banner.origin.cropUrl.equals(getContext().getString(R.string.builder_header_image_url))) {
            Picasso.with(getContext())
                    .load("file:///android_asset/header_image.png")
                    .fit()
                    .centerCrop()
                    .priority(Picasso.Priority.HIGH)
                    .into(mBannerImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            mPlaceholderImageView.setVisibility(GONE);
                            // Text is set once the banner has loaded, or has failed to.
                            setText(appearance.headline, appearance.dates, appearance.location, Utils.getForegroundColor(appearance));
                        }

                        @Override
                        public void onError() {
                            setText(appearance.headline, appearance.dates, appearance.location, Utils.getForegroundColor(appearance));
                        }
                    });
        } else {
            Picasso.with(getContext())
                    .load(appearance.banner.origin.cropUrl)
                    .fit()
                    .centerCrop()
                    .into(mBannerImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            setText(appearance.headline, appearance.dates, appearance.location, Utils.getForegroundColor(appearance));
                            mPlaceholderImageView.setVisibility(GONE);
                        }

                        @Override
                        public void onError() {
                            setText(appearance.headline, appearance.dates, appearance.location, Utils.getForegroundColor(appearance));
                        }
                    });
        }
    }

    public void setTextOnly(Appearance appearance) {
        setMode(Mode.TEXT_ONLY);
        setText(appearance.headline, appearance.dates, appearance.location, Utils.getForegroundColor(appearance));
    }

    /**
     * The cast needs the inflated icon-colour layout to give the banner view a GradientDrawable
     * background. The stroke uses header_icon_border when the appearance is framed and is 0
     * otherwise, and is always a darker shade of the given colour.
     */
    public void setIconColor(final Appearance appearance, final int color) {
        setMode(Mode.ICON_COLOR);
        setText(appearance.headline, appearance.dates, appearance.location, Utils.getForegroundColor(appearance));
        GradientDrawable gd = (GradientDrawable) mBannerImageView.getBackground();
        if (appearance.framed) {
            gd.setStroke((int) getResources().getDimension(R.dimen.header_icon_border), Utils.darkerColor(color));
        } else {
            gd.setStroke(0, Utils.darkerColor(color));
        }
        String photoUrl = Utils.nullSafe(() -> appearance.icon.origin.cropUrl, "");

        if (photoUrl.equals(getContext().getString(R.string.builder_header_image_url))){
            photoUrl = "file:///android_asset/header_image.png";
        }

        final ImageView icon = mBannerImageView;
        // With an empty icon URL, the placeholder drawable is loaded directly, with no rounding
        // and no background colour.
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(getContext())
                    .load(photoUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event)
                    .transform(new RoundedTransformation(getContext().getResources().getDimensionPixelSize(R.dimen.round_radius),
                            appearance.framed ? getContext().getResources().getDimensionPixelSize(R.dimen.event_icon_border) : 0))
                    .into(mBannerImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The callback can run after a later setMode has rebound the fields,
                            // so it paints the view that it loaded into.
                            if (icon != null) {
                                // Fills the area behind the rounded icon with the caller's colour,
                                // but only once the load succeeds.
                                icon.setBackgroundColor(color);
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    });
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.placeholder_event)
                    .fit()
                    .centerCrop()
                    .into(mBannerImageView);
        }
    }

    /**
     * Works like setIconColor, except that the stroke colour comes from the appearance's
     * foreground colour and a blurred copy of the icon fills the background view.
     */
    public void setBlurredIcon(final Appearance appearance) {
        setMode(Mode.BLURRED_ICON);
        setText(appearance.headline, appearance.dates, appearance.location, Utils.getForegroundColor(appearance));

        GradientDrawable gd = (GradientDrawable) mBannerImageView.getBackground();

        if (appearance.framed) {
            gd.setStroke((int) getResources().getDimension(R.dimen.header_icon_border), Utils.darkerColor(Utils.getForegroundColor(appearance)));
        } else {
            gd.setStroke(0, Utils.darkerColor(Utils.getForegroundColor(appearance)));
        }

        String photoUrl = Utils.nullSafe(() -> appearance.icon.origin.cropUrl, "");

        if (getContext().getString(R.string.builder_header_image_url).equals(photoUrl)) {
            photoUrl = "file:///android_asset/header_image.png";
        }

        // Picasso's load(String) rejects an empty path, so a non-empty string is passed instead.
        // The icon then ends on the error drawable, and the same string later skips the blurred
        // background.
        if (TextUtils.isEmpty(photoUrl)) photoUrl = "error";

        final ImageView icon = mBannerImageView;
        Picasso.with(getContext())
                .load(photoUrl)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .transform(new RoundedTransformation(getContext().getResources().getDimensionPixelSize(R.dimen.round_radius),
                        appearance.framed ? getContext().getResources().getDimensionPixelSize(R.dimen.event_icon_border) : 0))
                .into(mBannerImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (icon != null) {
                            // Clears the icon's backing colour after a successful load so the
                            // rounded image sits directly over the blurred background.
                            icon.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

        // A second request for the same URL is blurred into mBackgroudHeader. It is skipped when
        // no icon URL exists, which leaves the background view as the layout defines it.
        if (!photoUrl.equals("error")) {
            Picasso.with(getContext())
                    .load(photoUrl)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.placeholder_event)
                    .transform(new BlurTransformation())
                    .into(mBackgroudHeader);
        }
    }

    /**
     * Removing the old children first matters: if both layouts were attached, ButterKnife's
     * lookups by ID could resolve to the old views. After bind, every field points into the new
     * layout, and references taken before this call point to detached views.
     */
    public void setMode(Mode mode) {
        removeAllViews();
        mMode = mode;
        switch (mode) {
            case BANNER:
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_banner, this);
                break;
            case TEXT_ONLY:
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_text_only, this);
                break;
            case ICON_COLOR:
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_icon_color, this);
                break;
            case BLURRED_ICON:
                LayoutInflater.from(getContext()).inflate(R.layout.widget_header_blured_icon, this);
                break;
        }
        ButterKnife.bind(this, this);
    }

    /**
     * color.first is the header background and color.second the text and stroke colour. The banner
     * case uses neither.
     */
    public void setEventCard(EventCard eventCard, Pair<Integer, Integer> color) {
        switch (eventCard.header) {
            case "text":
                setBackgroundColor(color.first);
                setTextOnly(eventCard, color.second);
                break;
            case "banner":
                setBanner(eventCard);
                break;
            case "icon-color":
                setBackgroundColor(color.first);
                setIconColor(eventCard, color);
                break;
            case "icon-icon":
                setBackgroundColor(color.first);
                setBlurredIcon(eventCard, color);
                break;
            default:
                throw new IllegalStateException("unknown type for appConfigDetails.appearance.header: " + eventCard.header);
        }
    }

    /**
     * The EventCard variant has no framed option, so the stroke width and the rounding border are
     * always 0. TextUtils.isEmpty treats a null URL as empty, so both null and "" become the
     * "error" string.
     */
    private void setBlurredIcon(EventCard eventCard, Pair<Integer, Integer> color) {
        setMode(Mode.BLURRED_ICON);
        setText(eventCard.name, Utils.getDateSpan(getContext(), eventCard.startDate,
                        eventCard.endDate), eventCard.venue, color.second);

        GradientDrawable gd = (GradientDrawable) mBannerImageView.getBackground();
        gd.setStroke(0, Utils.darkerColor(color.second));

        String photoUrl = Utils.nullSafe(() -> eventCard.icon.origin.cropUrl);
        if (TextUtils.isEmpty(photoUrl)) photoUrl = "error";

        final ImageView icon = mBannerImageView;
        Picasso.with(getContext())
                .load(photoUrl)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .transform(new RoundedTransformation(getContext().getResources().getDimensionPixelSize(R.dimen.round_radius), 0))
                .into(mBannerImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The background change is queued on the view's message queue instead of
                        // running inside the Picasso callback. It targets the view captured before
                        // the load.
                        HeaderView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                icon.setBackgroundColor(Color.TRANSPARENT);
                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });

        if (!photoUrl.equals("error")) {
            Picasso.with(getContext())
                    .load(photoUrl)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.placeholder_event)
                    .transform(new BlurTransformation())
                    .into(mBackgroudHeader);
        }
    }

    /**
     * The icon URL is checked through nullSafe and then read directly from the field; the direct
     * read runs only after the check found it non-empty.
     */
    private void setIconColor(EventCard eventCard, final Pair<Integer, Integer> color) {
        setMode(Mode.ICON_COLOR);
        setText(eventCard.name, Utils.getDateSpan(getContext(), eventCard.startDate,
                eventCard.endDate), eventCard.venue, color.second);
        GradientDrawable gd = (GradientDrawable) mBannerImageView.getBackground();
        gd.setStroke(0, Utils.darkerColor(color.second));

        final ImageView icon = mBannerImageView;
        if (!TextUtils.isEmpty(Utils.nullSafe(() -> eventCard.icon.origin.cropUrl, null))) {
            Picasso.with(getContext())
                    .load(eventCard.icon.origin.cropUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event)
                    .transform(new RoundedTransformation(getContext().getResources().getDimensionPixelSize(R.dimen.round_radius), 0))
                    .into(mBannerImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            HeaderView.this.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The area behind the icon takes the header background colour,
                                    // color.first.
                                    icon.setBackgroundColor(color.first);
                                }
                            });
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.placeholder_event)
                    .fit()
                    .centerCrop()
                    .into(mBannerImageView);
        }
    }

    /**
     * Sets no text, unlike the Appearance banner path. The placeholder is hidden only when the
     * image loads successfully.
     */
    private void setBanner(EventCard eventCard) {
        setMode(Mode.BANNER);
        Picasso.with(getContext())
                .load(eventCard.banner.origin.cropUrl)
                .fit()
                .centerCrop()
                .into(mBannerImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        mPlaceholderImageView.setVisibility(GONE);
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * Shows the banner layout with its placeholder still visible on white, since no image request
     * is made.
     */
    public void showPlaceholder() {
        setBackgroundColor(Color.WHITE);
        setMode(Mode.BANNER);
    }

    private void setTextOnly(EventCard eventCard, int color) {
        setMode(Mode.TEXT_ONLY);
        setText(eventCard.name, Utils.getDateSpan(getContext(), eventCard.startDate,
                        eventCard.endDate), eventCard.venue, color);
    }

    public void setApperence(Appearance appearance) {
        setApperence(appearance, false);
    }

    /**
     * The header background is a darker shade of the configured background colour. In the icon
     * modes it is applied after the setter runs; in the banner mode it is not applied at all.
     */
    public void setApperence(Appearance appearance, boolean eventsList) {
        mEventsList = eventsList;
        mSubtitle = appearance.subtitle;
        int backgroundColor = Utils.darkerColor(Utils.getBackgroundColor(getContext(), appearance));
        switch (appearance.header) {
            case "text":
                setBackgroundColor(backgroundColor);
                setTextOnly(appearance);
                break;
            case "banner":
                setBanner(appearance);
                break;
            case "icon-color":
                setIconColor(appearance, backgroundColor);
                setBackgroundColor(backgroundColor);
                break;
            case "icon-icon":
                setBlurredIcon(appearance);
                setBackgroundColor(backgroundColor);
                break;
            default:
                throw new IllegalStateException("unknown type for appConfigDetails.appearance.header: " + appearance.header);
        }
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * In both modes, the headline and location take the given colour. Outside the events list,
     * date and location get their own text plus leading icons tinted with that colour. In the
     * events list, the location view shows mSubtitle with its icons removed, and the date is
     * hidden.
     */
    private void setText(String headLine, String date, String location, int color) {
        mHeadline.setTextColor(color);
        mLocation.setTextColor(color);
        if (!mEventsList) {
            Utils.setValueOrHide(headLine, mHeadline);
            Utils.setValueOrHide(date, mDate);
            Utils.setValueOrHide(location, mLocation);
            mDate.setTextColor(color);
            mLocation.setCompoundDrawablesWithIntrinsicBounds(Utils.tintedDrawable(getContext().getResources().getDrawable(R.drawable.ic_header_location), color), null, null, null);
            mDate.setCompoundDrawablesWithIntrinsicBounds(Utils.tintedDrawable(getContext().getResources().getDrawable(R.drawable.ic_header_date), color), null, null, null);
        } else {
            Utils.setValueOrHide(headLine, mHeadline);
            mLocation.setCompoundDrawables(null, null, null, null);
            Utils.setValueOrHide(mSubtitle, mLocation);
            mDate.setVisibility(View.GONE);
        }
    }

    /**
     * The declaration order matters, because the headerMode attribute's integer is used as an
     * index into values().
     */
    public enum Mode {
        BANNER,
        TEXT_ONLY,
        ICON_COLOR,
        BLURRED_ICON
    }

}
