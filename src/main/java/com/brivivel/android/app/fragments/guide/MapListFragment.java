package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;

import javax.inject.Inject;

/**
 * List of a map's places; the component injects the Keen helper and bookmark controller.
 */
public class MapListFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject KeenHelper keenHelper;
    @Inject BookmarkController bookmarkController;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
