/*
 * Base detail screen for a guide item that shows its icon, contact rows and social links, plus a
 * bar leading to sponsored posts aimed at the item. Subclasses supply the per-type data through
 * abstract getters. onCreate builds a shared, replaying stream that reports whether a non-hidden
 * sponsored ad targets this item, and keeps it subscribed until destroy. onResume subscribes again
 * to show or hide the posts bar. bindContent styles and loads the icon, fills the contact and
 * social rows, then splits the visible info rows between an always-shown panel and an expandable
 * one.
 */
package com.brivivel.android.app.fragments.guide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.transformation.SquareInsetsTransformation;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.jakewharton.rx.transformer.ReplayingShare;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class ExpandableDetailsFragment<T extends Identifiable & AdsTarget & Parcelable> extends BaseDetailsFragment<T> {

    /**
     * Supplies the sponsored ads. It is set by the members injector and must be present before
     * onCreate builds the stream from it.
     */
    @Inject TimeLineAgregator timeLineAgregator;

    @BindView(R.id.guide_image_view) RoundedImageView mImageView;

    @BindView(R.id.guide_website) TextView mWebsiteView;
    @BindView(R.id.guide_email) TextView mEmailView;
    @BindView(R.id.guide_phone) TextView mPhoneView;

    @BindView(R.id.guide_website_layout) View mWebsiteLayout;
    @BindView(R.id.guide_email_layout) View mEmailLayout;
    @BindView(R.id.guide_phone_layout) View mPhoneLayout;

    @BindView(R.id.attendee_linkedin) View mLinkedinView;
    @BindView(R.id.attendee_facebook) View mFacebookView;
    @BindView(R.id.attendee_twitter) View mTwitterView;
    @BindView(R.id.attendee_googleplus) View mGooglePlusView;
    @BindView(R.id.guide_social_layout) View mSocialLayout;

    @BindView(R.id.non_expandable_layout) LinearLayout mNonExpandableLayout;
    @BindView(R.id.expandable_layout) ExpandablePanel mExpandableLayout;
    @BindView(R.id.expandable_layout_content) LinearLayout mExpandableLayoutContent;
    @BindView(R.id.expandable_layout_show_more) View mExpandableLayoutShowMore;

    @BindView(R.id.posts_layout) View mPostsLayout;

    @BindViews({R.id.rating_layout, R.id.guide_website_layout, R.id.guide_email_layout,
            R.id.guide_phone_layout, R.id.guide_social_layout}) List<View> infoViews;

    /**
     * For each emitted ad list, keeps only ads whose hidden is null or has status false and whose
     * targetId equals the item id, then emits true when any remain. For example, one hidden ad for
     * this item plus one visible ad for another item gives false. ReplayingShare gives later
     * subscribers the last value at once.
     */
    private Observable<Boolean> sponsoredPostExistObservable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // emits whether a visible sponsored post targets this item
        sponsoredPostExistObservable = timeLineAgregator.sponsoredAds()
                .flatMap(advertisements -> Observable.from(advertisements)
                        .filter((Advertisement advertisement) ->
                                (advertisement.hidden == null || !advertisement.hidden.status)
                                        && advertisement.targetId.equals(getItem().getId()))
                        .isEmpty()
                        .map(RxUtils.not))
                .compose(ReplayingShare.instance());
        // This no-op subscription keeps the shared source connected, and so holding its latest
        // value, from creation until destroy. The subscription made in onResume can therefore read
        // the value without restarting the query.
        unsubscribeOnDestroy(sponsoredPostExistObservable
                .subscribe(RxUtils.nop()));
    }

    /**
     * True gives a round icon that is margin_extra_large on each side and uses the square-insets
     * transformation. False gives a 123dp-wide rectangle of the same height.
     */
    protected abstract boolean isOvalIcon();
    protected abstract Drawable getPlaceholderIcon(T item);
    
    protected abstract String getEmail(T item);
    protected abstract String getPhone(T item);
    protected abstract String getWebsite(T item);

    protected abstract String getTwitterUrl(T item);
    protected abstract String getFacebookUrl(T item);
    protected abstract String getLinkedinUrl(T item);
    protected abstract String getGooglePlusUrl(T item);

    @Override
    protected int getInfoLayoutId() {
        return R.layout.layout_guide_details_info;
    }

    @Override
    protected String getItemTitle(final T item) {
        return item.getTitle();
    }

    @Override
    protected String getItemSubtitle(final T item) {
        return item.getSubtitle();
    }

    @Override
    protected String getItemType(final T item) {
        return item.getType();
    }

    @Override
    protected void bindContent(AppStageConfig appStageConfig, final T item) {
        super.bindContent(appStageConfig, item);

        // The layout params are changed in place and then set back with setLayoutParams and
        // requestLayout, so the new size takes effect.
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        if (isOvalIcon()) {
            mImageView.setOval(true);
            mImageView.setBackgroundResource(R.drawable.bg_attendee_details_icon);
            layoutParams.width = layoutParams.height = getResources().getDimensionPixelSize(R.dimen.margin_extra_large);
        } else {
            mImageView.setOval(false);
            mImageView.setBackgroundResource(R.drawable.bg_exhibitor_details_icon);
            layoutParams.width = Utils.dipToPixels(getActivity(), 123);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.margin_extra_large);
        }
        // A 2dp padding on every side is applied in both icon styles.
        int padding = Utils.dipToPixels(getActivity(), 2);
        mImageView.setPadding(padding, padding, padding, padding);
        mImageView.setLayoutParams(layoutParams);
        mImageView.requestLayout();

        final Drawable placeholder = getPlaceholderIcon(item);
        RequestCreator requestCreator = Picasso.with(getActivity())
                .load(item.getIconUrl());
        // Only oval icons get the square-insets transformation before loading.
        if (isOvalIcon()) {
            requestCreator.transform(SquareInsetsTransformation.instance);
        }
        // The same placeholder drawable is shown while loading and when the load fails.
        requestCreator.placeholder(placeholder)
                .error(placeholder)
                .into(mImageView);

        final String email = getEmail(item);
        final String phone = getPhone(item);
        final String website = getWebsite(item);

        final String linkedinUrl = getLinkedinUrl(item);
        final String facebookUrl = getFacebookUrl(item);
        final String twitterUrl = getTwitterUrl(item);
        final String googlePlusUrl = getGooglePlusUrl(item);

        // The social block shows when at least one of the four links is non-empty. Each icon's own
        // visibility is set separately below.
        boolean isSocialLayoutVisible =
                !TextUtils.isEmpty(linkedinUrl)
                        || !TextUtils.isEmpty(facebookUrl)
                        || !TextUtils.isEmpty(twitterUrl)
                        || !TextUtils.isEmpty(googlePlusUrl);

        // A listener is attached even to icons that will be hidden. Each link goes through
        // getValidSocialNetworkLink before the browser opens it.
        mLinkedinView.setOnClickListener(view -> IntentUtils.openBrowser(getActivity(),
                Utils.getValidSocialNetworkLink(SocialNetwork.linkedin, linkedinUrl)));

        mFacebookView.setOnClickListener(view -> IntentUtils.openBrowser(getActivity(),
                Utils.getValidSocialNetworkLink(SocialNetwork.facebook, facebookUrl)));

        mTwitterView.setOnClickListener(view -> IntentUtils.openBrowser(getActivity(),
                Utils.getValidSocialNetworkLink(SocialNetwork.twitter, twitterUrl)));

        mGooglePlusView.setOnClickListener(view -> IntentUtils.openBrowser(getActivity(),
                Utils.getValidSocialNetworkLink(SocialNetwork.google, googlePlusUrl)));

        mLinkedinView.setVisibility(!TextUtils.isEmpty(linkedinUrl) ? View.VISIBLE : View.GONE);
        mFacebookView.setVisibility(!TextUtils.isEmpty(facebookUrl) ? View.VISIBLE : View.GONE);
        mTwitterView.setVisibility(!TextUtils.isEmpty(twitterUrl) ? View.VISIBLE : View.GONE);
        mGooglePlusView.setVisibility(!TextUtils.isEmpty(googlePlusUrl) ? View.VISIBLE : View.GONE);

        mSocialLayout.setVisibility(isSocialLayoutVisible ? View.VISIBLE : View.GONE);

        mEmailView.setText(email);
        mPhoneView.setText(phone);
        mWebsiteView.setText(website);

        // These visibilities are read by the loop below to decide which rows are placed, so they
        // must be set before it runs.
        setVisibleIfNotEmpty(email, mEmailLayout);
        setVisibleIfNotEmpty(phone, mPhoneLayout);
        setVisibleIfNotEmpty(website, mWebsiteLayout);

        mPhoneLayout.setOnClickListener(view -> IntentUtils.showDialer(view.getContext(), phone));

        mEmailLayout.setOnClickListener(view -> IntentUtils.sendEmail(view.getContext(), email));

        mWebsiteLayout.setOnClickListener(view -> IntentUtils.openBrowser(view.getContext(), website));

        // non expandable layout
        List<View> visibleInfoViews = new ArrayList<>();
        // Only rows visible at this point are moved into the panels; hidden rows stay out of both.
        // The rating row's visibility is already set before this method runs.
        for (View v : infoViews) {
            if (v.getVisibility() == View.VISIBLE) {
                visibleInfoViews.add(v);
            }
        }

        // Both panels are emptied first so that binding again starts from empty panels.
        mNonExpandableLayout.removeAllViews();
        mExpandableLayoutContent.removeAllViews();

        for (int i = 0; i < visibleInfoViews.size(); i++) {
            View v = visibleInfoViews.get(i);
            // The first two visible rows go into the always-shown panel and the rest go under the
            // expander. For example, with rating, email and social visible, rating and email are
            // fixed and social is expandable.
            if (i < 2) {
                mNonExpandableLayout.addView(v);
            } else {
                mExpandableLayoutContent.addView(v);
            }
        }

        // The top divider is always shown. The bottom divider is added when the fixed panel holds
        // two rows, and middle dividers are added when the rating row is hidden. For example, two
        // rows with rating visible gives beginning|end.
        int dividerType = LinearLayout.SHOW_DIVIDER_BEGINNING;
        if (mNonExpandableLayout.getChildCount() > 1) {
            dividerType = LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END;
        }
        if (mRatingLayout.getVisibility() != View.VISIBLE) {
            dividerType |= LinearLayout.SHOW_DIVIDER_MIDDLE;
        }

        mNonExpandableLayout.setShowDividers(dividerType);
        // Each panel hides when it is empty, so with two or fewer visible rows the expandable
        // panel is gone.
        mNonExpandableLayout.setVisibility(mNonExpandableLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        mExpandableLayout.setVisibility(mExpandableLayoutContent.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        // Expands the panel, then plays two animations together: a fade of the show-more view to
        // alpha 0, and a shrink of its height from its current height to 0. Together they remove
        // it from the layout space.
        mExpandableLayoutShowMore.setOnClickListener(view -> {
            mExpandableLayout.expand();
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mExpandableLayoutShowMore, "alpha", 0.0F);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(mExpandableLayoutShowMore.getHeight(), 0);
            // The animated height is written into the layout params on every frame so the parent
            // lays the view out again.
            heightAnimator.addUpdateListener(animation -> {
                int height = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams showMoreParams = mExpandableLayoutShowMore.getLayoutParams();
                showMoreParams.height = height;
                mExpandableLayoutShowMore.setLayoutParams(showMoreParams);
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alphaAnimator, heightAnimator);
            animatorSet.start();
        });
    }

    @Override
    protected int getPostsBarLayoutId() {
        return R.layout.layout_sponsor_posts_bar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription replays the cached flag and waits 300ms before the result moves to the
        // main thread, where views are touched. It is removed on pause. A click opens
        // SponsoredPostsFragment for this item's id.
        unsubscribeOnPause(
                sponsoredPostExistObservable
                        .delay(300l, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(exists -> {
                            mPostsLayout.setVisibility(exists ? View.VISIBLE : View.GONE);
                            mPostsLayout.setOnClickListener(view -> getBaseActivity()
                                    .switchContent(SponsoredPostsFragment.newInstance(getItem().getId())));
                        })
        );
    }
}
