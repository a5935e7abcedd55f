package com.brivivel.android.app.model.briefcase;

/**
 * A record about an item of an event feature; wasFeatureRemoved marks one whose feature is gone
 * from the config.
 */
public abstract class FeatureItemBriefcase<T> extends Briefcase<T> {
    public boolean wasFeatureRemoved;

    protected FeatureItemBriefcase() {
    }

    /**
     * wasFeatureRemoved is a public field, so it is written and read with the rest of the JSON.
     */
    protected FeatureItemBriefcase(String id, T attrs, boolean wasFeatureRemoved) {
        super(id, attrs);
        this.wasFeatureRemoved = wasFeatureRemoved;
    }

    /** Id of the event the item belongs to. */
    public abstract String getEvent();

    /** Id of the item. */
    public abstract String getItemId();
}
