package com.brivivel.android.app.utils.rx;

import java.util.List;

/**
 * A page of a list that the server streams by cursor: its items and the cursor that the next
 * page is loaded from.
 */
public interface Streamable {
    /**
     * A null, empty or unchanged cursor, or no items, ends paged loading.
     */
    String getCursor();

    List<?> getItems();
}
