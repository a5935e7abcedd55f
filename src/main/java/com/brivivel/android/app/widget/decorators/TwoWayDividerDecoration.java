/*
 * An item decoration that puts a divider below every row except the adapter's last. dividerFor
 * picks the divider: the header one for the header view type, the item one otherwise.
 * getItemOffsets reserves the divider's height beneath the row, and onDraw paints it into that
 * space.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws one of two dividers under each row but the last: the header divider under rows of the
 * header view type, the item divider under all other rows.
 */
public class TwoWayDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mHeaderDivider;
    private final Drawable mItemDivider;
    private final int mHeaderViewType;

    public TwoWayDividerDecoration(Drawable headerDivider, Drawable itemDivider, int headerViewType) {
        mHeaderDivider = headerDivider;
        mItemDivider = itemDivider;
        mHeaderViewType = headerViewType;
    }

    /**
     * Returns null for a child no longer bound to an adapter position and for the last item. With
     * five items, positions 0 to 3 get a divider and position 4 gets none.
     */
    private Drawable dividerFor(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION || position == parent.getAdapter().getItemCount() - 1) {
            return null;
        }
        return parent.getAdapter().getItemViewType(position) == mHeaderViewType ? mHeaderDivider : mItemDivider;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = dividerFor(parent, view);
        // Drawables without an intrinsic size report -1, so at least 1 px is reserved. The same
        // height is used when drawing, keeping the offset and the painted band equal.
        outRect.set(0, 0, 0, divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1));
    }

    @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, not every adapter item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable divider = dividerFor(parent, child);
            if (divider == null) {
                continue;
            }
            // Starts below the row's bottom margin and follows its translationY, so the divider
            // moves with a row during item animations.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            // The divider spans the list's inner width between its left and right padding.
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    top + Math.max(divider.getIntrinsicHeight(), 1));
            divider.draw(c);
        }
    }
}
