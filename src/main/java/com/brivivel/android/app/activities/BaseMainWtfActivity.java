package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseAppActivity;

/**
 * Step between BaseAppActivity and the main activities; adds no members.
 */
public abstract class BaseMainWtfActivity extends BaseAppActivity {
}
