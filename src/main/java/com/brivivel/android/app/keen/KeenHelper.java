/*
 * Reports app-level user actions, such as feature opens, object details, check-ins, ad views and
 * searches, to a Keen collection named after the application id. Each public report method builds
 * key/value pairs and passes them to sendReport, which sends nothing unless Keen was initialized
 * with the app scope. Dagger builds the helper with the app id and then injects the event id,
 * preferences and persistence manager. These injected members feed the common properties added to
 * every event on the report thread.
 */
package com.brivivel.android.app.keen;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.utils.Utils;

import java.util.HashMap;
import java.util.Map;

@AppStageScope
public class KeenHelper extends BaseKeenHelper {

    /**
     * Property keys shared by several report methods.
     */
    private static final String ATTENDEE = "attendee";
    private static final String DEVICE = "device";
    private static final String OWNER = "owner";
    private static final String TARGET = "target";
    private static final String OBJECT_ID = "objectId";
    private static final String OBJECT_TYPE = "objectType";

    /**
     * Injected after construction, so it is null until member injection runs;
     * createReportProperties turns null into an empty string.
     */
    @EventId
    String eventId;

    @ForApplication
    SharedPreferences appPreferences;

    /**
     * Event-scoped preferences, injected without a qualifier; the attendee id is read from here,
     * while the profile id comes from appPreferences.
     */
    SharedPreferences eventPreferences;

    PersistenceManager persistenceManager;

    /**
     * @param appId application id, used as the Keen collection name.
     * */
    public KeenHelper(@AppId String appId) {
        super(appId);
    }

    @Override
    protected String getScope() {
        // Events from this helper go out only if initializeKeen was called with SCOPE_APP.
        return BaseKeenHelper.SCOPE_APP;
    }

    private String getMyAttendeeId() {
        // Returns an empty string when no attendee id has been stored.
        return eventPreferences.getString("myAttendeeId", "");
    }

    /**
     * See {@link BaseKeenHelper#createReportProperties()}
     */
    @Override
    protected Map<String, Object> createReportProperties() {
        // Runs on the report thread once per event, so the preferences and device id are read when
        // the event is built. Per-event pairs replace these: reportCheckin sends its own "event"
        // value, which overwrites the injected eventId.
        Map<String, Object> props = new HashMap<>(8);
        props.put("event", eventId == null ? "" : eventId);
        props.put("profile", appPreferences.getString("profileId", ""));
        props.put(DEVICE, persistenceManager.getDeviceId());
        props.put(ATTENDEE, getMyAttendeeId());
        return props;
    }

    public static final String SRC_FEATURE = "feature";
    public static final String SRC_NOTES = "notes";
    public static final String SRC_BOOKMARKS = "bookmarks";
    public static final String SRC_SEARCH = "search";
    public static final String SRC_ADVERTISEMENT = "ad";
    public static final String SRC_OBJECT = "object";

    public void reportFeature(Feature feature) {
        sendReport(
                "action", "root",
                OBJECT_ID, feature.id,
                OBJECT_TYPE, feature.type
        );
    }

    public void reportObjectDetails(String sourceType, String entityType, String entityId) {
        // Passes nulls for the parent id and type, so those two pairs are dropped by sendReport
        // and only the remaining pairs are sent.
        reportObjectDetails(sourceType, entityType, entityId, null, null);
    }

    public void reportObjectDetails(String sourceType, String entityType, String entityId, String customParentEntityId, String customParentObjectType) {
        sendReport(
                "action", "details",
                OBJECT_ID, entityId,
                OBJECT_TYPE, entityType,
                "parentId", sourceType,
                "sourceType", customParentObjectType,
                "sourceId", customParentEntityId
        );
    }

    public void reportFavorite(String objectId, int isFavorite) {
        sendReport(
                "action", "favorite",
                OBJECT_ID, objectId,
                "reminder", Integer.toString(isFavorite)
        );
    }

    public void reportFileView(String fileId) {
        sendReport(
                "action", "file.view",
                OBJECT_ID, fileId
        );
    }

    public void reportCheckin(String eventId, boolean firstTime) {
        // The eventId argument is sent both as the object id and as "event", replacing the
        // injected event id in the common properties.
        sendReport(
                "action", "checkin",
                OBJECT_ID, eventId,
                "event", eventId,
                "firstTime", Boolean.toString(firstTime)
        );
    }

    public void reportCheckout(String eventId) {
        sendReport(
                "action", "checkout",
                OBJECT_ID, eventId
        );
    }

    public void reportViewTimeline(){
        sendReport(
                "action", "view",
                TARGET, "timeline"
        );
    }

    public void reportViewActivityScreenOf(String owner){
        sendReport(
                "action", "view",
                TARGET, "activity",
                OWNER, owner
        );
    }

    public void reportViewContentScreenOf(String owner, String contentId){
        sendReport(
                "action", "view",
                TARGET, "content",
                OWNER, owner,
                "content", contentId
        );
    }

    public void reportAdsView(Advertisement advertisement, String sourceDomain) {
        // The view and action reports build the same properties and differ only in the action
        // value.
        reportAds(advertisement, sourceDomain, "ads.view");
    }

    public void reportAdsAction(Advertisement advertisement, String sourceDomain) {
        reportAds(advertisement, sourceDomain, "ads.action");
    }

    private void reportAds(Advertisement advertisement, String sourceDomain, String action) {
        // Every argument is computed on the calling thread; only the map building happens later on
        // the report thread.
        sendReport(
                "action", action,
                "adId", advertisement.id,
                "adType", advertisement.type,
                "targetId", advertisement.targetId,
                "adChecksum", advertisement.id + "|" + persistenceManager.getDeviceId(),
                "targetType", Utils.nullSafe(AdTargetTypeCall.create(advertisement))
        );
    }

    public void reportViewQuickPoll(QuickPollEntry quickPoll) {
        // Defaults the source to "timeline"; the null session id makes sendReport drop the
        // "sessionID" pair.
        reportViewQuickPoll(quickPoll, "timeline", null);
    }

    public void reportViewQuickPoll(QuickPollEntry quickPoll, String sourceType, String sessionId) {
        sendReport(
                "action", "poll.view",
                "poll", quickPoll.id,
                "sourceType", sourceType,
                "sessionID", sessionId
                );
    }

    public void reportFeatureSearch(String query, String featureId) {
        // A null query or feature id drops only that pair; the event is still sent with its
        // action.
        sendReport(
                "action", "search.guide",
                "query", query,
                "featureId", featureId
        );
    }

    public void reportAppSearch(String query) {
        sendReport(
                "action", "search.app",
                "query", query
        );
    }

    public void reportAttendeeSearch(String query) {
        sendReport(
                "action", "search.attendees",
                "query", query
        );
    }

    public void reportTagSearch(String tagId) {
        sendReport(
                "action", "search.tag",
                "tagId", tagId
        );
    }
}
