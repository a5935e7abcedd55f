package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import javax.inject.Inject;

/**
 * Base of the screens that write a timeline post or message.
 */
public abstract class BasePostFragment extends BaseAppFragment {
    /**
     * This is filled by BasePostFragment_MembersInjector, which the subclass injectors run before
     * their own fields.
     */
    @Inject ProfileReactiveDataset profileDataset;
}
