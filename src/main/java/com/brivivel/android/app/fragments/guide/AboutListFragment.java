/*
 * Plugs about sections into the searchable list base class. Each section is matched on its title,
 * and the list comes from the feature's sections. Choosing a section opens an AboutDetailsFragment
 * headed by this list's own title.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.app.Fragment;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;

import java.util.List;

/**
 * The sections of an about feature with more than one section, searched by title.
 */
public class AboutListFragment extends SearchableFeatureFragment<AboutSection, AboutFeature> {
    @Override
    protected String getSearchText(AboutSection item) {
        return item.title;
    }

    @Override
    protected List<AboutSection> getItems(AboutFeature feature) {
        return feature.sections;
    }

    @Override
    protected Fragment getDetails(AboutSection item) {
        // getTitle(getActivity()) is this list's title, passed on as the feature name that the
        // details screen then shows as its title.
        return AboutDetailsFragment.newInstance(getTitle(getActivity()), item.title, item.content);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
