/*
 * Plugs Sponsor items into SearchableFeatureFragment. Each sponsor's title is its search text, the
 * feature's sponsors list is the data, and a chosen sponsor opens a SponsorDetailsFragment made by
 * its builder.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.app.Fragment;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

import javax.inject.Inject;

/**
 * The sponsors of a guide feature, searched by name; the component injects the feature members
 * and a bookmark controller.
 */
public class SponsorsFragment extends SearchableFeatureFragment<Sponsor, SponsorsFeature> {
    @Inject BookmarkController mBookmarkController;

    /**
     * Matches are made against whatever getTitle returns.
     */
    @Override
    protected String getSearchText(Sponsor item) {
        return item.getTitle();
    }

    /**
     * The feature's own list is returned unchanged.
     */
    @Override
    protected List<Sponsor> getItems(SponsorsFeature feature) {
        return feature.sponsors;
    }

    @Override
    protected Fragment getDetails(Sponsor item) {
        return SponsorDetailsFragmentBuilder.newSponsorDetailsFragment(item);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
