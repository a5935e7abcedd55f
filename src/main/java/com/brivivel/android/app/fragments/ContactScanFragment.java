/*
 * Holds the injected attendee dataset for the contact scan screen and is filled through the app
 * stage component.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * The contact scan feature's screen, opened from the left menu.
 */
public class ContactScanFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject MyAttendeeDataset myAttendeeDataset;

    /**
     * Takes no arguments, so the plain constructor is enough.
     */
    public static ContactScanFragment newInstance() {
        return new ContactScanFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
