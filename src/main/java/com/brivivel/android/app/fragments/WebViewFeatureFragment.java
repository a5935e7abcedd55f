/*
 * Shows one web page in a WebView built in code. The page's title and url travel in the fragment's
 * arguments, from newInstance to onCreateView and getTitle.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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
        // The keys "title" and "url" must match the ones read in onCreateView and getTitle. The
        // framework keeps the arguments when it recreates the fragment.
        args.putString("title", title);
        args.putString("url", url);
        WebViewFeatureFragment fragment = new WebViewFeatureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // Needs arguments set by newInstance. getArguments() is null for a fragment built any
        // other way, and this read would then throw.
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString("title");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
