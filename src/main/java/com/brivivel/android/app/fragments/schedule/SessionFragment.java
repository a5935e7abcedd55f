package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.model.features.items.Session;

/**
 * Details of a schedule session: its title, location and type.
 */
public class SessionFragment extends BaseDetailsFragment<Session> {
    Session session;

    @Override
    protected Session getItem() {
        return session;
    }

    @Override
    protected String getTitle2(Session item) {
        return item.title;
    }

    @Override
    protected String getSubtitle2(Session item) {
        return item.location;
    }

    @Override
    protected String getType2(Session item) {
        return item.type;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
