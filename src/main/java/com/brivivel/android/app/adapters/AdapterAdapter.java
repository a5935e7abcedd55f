package com.brivivel.android.app.adapters;

/**
 * Types shared by the app's list adapters.
 */
public final class AdapterAdapter {

    /**
     * Holds only nested types and is never instantiated.
     */
    private AdapterAdapter() {
    }

    /**
     * An adapter whose rows are reached by position.
     */
    public interface ItemAdapter<T> {
        T getItem(int position);
    }
}
