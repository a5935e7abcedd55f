/*
 * Builds a checkable list with one row per badge tag, then one row per SocialNetwork value, and an
 * Apply footer. The checks start from the target list's current filter data. On Apply the checked
 * positions are read back by the same layout: tag rows at 0 to tags.size() - 1, and each network
 * at tags.size() plus its ordinal. They go into a new AttendeeFilterData placed on the target, and
 * the back stack is popped.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Attendee filter screen; its component injects nothing into it. Its target, the filtered list,
 * gives the event's badge tags and the filter data to start from; the tags and social networks
 * checked when Apply is tapped go back as the list's filter data.
 */
public class AttendeeFilterFragment extends BaseAppFragment implements AppStageInjectable {
    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The target must be an AttendeeFilteredListFragment; any other target fails this cast,
        // and no target makes the dataset access below throw.
        AttendeeFilteredListFragment filteredList = (AttendeeFilteredListFragment) getTargetFragment();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice);
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        Button apply = new Button(getActivity());
        apply.setText(R.string.apply);
        // The footer is not an adapter item, so adapter.getCount() counts only the tag and network
        // rows and the index arithmetic below ignores it.
        list.addFooterView(apply);
        list.setAdapter(adapter);
        // Shared by the load callback and the Apply handler, so row i below tags.size() is
        // tags.get(i); if Apply is tapped before the load completes, this list is empty and no tag
        // ids are kept.
        List<BadgeTag> tags = new ArrayList<>();
        unsubscribeOnDestroyView(filteredList.badgeTagsDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // With no filter set yet, a fresh AttendeeFilterData supplies the starting
                    // checks.
                    AttendeeFilterData data = filteredList.filterData == null ? new AttendeeFilterData() : filteredList.filterData;
                    tags.addAll(Utils.emptyIfNull(response.items));
                    for (int i = 0; i < tags.size(); i++) {
                        adapter.add(tags.get(i).name);
                        list.setItemChecked(i, data.tagIds.contains(tags.get(i).id));
                    }
                    // in the order of SocialNetwork
                    boolean[] networks = {data.filterFacebook, data.filterTwitter, data.filterLinkedin,
                            data.filterGoogle, data.filterChatter};
                    // Each network row is appended after the tags, so it sits at tags.size() plus
                    // its ordinal; with 3 tags, the network with ordinal 1 is row 4.
                    for (SocialNetwork network : SocialNetwork.values()) {
                        adapter.add(network.name());
                        list.setItemChecked(adapter.getCount() - 1, networks[network.ordinal()]);
                    }
                }, error -> Utils.showAlert(getActivity(), error.getMessage())));
        apply.setOnClickListener(v -> {
            SparseBooleanArray checked = list.getCheckedItemPositions();
            AttendeeFilterData data = new AttendeeFilterData();
            for (int i = 0; i < tags.size(); i++) {
                if (checked.get(i)) {
                    data.tagIds.add(tags.get(i).id);
                }
            }
            // Positions mirror the load step: offset by the tag count, then by the network's
            // ordinal.
            data.filterFacebook = checked.get(tags.size() + SocialNetwork.facebook.ordinal());
            data.filterTwitter = checked.get(tags.size() + SocialNetwork.twitter.ordinal());
            data.filterLinkedin = checked.get(tags.size() + SocialNetwork.linkedin.ordinal());
            data.filterGoogle = checked.get(tags.size() + SocialNetwork.google.ordinal());
            data.filterChatter = checked.get(tags.size() + SocialNetwork.chatter.ordinal());
            // The list reads this field on each emission of its combined stream, so the new filter
            // takes effect the next time that stream emits.
            filteredList.filterData = data;
            getFragmentManager().popBackStack();
        });
        return list;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
