/*
 * Unit tests for rules that sit behind the guide screens. One test covers how a sectioned adapter
 * maps flat positions to headers, rows and sections. One covers when schedule track filters are
 * offered and which tracks they list. One covers a Session parcel round trip with null lists. One
 * covers how TagsHelper builds views for text tags and session tags. The track() and session()
 * helpers build minimal models; session() leaves tracks null when no tracks are passed.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.TextTag;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Edge cases of the guide list rules, a session's parcel and a note's tag view. */
@RunWith(RobolectricTestRunner.class)
public class GuideRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Track track(String id, String name) {
        Track t = new Track();
        t.id = id;
        t.name = name;
        // Every test track gets the same color, so only id and name vary between tracks.
        t.color = "#FF0000";
        return t;
    }

    private static Session session(String id, Track... tracks) {
        Session s = new Session();
        s.id = id;
        s.title = "Talk " + id;
        // No varargs gives null rather than an empty list, which exercises the paths for a session
        // without tracks.
        s.tracks = tracks.length == 0 ? null : Arrays.asList(tracks);
        return s;
    }

    @Test
    public void sectionsIndexHeadersAndRows() {
        DataUtils.SortedData<Session> sorted = new DataUtils.SortedData<>();
        sorted.groups.addAll(Arrays.asList("Mon", "Tue"));
        sorted.data.put("Mon", Arrays.asList(session("a"), session("b")));
        sorted.data.put("Tue", Collections.singletonList(session("c")));
        // An anonymous subclass is enough because the test only calls position and section methods
        // and never creates item views; that is also why onCreateItemViewHolder can return null.
        BaseGuideSectionedAdapter<Session> adapter = new BaseGuideSectionedAdapter<Session>(context, null) {
            @Override
            protected BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
                return null;
            }

            @Override
            protected void onBindItemViewHolder(BaseGuideViewHolder holder, int position) {
            }
        };
        adapter.setItems(sorted);

        // The flat list is header Mon (0), a (1), b (2), header Tue (3), c (4), five positions in
        // all.
        assertArrayEquals(new String[]{"Mon", "Tue"}, adapter.getSections());
        // Position 3 is the Tue header, reported as view type 1, while row c at position 4 is type
        // 0.
        assertEquals(1, adapter.getItemViewType(3));
        assertEquals(0, adapter.getItemViewType(4));
        // Position 2 skips the Mon header at 0 and lands on the second Mon row, b.
        assertEquals("b", adapter.getItem(2).getId());
        assertEquals(3, adapter.getPositionForSection(1));
        // Section index 2 is past the last section, so no position exists and -1 comes back.
        assertEquals(-1, adapter.getPositionForSection(2));
        assertEquals(0, adapter.getSectionForPosition(2));
        assertEquals(1, adapter.getSectionForPosition(3));
        // A position beyond the end, such as 99, maps to the last section, index 1.
        assertEquals(1, adapter.getSectionForPosition(99));
        // The header at 0 and row a at 1 must not share an item id.
        assertTrue(adapter.getItemId(0) != adapter.getItemId(1));
    }

    @Test
    public void scheduleFiltersNeedMultiTrackAndTwoKnownTracks() {
        ScheduleFeature feature = new ScheduleFeature();
        feature.settings = new ScheduleFeature.Settings();
        Track keynote = track("t1", "Keynote"), ai = track("t2", "AI");
        feature.tracks = Arrays.asList(keynote, ai);
        java.util.List<Session> sessions = Arrays.asList(session("a", keynote), session("b", keynote, ai),
                session("c", track("gone", "Removed")));

        // Two known tracks are in use, but multiTrack is still unset on the new Settings, so no
        // filters are offered.
        assertFalse(ScheduleFiltersHelper.hasFilters(sessions, feature, context));
        feature.settings.multiTrack = true;
        assertTrue(ScheduleFiltersHelper.hasFilters(sessions, feature, context));
        // unknown tracks are dropped, tracks sorted by name; a session without tracks adds "no track"
        ArrayList<Track> tracks = ScheduleFiltersHelper.getUniqueTracks(
                Arrays.asList(session("a", keynote), session("b", keynote, ai), session("c")), feature, context);
        // The "gone" track is not listed in the feature, so it is dropped; AI sorts before Keynote
        // by name, and session c with no tracks adds the NONE_ID entry at the end.
        assertEquals(Arrays.asList("t2", "t1", Track.NONE_ID), Arrays.asList(tracks.get(0).id, tracks.get(1).id, tracks.get(2).id));
        // Only Keynote is in use here, which is a single known track, so filters are refused even
        // though multiTrack is on.
        assertFalse(ScheduleFiltersHelper.hasFilters(Collections.singletonList(session("a", keynote)), feature, context));
    }

    @Test
    public void sessionWithoutListsComesBackWithoutLists() {
        Parcel parcel = Parcel.obtain();
        session("s2").writeToParcel(parcel, 0);
        // Rewinds to the start; without this, createFromParcel would read from the end of what was
        // written.
        parcel.setDataPosition(0);
        Session back = Session.CREATOR.createFromParcel(parcel);
        // Lists that were null before writing come back null, not empty, and personalized keeps
        // its false default.
        assertNull(back.tracks);
        assertNull(back.files);
        assertFalse(back.personalized);
        assertEquals("s2", back.id);
    }

    @Test
    public void tagViewOfTextOrOfASessionWithoutTracks() {
        ViewGroup parent = new FrameLayout(context);
        TextTag text = new TextTag();
        text.text = "Call back";
        View textView = TagsHelper.createTagView(text, parent);
        assertEquals("Call back", ((TextView) textView.findViewById(R.id.tag_text)).getText().toString());
        // A plain text tag has no icon, so the icon view is hidden.
        assertEquals(View.GONE, textView.findViewById(R.id.tag_icon).getVisibility());

        ObjectTag tag = new ObjectTag();
        tag.object = session("s2");
        // A session tag whose session has null tracks hides the whole track container.
        assertEquals(View.GONE, TagsHelper.createTagView(tag, parent).findViewById(R.id.tag_session_tracks_container).getVisibility());
    }
}
