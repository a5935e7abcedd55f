package com.brivivel.android.app.adapters.bookmarks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.providers.HoustonProvider;

import javax.inject.Inject;

/**
 * Adapter of a feature's briefcase items; only its injected members and holder are here.
 */
public abstract class FeatureBriefcaseAdapter extends RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder> {
    /**
     * Null until the adapter is injected; FavoritesAdapter.show reads it.
     */
    @Inject HoustonProvider mHoustonProvider;

    /**
     * A plain holder: the adapters work on itemView directly.
     */
    public static class FeatureViewHolder extends RecyclerView.ViewHolder {
        public FeatureViewHolder(View itemView) {
            super(itemView);
        }
    }
}
