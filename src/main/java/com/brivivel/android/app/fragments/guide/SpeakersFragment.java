/*
 * Plugs Speaker items into SearchableFeatureFragment. The search text is each speaker's title, the
 * items are the feature's speakers list, and a chosen speaker opens a SpeakerDetailsFragment made
 * by its builder.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.app.Fragment;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

import javax.inject.Inject;

/**
 * The speakers of a guide feature, searched by name; the component injects the feature members
 * and a bookmark controller.
 */
public class SpeakersFragment extends SearchableFeatureFragment<Speaker, SpeakersFeature> {
    @Inject BookmarkController mBookmarkController;

    /**
     * Whatever getTitle returns is the text that searches match against.
     */
    @Override
    protected String getSearchText(Speaker item) {
        return item.getTitle();
    }

    /**
     * Returns the feature's own list unchanged.
     */
    @Override
    protected List<Speaker> getItems(SpeakersFeature feature) {
        return feature.speakers;
    }

    @Override
    protected Fragment getDetails(Speaker item) {
        return SpeakerDetailsFragmentBuilder.newSpeakerDetailsFragment(item);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
