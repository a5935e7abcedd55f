package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A screen that the component of its app stage injects: BaseAppActivity and BaseAppFragment hand
 * it the component before it is created.
 */
public interface AppStageInjectable {
    /**
     * Implementations pass themselves to the component's matching inject method.
     */
    void injectMembers(AppStageComponent component);
}
