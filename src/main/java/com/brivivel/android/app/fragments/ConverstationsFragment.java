package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

/**
 * The list of the user's chat conversations, opened from the left menu.
 */
public class ConverstationsFragment extends BaseAppFragment implements AppStageInjectable {
    @EventId @Inject String eventId;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject ChatReactiveDataset chatDataset;
    @Inject FlowUtils flowUtils;

    public static ConverstationsFragment newInstance() {
        return new ConverstationsFragment();
    }

    /**
     * The other side of the message's conversation: of its two badges, the one that is not mine.
     */
    public static Badge getOponent(Message message, String myBadgeId) {
        return myBadgeId.equals(message.entry.fromBadge.id) ? message.entry.toBadge : message.entry.fromBadge;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
