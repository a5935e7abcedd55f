/*
 * Recolors every icon of a menu in place, so that its actions match one theme color. Items without
 * an icon are skipped, and the context argument is not read.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Tints the icons of a menu's items with one color.
 */
public final class MenuTint {
    private MenuTint() {
    }

    public static void colorIcons(Context context, Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                // mutate() gives this icon its own state, so the color filter does not spread to
                // other drawables loaded from the same resource.
                icon = icon.mutate();
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                // Setting the icon again makes the item use the changed drawable.
                item.setIcon(icon);
            }
        }
    }
}
