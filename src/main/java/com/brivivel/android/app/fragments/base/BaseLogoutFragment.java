package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

import rx.Observable;

/**
 * Base of the screens that can sign the user out.
 */
public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {
    @AppId @Inject protected String appId;
    @Inject protected SocialProvider socialProvider;
    @Inject protected ReactiveDataFacade reactiveDataFacade;
    @Inject protected ProfileReactiveDataset profileDataset;

    /**
     * Ends the session on the server, then reloads the profile, which no one is signed into now,
     * and the events, as a login does.
     */
    protected Observable<String> logout() {
        // The steps run in order. Each reload counts only its first value, so the chain can
        // complete, and the logout's result is passed through both. Nothing runs until the caller
        // subscribes, and an error at any step ends the chain.
        return socialProvider.logout()
                .flatMap(result -> profileDataset.update().take(1).map(profile -> result))
                .flatMap(result -> reactiveDataFacade.updateEventTuplesList().take(1).map(tuples -> result));
    }
}
