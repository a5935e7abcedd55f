package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List adapter over a list that is replaced, never changed in place: each row inflates the given
 * layout once, keeps a holder of type VH bound to it with ButterKnife in its tag, and hands the
 * holder and the row's item to bindView.
 */
public abstract class ImmutableListCustomViewAdapter<T, VH> extends BaseAdapter {
    protected final LayoutInflater mInflater;
    private final Context mContext;
    private final int mLayoutId;
    private final Class<VH> mHolderClass;
    private List<T> mItems;

    public ImmutableListCustomViewAdapter(Context context, int layoutId, Class<VH> holderClass) {
        // Starts with no items until swap is called.
        this(context, layoutId, new ArrayList<>(), holderClass);
    }

    public ImmutableListCustomViewAdapter(Context context, int layoutId, List<T> items, Class<VH> holderClass) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        // Wraps the caller's list without copying, so the caller's later changes to it still show;
        // swap copies instead.
        mItems = Collections.unmodifiableList(items);
        mHolderClass = holderClass;
    }

    protected abstract void bindView(VH holder, T item, int position, View convertView, ViewGroup parent);

    public Context getContext() {
        return mContext;
    }

    public List<T> getItems() {
        return mItems;
    }

    /**
     * Replaces the shown items with a copy of the given list and redraws the rows.
     */
    public void swap(List<T> items) {
        // The copy keeps the caller's later changes to its list out of the rows until the next
        // swap.
        mItems = Collections.unmodifiableList(new ArrayList<>(items));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item across swaps.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        final VH holder;
        // A new row inflates the layout and binds a holder once; a reused row takes its holder
        // back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(mLayoutId, parent, false);
            try {
                // VH needs an accessible no-argument constructor; otherwise every new row throws
                // IllegalStateException.
                holder = mHolderClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Can not create view holder " + mHolderClass, e);
            }
            ButterKnife.bind(holder, convertView);
            // The tag must stay the holder, since reused rows cast it back to VH.
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        bindView(holder, getItem(position), position, convertView, parent);
        return convertView;
    }
}
