/*
 * Builds one CheckedTextView row per option from the text function. Only the row whose position
 * equals selectedIndex is checked, and the listener receives the tapped position rather than the
 * option itself.
 */
package com.brivivel.android.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.brivivel.android.app.R;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Rows of a single-choice list: each option's text, the selected one checked; a tap hands the
 * row's position to the listener.
 */
public class SingleChoiceTextViewAdapter<T> extends BaseAdapter {

    private final List<T> options;
    private final Action1<Integer> onSelected;
    private final Func1<T, String> text;
    /**
     * Fixed at construction, so changing the selection means building a new adapter; a value
     * outside the list, such as -1, leaves every row unchecked.
     */
    private final int selectedIndex;

    public SingleChoiceTextViewAdapter(List<T> options, Action1<Integer> onSelected,
                                       Func1<T, String> text, int selectedIndex) {
        this.options = options;
        this.onSelected = onSelected;
        this.text = text;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public T getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the root of adapter_item_single_choice is a CheckedTextView, since a
        // recycled convertView comes from that same layout.
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_single_choice, parent, false));
        view.setText(text.call(options.get(position)));
        view.setChecked(position == selectedIndex);
        // The listener is set again on every bind, so a recycled row reports its current position
        // and not the one it showed before.
        view.setOnClickListener(v -> onSelected.call(position));
        return view;
    }
}
