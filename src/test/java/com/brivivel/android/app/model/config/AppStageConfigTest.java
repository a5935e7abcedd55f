/*
 * Checks how AppStageConfig is read from JSON with Jackson and then repaired by postParseValidate.
 * The first test parses one config and validates it, then checks four things. The null feature
 * entry is removed and an unknown feature type stays as a plain Feature. Session tracks resolve to
 * the schedule's own track objects. Map places point at their group, or at null when the group is
 * unknown. The second test expects an IllegalStateException when data carries no type.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class AppStageConfigTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void validateLinksSessionsAndPlacesAndDropsEmptyFeatures() throws Exception {
        // Single quotes keep the JSON readable inside Java; replace turns every one into a double
        // quote before parsing, so no value here may contain an apostrophe of its own.
        AppStageConfig config = mapper.readValue(("{'hash':7,'data':{'type':'event','features':["
                + "{'type':'feature-schedule','id':'s','name':'Agenda','tracks':[{'id':'t1'},{'id':'t2'}],"
                + "'sessions':[{'id':'a','track':['t2','gone']}]},null,{'type':'feature-new','id':'n'},"
                + "{'type':'feature-map','id':'m','groups':[{'id':'g'}],'places':[{'id':'p','groupId':'g'},"
                + "{'id':'q','groupId':'gone'}]}]}}").replace('\'', '"'), AppStageConfig.class);

        config.postParseValidate();

        // Four entries were given and the null one is removed, leaving the schedule, the unknown
        // 'feature-new' and the map at indexes 0, 1 and 2.
        assertEquals(3, config.data.features.size());
        assertEquals(Feature.class, config.data.features.get(1).getClass());
        ScheduleFeature schedule = (ScheduleFeature) config.data.features.get(0);
        Session session = schedule.sessions.get(0);
        // Validation copies the schedule's id and name onto each of its sessions.
        assertEquals("s", session.featureId);
        assertEquals("Agenda", session.featureName);
        assertEquals(1, session.tracks.size());
        // Session 'a' listed t2 and 'gone'; only t2 exists, so one track remains, and it is the
        // very object held in the schedule's track list.
        assertSame(schedule.tracks.get(1), session.tracks.get(0));
        MapFeature map = (MapFeature) config.data.features.get(2);
        assertSame(map.groups.get(0), map.places.get(0).group);
        // Place q names group 'gone', which the map lacks, so its group stays null instead of
        // failing validation.
        assertNull(map.places.get(1).group);
    }

    @Test(expected = IllegalStateException.class)
    public void validateRejectsConfigWithoutType() throws Exception {
        mapper.readValue("{\"hash\":1,\"data\":{\"features\":[]}}", AppStageConfig.class).postParseValidate();
    }
}
