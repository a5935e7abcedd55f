package com.brivivel.android.app.activities;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows the fragment named in its intent on the whole screen, without a toolbar.
 */
public class FullScreenActivity extends BaseAppActivity {

    /**
     * When this layout has no R.id.toolbar, BaseAppActivity sets no action bar and applies no
     * tint.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_full_screen;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
