package com.brivivel.android.app.data;

/**
 * An item with a stable string id; list adapters derive their stable item ids from it.
 */
public interface Identifiable {
    /**
     * Two items with the same id map to the same list item id.
     */
    String getId();
}
