package com.brivivel.android.app.adapters;

import android.widget.FrameLayout;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeaturesAdapterTest {

    @Test
    public void onlyTheSelectedFeatureIsDrawnAsSelected() {
        ModalActivity activity = Robolectric.buildActivity(ModalActivity.class).get();
        FeaturesAdapter adapter = new FeaturesAdapter(activity);
        adapter.swap(Arrays.<Feature>asList(new EventFeature(activity), new FavoritesNotesFeature(activity)));
        FrameLayout parent = new FrameLayout(activity);

        adapter.setSelectedIndex(1);
        assertFalse(adapter.getView(0, null, parent).isActivated());
        assertTrue(adapter.getView(1, null, parent).isActivated());

        // the menu sets an index outside the list when the selection is in the other adapter
        adapter.setSelectedIndex(-1);
        assertFalse(adapter.getView(1, null, parent).isActivated());
    }
}
