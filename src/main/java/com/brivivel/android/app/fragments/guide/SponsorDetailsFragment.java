/*
 * Supplies a Sponsor's fields to ExpandableDetailsFragment, which renders the rows. Each getter
 * returns the matching field unchanged. Unlike the speaker details, there is no extra binding, and
 * the icon is not oval.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Sponsor;

/**
 * Details of a sponsor, opened by its builder: contact, social and info rows from its fields,
 * with its logo.
 */
public class SponsorDetailsFragment extends ExpandableDetailsFragment<Sponsor> {
    /**
     * Set from outside before binding; getItem returns it as is.
     */
    Sponsor sponsor;

    @Override
    protected Sponsor getItem() {
        return sponsor;
    }

    /**
     * False keeps the icon's own shape rather than clipping it round as the speaker screen does.
     */
    @Override
    protected boolean isOvalIcon() {
        return false;
    }

    /**
     * The same placeholder as for speakers, whatever sponsor is passed.
     */
    @Override
    protected Drawable getPlaceholderIcon(Sponsor item) {
        return ContextCompat.getDrawable(getActivity(), R.drawable.wide_guide_placeholder);
    }

    @Override
    protected String getEmail(Sponsor item) {
        return item.email;
    }

    @Override
    protected String getPhone(Sponsor item) {
        return item.phone;
    }

    @Override
    protected String getWebsite(Sponsor item) {
        return item.website;
    }

    @Override
    protected String getTwitterUrl(Sponsor item) {
        return item.twitter;
    }

    @Override
    protected String getFacebookUrl(Sponsor item) {
        return item.facebook;
    }

    @Override
    protected String getLinkedinUrl(Sponsor item) {
        return item.linkedin;
    }

    @Override
    protected String getGooglePlusUrl(Sponsor item) {
        return item.googlePlus;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
