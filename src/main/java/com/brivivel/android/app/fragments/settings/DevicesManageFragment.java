package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;

/**
 * The devices signed into the profile; only its injected members are here.
 */
public class DevicesManageFragment extends BaseLogoutFragment {
    /**
     * No fields are declared here. The component injects the instance as a DevicesManageFragment.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
