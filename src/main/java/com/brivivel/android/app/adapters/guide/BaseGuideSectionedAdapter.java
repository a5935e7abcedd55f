/*
 * A RecyclerView adapter base that keeps section title strings and items of type T together in one
 * flat list, and builds from that list the section data the sticky header reads. setItems replaces
 * the rows, rebuilds the section arrays and then notifies. The SortedData overload flattens groups
 * into header-then-items order first. View type, binding and id are each chosen by whether the row
 * is a String. Subclasses create and bind item holders, while headers are created and bound here.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public abstract class BaseGuideSectionedAdapter<T extends Identifiable> extends RecyclerView.Adapter<BaseGuideSectionedAdapter.BaseGuideViewHolder> implements AdapterAdapter.ItemAdapter<T>, StickyHeaderSectionIndexer {

    protected final Context context;
    protected final BookmarkController bookmarkController;
    /**
     * Header titles in list order, rebuilt by buildSections on every setItems.
     */
    protected String[] sectionTitles;
    /**
     * List position of each header, indexed by section number.
     */
    protected List<Integer> sectionPositions;
    /**
     * For each row, the index of the section it falls under, or -1 for rows before the first
     * header.
     */
    protected int[] sectionIndexes;
    protected boolean showBookmarkIcon = true;
    protected List<Object> items = new ArrayList<>();
    public Action1<T> itemClickListener;
    /**
     * Headers and items share this one generator, so getItemId keys header text and item ids the
     * same way.
     */
    private IdGenerator<String> mIdGenerator = new IdGenerator<>();

    public BaseGuideSectionedAdapter(Context context, BookmarkController bookmarkController) {
        this.context = context;
        this.bookmarkController = bookmarkController;

        // Stable ids let RecyclerView match rows across notifyDataSetChanged. getItemId supplies
        // them.
        setHasStableIds(true);
    }

    @Override
    public final BaseGuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 means an item and any other type means a header, matching the 0 and 1 that
        // getItemViewType returns.
        if (viewType == 0) {
            return onCreateItemViewHolder(parent);
        }
        else {
            return createSectionHeaderViewHolder(parent);
        }
    }

    @Override
    public final void onBindViewHolder(BaseGuideViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type, so a subclass may create its own
        // SectionHeaderViewHolder for headers.
        if (holder instanceof SectionHeaderViewHolder) {
            bindSectionHeaderViewHolder(holder, position);
        }
        else {
            onBindItemViewHolder(holder, position);
        }
    }

    protected SectionHeaderViewHolder createSectionHeaderViewHolder(ViewGroup parent) {
        return new SectionHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_section_header, parent, false));
    }

    protected void bindSectionHeaderViewHolder(BaseGuideViewHolder holder, int position) {
        if (holder instanceof SectionHeaderViewHolder) {
            SectionHeaderViewHolder sectionHolder = (SectionHeaderViewHolder) holder;
            // A header position holds a String, so this cast holds for rows the header holder was
            // created for.
            String item = (String) items.get(position);
            sectionHolder.titleView.setText(item);
        }
    }

    protected abstract BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(BaseGuideViewHolder holder, int position);

    public void setShowBookmarkIcon(boolean shouldShow) {
        showBookmarkIcon = shouldShow;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // section titles are stored as strings among the items
        if (items.get(position) instanceof String) {
            return 1;
        }
        else {
            return 0;
        }
    }

    /**
     * The section arrays are cleared and rebuilt from the new rows before notifying, so lookups
     * after the notify see the new list.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        clearSections();
        this.items.addAll(items);
        buildSections();
        notifyDataSetChanged();
    }

    /**
     * Each group header is followed by its items, in groups order. For example, groups [A, B] with
     * A→[a1] and B→[b1, b2] give [A, a1, B, b1, b2].
     */
    public void setItems(DataUtils.SortedData<T> items) {
        List objects = new ArrayList<>();
        for (String head : items.groups) {
            objects.add(head);
            objects.addAll(items.data.get(head));
        }
        setItems(objects);
    }

    @Override
    public T getItem(int position) {
        // The cast is unchecked. At a header position the stored String comes back typed as T.
        return (T) items.get(position);
    }

    public void setOnItemClickListener(Action1<T> listener){
        itemClickListener = listener;
        // Notifies so that rows already on screen are bound again with the new listener.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        Object item = items.get(position);
        if (item instanceof String) {
            return mIdGenerator.getId((String) item);
        }
        else if (item instanceof Identifiable) {
            return mIdGenerator.getId(((Identifiable) item).getId());
        }

        // A row that is neither a String nor Identifiable falls back to RecyclerView's default id.
        return super.getItemId(position);
    }

    private void clearSections() {
        sectionTitles = null;
        sectionPositions = null;
        sectionIndexes = null;
    }

    /**
     * A single pass records each header and, for every row, the index of the latest header seen.
     * For example, rows [A, a1, B, b1] give titles [A, B], positions [0, 2] and indexes [0, 0, 1,
     * 1].
     */
    private void buildSections() {
        List<String> titles = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        sectionIndexes = new int[items.size()];

        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof String) {
                titles.add((String) object);
                sectionPositions.add(i);
            }

            // Before the first header, titles is empty, so such rows get 0 - 1 = -1.
            sectionIndexes[i] = titles.size() - 1;
        }

        sectionTitles = new String[titles.size()];
        titles.toArray(sectionTitles);
    }

    @Override
    public String[] getSections() {
        return sectionTitles;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A negative, too large or not yet built section index returns -1.
        if (sectionIndex >= 0
                && sectionPositions != null
                && sectionIndex < sectionPositions.size()) {
            return sectionPositions.get(sectionIndex);
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int viewPositionInList) {
        if (sectionIndexes != null
                && sectionIndexes.length != 0
                && viewPositionInList >= 0) {

            // Positions past the end clamp to the last row. With 4 rows, position 9 reads
            // sectionIndexes[3].
            if (viewPositionInList > sectionIndexes.length - 1) {
                viewPositionInList = sectionIndexes.length - 1;
            }

            return sectionIndexes[viewPositionInList];
        }

        return -1;
    }


    @Override
    public void updateHeaderView(StickyHeaderLayout view, int position) {
        TextView headerTextView = (TextView) view.findViewById(R.id.header_text_view);
        // position is used directly as an index into the section titles.
        headerTextView.setText(getSections()[position]);
    }

    public static class SectionHeaderViewHolder extends BaseGuideViewHolder{
        TextView titleView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            // The header view itself must be the TextView, which is why the header layout's root
            // is cast here.
            titleView = (TextView) itemView;
        }
    }

    public abstract static class BaseGuideViewHolder extends RecyclerView.ViewHolder {
        public BaseGuideViewHolder(View itemView) {
            super(itemView);
        }
    }
}
