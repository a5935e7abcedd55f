package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * Screen of one feature of the app config. Its arguments hold the feature's id and name; the
 * feature itself is read from the current config. Search is off unless a subclass turns it on.
 */
public abstract class AbstractFeatureFragment<F extends Feature> extends SearchableFragment
        implements AppStageInjectable {
    /**
     * Argument keys are prefixed with the class name so they cannot collide with keys that
     * subclasses put in the same Bundle.
     */
    private static final String ARG_FEATURE_ID = "AbstractFeatureFragment.ARG_FEATURE_ID";
    private static final String ARG_FEATURE_NAME = "AbstractFeatureFragment.ARG_FEATURE_NAME";

    @Inject protected HoustonProvider houstonProvider;
    @Inject protected BookmarkController bookmarkController;
    @Named("briefcaseEventId") @Inject protected String briefcaseEventId;
    @Inject protected HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * The cast holds because Fragment.instantiate builds an instance of fragmentClass, which is T;
     * that class needs a public no-argument constructor. The id and name go into the arguments, so
     * a fragment that the system recreates still finds its feature.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Feature, T extends AbstractFeatureFragment<F>> T create(
            F feature, Class<T> fragmentClass, Context context) {
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, feature.id);
        args.putString(ARG_FEATURE_NAME, feature.name);
        return (T) Fragment.instantiate(context, fragmentClass.getName(), args);
    }

    public String getFeatureId() {
        return getArguments().getString(ARG_FEATURE_ID);
    }

    /**
     * The feature in each config the app gets; fails when a config lacks it.
     */
    @SuppressWarnings("unchecked")
    protected Observable<F> getFeature() {
        // The id is read once, when getFeature is called; every later config is searched for that
        // same id.
        final String featureId = getFeatureId();
        return houstonProvider.getApplicationConfig().map(config -> {
            for (Feature feature : config.data.features) {
                if (featureId.equals(feature.id)) {
                    // The feature with this id must be of type F, or a ClassCastException surfaces
                    // where the subscriber uses it.
                    return (F) feature;
                }
            }
            // Thrown inside map, so it reaches the subscriber as an error and ends the stream;
            // later configs are never looked at.
            throw new IllegalStateException("No feature " + featureId + " in the app config");
        });
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }

    @Override
    public String getTitle(Context context) {
        // The name given at creation, not the one in the current config.
        return getArguments().getString(ARG_FEATURE_NAME);
    }
}
