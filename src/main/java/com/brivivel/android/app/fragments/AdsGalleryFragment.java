/*
 * Declares the JSON mapper and KeenHelper that the ads gallery screen gets by injection, and
 * routes injection through the app stage component.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppStageInjectable;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * Gallery of the sponsors' ads; only its injected members are here.
 */
public class AdsGalleryFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject ObjectMapper objectMapper;
    @Inject KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
