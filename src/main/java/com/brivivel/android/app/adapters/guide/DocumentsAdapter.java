/*
 * Shows each FileItem's name in a framework simple-list row. A tap records the file view through
 * KeenHelper and then opens the file's url.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.IntentUtils;

import java.util.List;

/**
 * One row per document, showing its name; a tap reports the file view and opens the file's url.
 */
public class DocumentsAdapter extends ArrayAdapter<FileItem> {
    private final KeenHelper keenHelper;

    public DocumentsAdapter(Context context, List<FileItem> files, KeenHelper keenHelper) {
        super(context, android.R.layout.simple_list_item_1, files);
        this.keenHelper = keenHelper;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The super call inflates or reuses android.R.layout.simple_list_item_1, whose root is a
        // TextView, so the cast holds; the text it sets from toString is then replaced by the
        // name.
        TextView view = (TextView) super.getView(position, convertView, parent);
        FileItem file = getItem(position);
        view.setText(file.name);
        // The listener is replaced on every bind, so a reused row opens the file now at its
        // position; the view is reported before the browser opens.
        view.setOnClickListener(v -> {
            keenHelper.reportFileView(file.id);
            IntentUtils.openBrowser(v.getContext(), file.url);
        });
        return view;
    }
}
