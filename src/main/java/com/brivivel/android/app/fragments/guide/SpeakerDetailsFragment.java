package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Speaker;

/**
 * Details of a speaker, opened by its builder: contact, social and info rows from its fields,
 * with a round photo.
 */
public class SpeakerDetailsFragment extends ExpandableDetailsFragment<Speaker> {
    Speaker speaker;

    @Override
    protected Speaker getItem() {
        return speaker;
    }

    @Override
    protected boolean isOvalIcon() {
        return true;
    }

    @Override
    protected Drawable getPlaceholderIcon(Speaker item) {
        return ContextCompat.getDrawable(getActivity(), R.drawable.wide_guide_placeholder);
    }

    @Override
    protected String getEmail(Speaker item) {
        return item.email;
    }

    @Override
    protected String getPhone(Speaker item) {
        return item.phone;
    }

    @Override
    protected String getWebsite(Speaker item) {
        return item.website;
    }

    @Override
    protected String getTwitterUrl(Speaker item) {
        return item.twitter;
    }

    @Override
    protected String getFacebookUrl(Speaker item) {
        return item.facebook;
    }

    @Override
    protected String getLinkedinUrl(Speaker item) {
        return item.linkedin;
    }

    @Override
    protected String getGooglePlusUrl(Speaker item) {
        return item.googlePlus;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
