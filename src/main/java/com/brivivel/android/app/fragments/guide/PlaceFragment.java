package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.GuideActionFabController;

import javax.inject.Inject;

/**
 * Details of a map place; the component injects the guide action button controller.
 */
public class PlaceFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject GuideActionFabController guideActionFabController;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
