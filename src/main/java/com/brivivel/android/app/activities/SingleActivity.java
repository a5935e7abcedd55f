/*
 * A ModalActivity with its own injection target in the stage component.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A ModalActivity; adds no members.
 */
public class SingleActivity extends ModalActivity {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
