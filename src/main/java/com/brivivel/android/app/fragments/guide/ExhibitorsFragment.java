/*
 * Supplies the searchable list base class with exhibitors. The list comes from the feature and
 * each entry is matched on its title. Choosing an entry opens an ExhibitorDetailsFragment made by
 * the builder.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.app.Fragment;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

import javax.inject.Inject;

/**
 * The exhibitors of a guide feature, searched by name; the component injects the feature members
 * and a bookmark controller.
 */
public class ExhibitorsFragment extends SearchableFeatureFragment<Exhibitor, ExhibitorsFeature> {
    /**
     * Package-visible so ExhibitorsFragment_MembersInjector can assign it after the base class
     * members.
     */
    @Inject BookmarkController mBookmarkController;

    @Override
    protected String getSearchText(Exhibitor item) {
        return item.getTitle();
    }

    @Override
    protected List<Exhibitor> getItems(ExhibitorsFeature feature) {
        return feature.exhibitors;
    }

    @Override
    protected Fragment getDetails(Exhibitor item) {
        // A new details fragment is built for each selection from the chosen item.
        return ExhibitorDetailsFragmentBuilder.newExhibitorDetailsFragment(item);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
