/*
 * Fills an expandable details screen from an Exhibitor. Each contact and link getter returns the
 * matching exhibitor field as it is. The icon is drawn square with a wide placeholder, and the
 * component injects this fragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Exhibitor;

/**
 * Details of an exhibitor, opened by its builder: contact, social and info rows from its fields,
 * with its logo.
 */
public class ExhibitorDetailsFragment extends ExpandableDetailsFragment<Exhibitor> {
    /**
     * Package-visible so code in this package can set it. It must be set before content is bound,
     * since the getters below read its fields directly.
     */
    Exhibitor exhibitor;

    @Override
    protected Exhibitor getItem() {
        return exhibitor;
    }

    @Override
    protected boolean isOvalIcon() {
        return false;
    }

    @Override
    protected Drawable getPlaceholderIcon(Exhibitor item) {
        // Each call fetches the drawable through getActivity, so the fragment must be attached
        // when this runs.
        return ContextCompat.getDrawable(getActivity(), R.drawable.wide_guide_placeholder);
    }

    @Override
    protected String getEmail(Exhibitor item) {
        return item.email;
    }

    @Override
    protected String getPhone(Exhibitor item) {
        return item.phone;
    }

    @Override
    protected String getWebsite(Exhibitor item) {
        return item.website;
    }

    @Override
    protected String getTwitterUrl(Exhibitor item) {
        return item.twitter;
    }

    @Override
    protected String getFacebookUrl(Exhibitor item) {
        return item.facebook;
    }

    @Override
    protected String getLinkedinUrl(Exhibitor item) {
        return item.linkedin;
    }

    @Override
    protected String getGooglePlusUrl(Exhibitor item) {
        return item.googlePlus;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
