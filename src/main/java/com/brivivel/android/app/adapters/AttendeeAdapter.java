/*
 * Turns a list of attendees into sectioned rows for the base guide adapter and binds each attendee
 * row. setItems keeps an unsorted copy of the input, then builds rows for the current sorting.
 * NAME and COMPANY sort the attendees and insert a title string before each group; RATING orders
 * them by leaderboard rank; any other sorting keeps the given order. setSorting and
 * setAttendiesRating both rebuild from that copy, while the show flags are read only when rows are
 * bound.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LeaderboardListResponse;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Attendees in the chosen sorting: by name in sections of first letters, by company in sections
 * of companies, or without sections (by rating, or as given).
 */
public class AttendeeAdapter extends BaseGuideSectionedAdapter<Attendee> implements SectionTitleProvider {

    /**
     * Unsorted copy of the last setItems input, used as the source for every rebuild.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private AttendeeSorting sorting = AttendeeSorting.NAME;
    /** Attendee id to rating, in the leaderboard's order. */
    private final Map<String, LeaderboardListResponse.Rating> ratings = new LinkedHashMap<>();
    private boolean showLeaderboard;
    private boolean showPosition = true;
    private boolean showCompany = true;

    public AttendeeAdapter(Context context, BookmarkController bookmarkController) {
        super(context, bookmarkController);
    }

    public void setSorting(AttendeeSorting sorting) {
        this.sorting = sorting;
        setItems(attendees);
    }

    public void showLeaderboard(boolean show) {
        showLeaderboard = show;
    }

    public void showPosition(boolean show) {
        showPosition = show;
    }

    public void showCompany(boolean show) {
        showCompany = show;
    }

    /**
     * Keeps the leaderboard's ranking, which the rating order follows; attendees without a place
     * come last.
     */
    public void setAttendiesRating(LeaderboardListResponse leaderboard) {
        // A repeated id keeps the position of its first appearance, because LinkedHashMap keeps
        // insertion order when a key is put again. The later rating replaces the value.
        ratings.clear();
        for (LeaderboardListResponse.Rating rating : Utils.emptyIfNull(leaderboard.items)) {
            ratings.put(rating.id, rating);
        }
        setItems(attendees);
    }

    /**
     * Sorts the attendees and puts a section title before each group.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setItems(List<Attendee> items) {
        attendees = new ArrayList<>(items);
        List<Attendee> sorted = new ArrayList<>(items);
        // rows mixes section title strings and Attendee objects, hence the raw List.
        List rows = new ArrayList<>();
        if (sorting == AttendeeSorting.NAME || sorting == AttendeeSorting.COMPANY) {
            Comparator<Attendee> byName = (first, second) -> name(first).compareToIgnoreCase(name(second));
            // COMPANY orders by company first and by name within a company. For example, Zed at
            // Acme, Amy at Zeta and Bob at Acme become Acme: Bob, Zed; Zeta: Amy.
            Collections.sort(sorted, sorting == AttendeeSorting.NAME ? byName
                    : (first, second) -> {
                        int company = sectionOf(first).compareToIgnoreCase(sectionOf(second));
                        return company != 0 ? company : byName.compare(first, second);
                    });
            String section = null;
            for (Attendee attendee : sorted) {
                // A title row is added each time sectionOf differs (case-sensitively) from the
                // previous attendee's. For example, alice, Anna, bob give the rows A, alice, Anna,
                // B, bob.
                String title = sectionOf(attendee);
                if (!title.equals(section)) {
                    rows.add(title);
                    section = title;
                }
                rows.add(attendee);
            }
        } else {
            if (sorting == AttendeeSorting.RATING) {
                List<String> ranking = new ArrayList<>(ratings.keySet());
                // Collections.sort is stable, so attendees with equal rank, including all unranked
                // ones, keep their given order.
                Collections.sort(sorted, (first, second) -> Integer.compare(
                        rank(ranking, first), rank(ranking, second)));
            }
            rows.addAll(sorted);
        }
        super.setItems(rows);
    }

    /**
     * The rank is the attendee id's index in the leaderboard order, or Integer.MAX_VALUE when the
     * id is absent, which puts unranked attendees last. For example, ranking [b, a] orders
     * attendees a, c, b as b, a, c.
     */
    private static int rank(List<String> ranking, Attendee attendee) {
        int rank = ranking.indexOf(attendee.id);
        return rank < 0 ? Integer.MAX_VALUE : rank;
    }

    /**
     * For COMPANY the title is the company, or # when it is empty. Otherwise it is the upper-cased
     * first letter of the trimmed name, or # when the name is empty or starts with a non-letter: '
     * bob' gives B, '3M Team' gives #.
     */
    private String sectionOf(Attendee attendee) {
        if (sorting == AttendeeSorting.COMPANY) {
            String company = attendee.badge.attrs.company;
            return TextUtils.isEmpty(company) ? "#" : company;
        }
        String name = name(attendee);
        char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return Character.isLetter(first) ? String.valueOf(first) : "#";
    }

    private static String name(Attendee attendee) {
        // A null name counts as empty, so it sorts before other names and falls under #.
        return attendee.badge.attrs.name == null ? "" : attendee.badge.attrs.name.trim();
    }

    @Override
    public String getSectionTitle(int position) {
        int section = getSectionForPosition(position);
        // A negative section index yields an empty title instead of indexing the sections array.
        return section < 0 ? "" : getSections()[section];
    }

    @Override
    protected BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new AttendeeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_attendee, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(BaseGuideViewHolder holder, int position) {
        AttendeeViewHolder attendeeHolder = (AttendeeViewHolder) holder;
        Attendee attendee = getItem(position);
        BadgeAttributes attrs = attendee.badge.attrs;
        attendeeHolder.name.setText(attrs.name);

        String jobPosition = showPosition ? attrs.position : null;
        String company = showCompany ? attrs.company : null;
        // Position and company are joined only when both are shown and non-empty. Otherwise
        // whichever one is set is shown; if neither is, the text is null and the view is hidden.
        if (!TextUtils.isEmpty(jobPosition) && !TextUtils.isEmpty(company)) {
            attendeeHolder.position.setText(Utils.getText(context, R.string.position_at_company, jobPosition, company));
        } else {
            attendeeHolder.position.setText(!TextUtils.isEmpty(jobPosition) ? jobPosition : company);
        }
        attendeeHolder.position.setVisibility(TextUtils.isEmpty(attendeeHolder.position.getText()) ? View.GONE : View.VISIBLE);

        LeaderboardListResponse.Rating rating = ratings.get(attendee.id);
        // Points appear only when the leaderboard is enabled, the sorting is RATING and this id
        // has a rating.
        boolean showPoints = showLeaderboard && sorting == AttendeeSorting.RATING && rating != null;
        attendeeHolder.points.setText(showPoints ? context.getString(R.string.attendee_points, rating.points) : null);
        attendeeHolder.points.setVisibility(showPoints ? View.VISIBLE : View.GONE);

        attendeeHolder.bookmark.setVisibility(showBookmarkIcon && bookmarkController.isBookmarked(attendee.id)
                ? View.VISIBLE : View.GONE);
        // The listener is reset on every bind, to null when no click listener is set, so a
        // recycled holder never keeps the previous attendee's click.
        attendeeHolder.itemView.setOnClickListener(itemClickListener == null ? null
                : view -> itemClickListener.call(attendee));
    }

    static class AttendeeViewHolder extends BaseGuideViewHolder {
        final TextView name;
        final TextView position;
        final TextView points;
        final View bookmark;

        AttendeeViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.attendee_name);
            position = (TextView) itemView.findViewById(R.id.attendee_position);
            points = (TextView) itemView.findViewById(R.id.attendee_points);
            bookmark = itemView.findViewById(R.id.attendee_bookmark);
        }
    }
}
