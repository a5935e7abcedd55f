/*
 * Draws the feature menu rows and highlights the row at mSelectedIndex. The constructor resolves
 * the three colours once. bindView compares each row's position with mSelectedIndex to choose the
 * selected or normal style, and setSelectedIndex changes that index and triggers a rebind. The
 * index is an int field that starts at 0, so the first row shows as selected until
 * setSelectedIndex is called.
 */
package com.brivivel.android.app.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;

public class FeaturesAdapter extends ImmutableListCustomViewAdapter<Feature, FeaturesAdapter.FeatureViewHolder> {
    private final int normalColor;
    private final int selectionColor;
    private final int selectionBackground;
    /**
     * Created once and reused for every selected row rather than built on each bind.
     */
    private final Typeface mSansSerifMediumTypeFace = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    /**
     * Position of the highlighted row. A value outside the list range highlights nothing.
     */
    private int mSelectedIndex;

    public FeaturesAdapter(BaseAppActivity context) {
        super(context, R.layout.adapter_item_feature, FeatureViewHolder.class);
        normalColor = context.getResources().getColor(R.color.left_menu_item_normal_new);
        selectionColor = context.getResources().getColor(R.color.dark_blue_sky);
        selectionBackground = context.getResources().getColor(R.color.pressed_dark_blue_sky_light);
    }

    @Override
    protected void bindView(FeatureViewHolder holder, Feature feature, int position, View convertView, ViewGroup parent) {
        // The icon tint follows the selection; the normal tint is looked up on each bind instead
        // of being cached like the others.
        if (mSelectedIndex == position) {
            Utils.setImageViewOverrideColor(holder.iconImageView, selectionColor);
        } else {
            Utils.setImageViewOverrideColor(holder.iconImageView, getContext().getResources().getColor(R.color.left_menu_icon_normal_new));
        }
        holder.iconImageView.setImageResource(FeaturesUtils.getIconResource(getContext(), feature));
        holder.nameTextView.setText(feature.name);

        // Both branches set every attribute (background, activated state, text colour, typeface,
        // colour strip). A recycled view that showed the selected row must not keep its highlight.
        if (mSelectedIndex == position) {
            convertView.setBackgroundColor(selectionBackground);
            convertView.setActivated(true);
            holder.nameTextView.setTextColor(selectionColor);
            holder.nameTextView.setTypeface(mSansSerifMediumTypeFace);
            holder.colorView.setBackgroundColor(selectionColor);
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
            convertView.setActivated(false);
            holder.nameTextView.setTextColor(normalColor);
            // The null family with NORMAL style brings back the default typeface after the medium
            // one.
            holder.nameTextView.setTypeface(null, Typeface.NORMAL);
            holder.colorView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so the row that was selected before loses
     * its highlight in the same pass.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public static class FeatureViewHolder {
        @BindView(R.id.icon_image_view) ImageView iconImageView;
        @BindView(R.id.name_text_view) TextView nameTextView;
        @BindView(R.id.color_view) View colorView;
    }
}
