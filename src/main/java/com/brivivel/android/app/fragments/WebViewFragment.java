package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import javax.inject.Inject;

/**
 * Base of the screens that show a web page.
 */
public abstract class WebViewFragment extends BaseAppFragment {
    /**
     * Each subclass's injector sets this through its supertype injector, before the subclass's own
     * fields.
     */
    @Inject ProfileReactiveDataset profileDataset;
}
