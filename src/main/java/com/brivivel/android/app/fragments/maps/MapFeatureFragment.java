package com.brivivel.android.app.fragments.maps;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

import rx.Observable;

/**
 * Screen of a map feature, opened from the menu by its builder with the feature's id and name; the
 * component injects the config provider.
 */
public class MapFeatureFragment extends BaseAppFragment implements AppStageInjectable {
    String featureId;
    String featureName;
    @Inject HoustonProvider houstonProvider;

    /**
     * The arguments that open this screen for the given map, under the builder's keys.
     */
    static Bundle getMapFeatureBundle(MapFeature mapFeature) {
        Bundle bundle = new Bundle();
        bundle.putString("featureId", mapFeature.id);
        bundle.putString("featureName", mapFeature.name);
        return bundle;
    }

    Observable<AppStageConfig> loadStageConfig() {
        return houstonProvider.getApplicationConfig();
    }

    /**
     * The map this screen shows as the config defines it: the map feature with this screen's id,
     * or null when the config has none.
     */
    MapFeature getMapOptions(AppStageConfig stageConfig) {
        for (Feature feature : stageConfig.data.features) {
            if (feature instanceof MapFeature && feature.id.equals(featureId)) {
                return (MapFeature) feature;
            }
        }
        return null;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
