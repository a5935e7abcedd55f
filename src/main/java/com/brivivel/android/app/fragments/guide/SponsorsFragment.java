package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.widget.controller.BookmarkController;

import javax.inject.Inject;

/**
 * The sponsors of a guide feature, searched by name; the component injects the feature members
 * and a bookmark controller.
 */
public class SponsorsFragment extends SearchableFeatureFragment<Sponsor, SponsorsFeature> {
    @Inject BookmarkController mBookmarkController;

    @Override
    protected String getSearchText(Sponsor item) {
        return item.getTitle();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
