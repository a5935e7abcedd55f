/*
 * Holds the injected providers and the hosting container that social content adapters share, along
 * with a subject through which a subclass asks the container to reload. The injected fields stay
 * null until a subclass runs injection, as TimeLineAdapter does in its constructor.
 */
package com.brivivel.android.app.adapters.timeline;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the adapters of social content shown by a {@link SocialAdapterContainer}.
 */
public abstract class BaseSocialContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private and non-final so that the members injector can assign them.
     */
    @Inject FlowUtils flowUtils;
    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject LocalTimelineManager localTimelineManager;

    protected final SocialAdapterContainer container;
    /**
     * Subscribers receive only the requests emitted after they subscribe.
     */
    protected final PublishSubject<Void> updatesRequests = PublishSubject.create();

    protected BaseSocialContentAdapter(SocialAdapterContainer container) {
        this.container = container;
    }

    /**
     * Emits when the shown content has changed and the container should load it again.
     */
    public Observable<Void> getUpdatesRequests() {
        // asObservable hides the subject, so outside code can listen but cannot emit.
        return updatesRequests.asObservable();
    }
}
