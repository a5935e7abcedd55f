package com.brivivel.android.app;

import android.app.Activity;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.adapters.guide.schedule.AttachedSessionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The guide of event e1, from the started app against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private PlatformServer server;
    private Activity main;
    /**
     * Features of the first config e1 emitted; tests read items from it and may change their
     * fields before opening a screen.
     */
    private List<Feature> features;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
        main = StartedApp.launch();
        AppStageComponent e1 = ((AppStageComponent.Holder) main.getApplication()).getAppStageComponent(null, "e1");
        List<AppStageConfig> configs = new ArrayList<>();
        // The config arrives asynchronously, so the subscription collects it while the loop below
        // idles.
        Subscription subscription = e1.getHoustonProvider().getApplicationConfig().subscribe(configs::add);
        // Polls up to 30 idle rounds; if no config arrives, configs.get(0) below throws and setUp
        // fails.
        for (int i = 0; i < 30 && configs.isEmpty(); i++) {
            StartedApp.idle();
        }
        // Unsubscribing stops later emissions from adding to the list after the first config is
        // taken.
        subscription.unsubscribe();
        features = configs.get(0).data.features;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private <F extends Feature> F feature(Class<F> type) {
        for (Feature feature : features) {
            if (type.isInstance(feature)) {
                return (F) feature;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the fragment in event e1's stage, as the event card opens its screens. */
    private Activity open(Fragment fragment) {
        // setup() takes the activity through create, start and resume; the idle that follows lets
        // asynchronous loads post their results.
        Activity activity = Robolectric.buildActivity(ModalActivity.class,
                ModalActivity.intent(main, null, "e1", fragment)).setup().get();
        StartedApp.idle();
        return activity;
    }

    /**
     * Collects the ids of the group's direct children in order, so tests can check which rows a
     * layout holds and in what order.
     */
    private static List<Integer> ids(ViewGroup group) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            ids.add(group.getChildAt(i).getId());
        }
        return ids;
    }

    @Test
    public void exhibitorShowsTwoRowsAndFoldsTheRestIntoThePanel() {
        Exhibitor exhibitor = feature(ExhibitorsFeature.class).exhibitors.get(0);
        // Filling in website, phone and Twitter gives the screen four contact rows, which is more
        // than the two it shows directly.
        exhibitor.website = "https://globex.example.com";
        exhibitor.phone = "+31 20 555 0100";
        exhibitor.twitter = "globex";
        Activity activity = open(new ExhibitorDetailsFragmentBuilder(exhibitor).build());

        assertTrue(StartedApp.texts(activity).containsAll(Arrays.asList("Globex", "Booth 12", "https://globex.example.com", "hello@globex.example.com")));
        // Website and email stay in the fixed layout; phone and social are folded into the
        // expandable content, which is shown because it has rows.
        assertEquals(Arrays.asList(R.id.guide_website_layout, R.id.guide_email_layout), ids(activity.findViewById(R.id.non_expandable_layout)));
        assertEquals(Arrays.asList(R.id.guide_phone_layout, R.id.guide_social_layout), ids(activity.findViewById(R.id.expandable_layout_content)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.expandable_layout).getVisibility());
        // no ad of the event targets the exhibitor
        StartedApp.waitFor(activity, texts -> false);
        assertEquals(View.GONE, activity.findViewById(R.id.posts_layout).getVisibility());
    }

    @Test
    public void sponsorTargetedByAnAdOpensItsSponsoredPosts() {
        Activity activity = open(new SponsorDetailsFragmentBuilder(feature(SponsorsFeature.class).sponsors.get(0)).build());

        // Only a website row exists here, so nothing is folded and the expandable layout stays
        // gone.
        assertEquals(Arrays.asList(R.id.guide_website_layout), ids(activity.findViewById(R.id.non_expandable_layout)));
        assertEquals(View.GONE, activity.findViewById(R.id.expandable_layout).getVisibility());
        // The result is not asserted; if the title never appears, the visibility check below fails
        // instead.
        StartedApp.waitFor(activity, texts -> texts.contains(activity.getString(R.string.sponsored_posts_title)));
        View posts = activity.findViewById(R.id.posts_layout);
        assertEquals(View.VISIBLE, posts.getVisibility());

        // Clicking the posts row replaces the modal's content frame with the sponsored posts list.
        posts.performClick();
        StartedApp.idle();
        Fragment shown = ((ModalActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof SponsoredPostsFragment);
        StartedApp.waitFor(activity, texts -> texts.contains("Gold sponsor"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(StartedApp.texts(activity).containsAll(Arrays.asList("Acme Cloud", "Gold sponsor")));
    }

    @Test
    public void scheduleSectionsFiltersParcelAndTagView() {
        ScheduleFeature schedule = feature(ScheduleFeature.class);
        List<Session> sessions = schedule.sessions;
        // Expects the schedule to offer filters and its unique tracks to come back as tr1 then
        // tr2.
        assertTrue(ScheduleFiltersHelper.hasFilters(sessions, schedule, main));
        List<Track> tracks = ScheduleFiltersHelper.getUniqueTracks(sessions, schedule, main);
        assertEquals(Arrays.asList("tr1", "tr2"), Arrays.asList(tracks.get(0).id, tracks.get(1).id));

        // Builds two groups from the first two sessions, each keyed by the name of the session's
        // first track and holding only that session.
        DataUtils.SortedData<Session> byTrack = new DataUtils.SortedData<>();
        for (Session session : sessions.subList(0, 2)) {
            String track = session.getTrackList(main).get(0).name;
            byTrack.groups.add(track);
            byTrack.data.put(track, Arrays.asList(session));
        }
        AttachedSessionsAdapter adapter = new AttachedSessionsAdapter(main, null);
        adapter.setItems(byTrack);
        // Two groups of one session each give 4 adapter items: one row per group plus one per
        // session.
        assertEquals(4, adapter.getItemCount());
        // The row at position 2 must inflate as a plain TextView.
        assertTrue(adapter.onCreateViewHolder(new FrameLayout(main), adapter.getItemViewType(2)).itemView instanceof TextView);

        Parcel parcel = Parcel.obtain();
        sessions.get(0).writeToParcel(parcel, 0);
        // Rewinds the parcel so the read starts where the write began.
        parcel.setDataPosition(0);
        Session back = Session.CREATOR.createFromParcel(parcel);
        assertEquals(sessions.get(0).startTime, back.startTime);
        assertEquals(sessions.get(0).zoneId, back.zoneId);
        assertEquals("Keynote slides", back.files.get(0).name);
        assertEquals("Main", back.tracks.get(0).name);
        assertEquals(Arrays.asList("sp1"), back.speakers);
        assertEquals(Session.Priority.high, back.priority);
        // Reading must stop exactly where writing ended; a field written but not read, or read
        // twice, would leave these positions unequal.
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        ObjectTag tag = new ObjectTag();
        tag.object = back;
        // Builds the tag view for the parcelled session; its text, track strokes and icon are
        // checked below.
        View tagView = TagsHelper.createTagView(tag, new FrameLayout(main));
        assertEquals("Keynote", ((TextView) tagView.findViewById(R.id.tag_text)).getText().toString());
        LinearLayout trackStrokes = tagView.findViewById(R.id.tag_session_tracks_container);
        // One stroke view, matching the session's single track.
        assertEquals(1, trackStrokes.getChildCount());
        assertEquals(View.GONE, tagView.findViewById(R.id.tag_icon).getVisibility());
    }
}
