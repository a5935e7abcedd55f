package com.brivivel.android.app.ui;

/**
 * Where a content switch comes from: the left menu closes after its switches.
 */
public enum Source {
    LEFT_MENU,
    /**
     * A switch that does not come from the left menu; no menu closes after it.
     */
    FRAGMENT
}
