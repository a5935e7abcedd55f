package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * The web view feature's screen, opened from the left menu with the feature's name and url.
 */
public class WebViewFeatureFragment extends WebViewFragment implements AppStageInjectable {
    @Inject HoustonProvider houstonProvider;
    @ForApplication @Inject SharedPreferences appPreferences;

    public static WebViewFeatureFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        WebViewFeatureFragment fragment = new WebViewFeatureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
