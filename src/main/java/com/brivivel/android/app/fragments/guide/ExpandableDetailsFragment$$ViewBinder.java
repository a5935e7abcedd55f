/*
 * Looks up the views of an expandable details layout and stores them in the fragment's fields,
 * then clears them again on unbind. bind first runs the parent binder and then finds each required
 * view by id, casting it when the field type is narrower than View. infoViews gathers five row
 * layouts into one list. Four of those rows are also held as single fields, so both refer to the
 * same views. unbindFields nulls the parent's fields first and then these.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ExpandableDetailsFragment$$ViewBinder<T extends ExpandableDetailsFragment> extends BaseDetailsFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on the parent's unbinder coming from the createInnerUnbinder override below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the source, so every id listed here must
    // exist in the inflated layout. The description string names the field in that error.
    view = finder.findRequiredView(source, R.id.guide_image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.guide_image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.guide_website, "field 'mWebsiteView'");
    target.mWebsiteView = finder.castView(view, R.id.guide_website, "field 'mWebsiteView'");
    view = finder.findRequiredView(source, R.id.guide_email, "field 'mEmailView'");
    target.mEmailView = finder.castView(view, R.id.guide_email, "field 'mEmailView'");
    view = finder.findRequiredView(source, R.id.guide_phone, "field 'mPhoneView'");
    target.mPhoneView = finder.castView(view, R.id.guide_phone, "field 'mPhoneView'");
    view = finder.findRequiredView(source, R.id.guide_website_layout, "field 'mWebsiteLayout'");
    // The layout fields are typed View, so they are assigned without a cast.
    target.mWebsiteLayout = view;
    view = finder.findRequiredView(source, R.id.guide_email_layout, "field 'mEmailLayout'");
    target.mEmailLayout = view;
    view = finder.findRequiredView(source, R.id.guide_phone_layout, "field 'mPhoneLayout'");
    target.mPhoneLayout = view;
    view = finder.findRequiredView(source, R.id.attendee_linkedin, "field 'mLinkedinView'");
    target.mLinkedinView = view;
    view = finder.findRequiredView(source, R.id.attendee_facebook, "field 'mFacebookView'");
    target.mFacebookView = view;
    view = finder.findRequiredView(source, R.id.attendee_twitter, "field 'mTwitterView'");
    target.mTwitterView = view;
    view = finder.findRequiredView(source, R.id.attendee_googleplus, "field 'mGooglePlusView'");
    target.mGooglePlusView = view;
    view = finder.findRequiredView(source, R.id.guide_social_layout, "field 'mSocialLayout'");
    target.mSocialLayout = view;
    view = finder.findRequiredView(source, R.id.non_expandable_layout, "field 'mNonExpandableLayout'");
    target.mNonExpandableLayout = finder.castView(view, R.id.non_expandable_layout, "field 'mNonExpandableLayout'");
    view = finder.findRequiredView(source, R.id.expandable_layout, "field 'mExpandableLayout'");
    target.mExpandableLayout = finder.castView(view, R.id.expandable_layout, "field 'mExpandableLayout'");
    view = finder.findRequiredView(source, R.id.expandable_layout_content, "field 'mExpandableLayoutContent'");
    target.mExpandableLayoutContent = finder.castView(view, R.id.expandable_layout_content, "field 'mExpandableLayoutContent'");
    view = finder.findRequiredView(source, R.id.expandable_layout_show_more, "field 'mExpandableLayoutShowMore'");
    target.mExpandableLayoutShowMore = view;
    view = finder.findRequiredView(source, R.id.posts_layout, "field 'mPostsLayout'");
    target.mPostsLayout = view;
    // The order of ids here sets the order of infoViews, which the fragment uses when splitting
    // rows between its two panels: rating, website, email, phone, then social.
    target.infoViews = Utils.listOf(new View[] {
        finder.findRequiredView(source, R.id.rating_layout, "field 'infoViews'"),
        finder.findRequiredView(source, R.id.guide_website_layout, "field 'infoViews'"),
        finder.findRequiredView(source, R.id.guide_email_layout, "field 'infoViews'"),
        finder.findRequiredView(source, R.id.guide_phone_layout, "field 'infoViews'"),
        finder.findRequiredView(source, R.id.guide_social_layout, "field 'infoViews'")
    });

    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createInnerUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExpandableDetailsFragment> extends BaseDetailsFragment$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbindFields(T target) {
      // Parent fields are cleared first, then this class's, following the same order as bind.
      super.unbindFields(target);
      target.mImageView = null;

      target.mWebsiteView = null;
      target.mEmailView = null;
      target.mPhoneView = null;

      target.mWebsiteLayout = null;
      target.mEmailLayout = null;
      target.mPhoneLayout = null;

      target.mLinkedinView = null;
      target.mFacebookView = null;
      target.mTwitterView = null;
      target.mGooglePlusView = null;
      target.mSocialLayout = null;

      target.mNonExpandableLayout = null;
      target.mExpandableLayout = null;
      target.mExpandableLayoutContent = null;
      target.mExpandableLayoutShowMore = null;

      target.mPostsLayout = null;

      target.infoViews = null;
    }
  }
}
