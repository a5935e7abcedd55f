/*
 * Shows a list of file items passed in at creation, sorted by name without regard to case, in a
 * white list view with no padding. newInstance stores a copy of the list in the fragment
 * arguments. onViewCreated reads the list back, sorts it, and hands it to the adapter together
 * with the hosting activity's Keen helper.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.DocumentsAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentsFragment extends BaseAppFragment {

    private static final String PARAM_FILES = "SpeakersInSessionFragment.PARAM_FILES";

    @BindView(R.id.list) protected ListView mListView;

    public static DocumentsFragment newInstance(List<FileItem> files) {
        Bundle args = new Bundle();
        // Wrapped in a new ArrayList because putParcelableArrayList takes an ArrayList, so any
        // List the caller has can be passed in.
        args.putParcelableArrayList(PARAM_FILES, new ArrayList<>(files));
        DocumentsFragment fragment = new DocumentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_with_dividers;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<FileItem> files = getArguments().getParcelableArrayList(PARAM_FILES);

        if (files != null) {
            // The sort key is the lowercased name, with "" given to nullSafe as the fallback key.
            // For example, "Beta" and "alpha" end up in the order "alpha", "Beta".
            Collections.sort(files, Utils.compareBy(item -> Utils.nullSafe(() -> item.name.toLowerCase(), "")));
        }

        DocumentsAdapter adapter = new DocumentsAdapter(getActivity(), files, getBaseActivity().getKeenHelper());
        // Padding is cleared, and the background and cache colour hint are both set to white, so
        // the list draws on a solid white surface while scrolling.
        mListView.setPadding(0, 0, 0, 0);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setCacheColorHint(Color.WHITE);
        mListView.setAdapter(adapter);
    }

}
