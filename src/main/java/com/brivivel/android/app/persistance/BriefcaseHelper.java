package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The user's briefcase records (read and cleared marks, notes), kept in the application
 * preferences. A record saved here is sent to the server on the next sync, which also brings in
 * the records changed on the server since the last one.
 */
public class BriefcaseHelper {
    /**
     * Preference keys. Renaming one drops whatever was saved under the old key.
     */
    private static final String BRIEFCASES = "briefcases";
    private static final String UNSENT = "briefcases_unsent";
    private static final String TIMESTAMP = "briefcases_timestamp";

    private final SharedPreferences preferences;
    private final ObjectMapper mapper;
    private final JavaType listType;
    private final SocialProvider socialProvider;

    /** Records by id, in the order they were first saved. */
    private final Map<String, Briefcase> briefcases = new LinkedHashMap<>();
    /** Ids of records saved here and not yet sent. */
    private final Set<String> unsent = new HashSet<>();
    private final BehaviorSubject<List<Briefcase>> updates;

    public BriefcaseHelper(@ForApplication SharedPreferences preferences, ObjectMapper mapper,
                           SocialProvider socialProvider) {
        this.preferences = preferences;
        this.mapper = mapper;
        this.socialProvider = socialProvider;
        listType = mapper.getTypeFactory().constructCollectionType(ArrayList.class, Briefcase.class);
        // A saved list that cannot be read is logged and skipped. The helper starts empty, and the
        // next persist overwrites that list.
        try {
            String json = preferences.getString(BRIEFCASES, null);
            if (json != null) {
                List<Briefcase> saved = mapper.readValue(json, listType);
                for (Briefcase briefcase : saved) {
                    // A later record with the same id replaces an earlier one.
                    briefcases.put(briefcase.id, briefcase);
                }
            }
        } catch (IOException e) {
            Timber.e(e, "can not read saved briefcases");
        }
        // Copied because the set that getStringSet returns must not be modified.
        unsent.addAll(preferences.getStringSet(UNSENT, new HashSet<>()));
        // Seeded with the loaded records, so a subscriber gets them at once.
        updates = BehaviorSubject.create(snapshot());
    }

    /** The records now, then after every change. */
    public Observable<List<Briefcase>> getBriefcaseObservable() {
        return updates.asObservable();
    }

    /** Calls the action with every record of the given type, now. */
    public synchronized <B extends Briefcase> void forEach(Class<B> type, Action1<? super B> action) {
        for (Briefcase briefcase : briefcases.values()) {
            if (type.isInstance(briefcase)) {
                action.call(type.cast(briefcase));
            }
        }
    }

    /** Keeps the record, replacing one with the same id, until the next sync sends it. */
    public void saveLocal(Briefcase briefcase) {
        // Map, unsent set and storage change together under the lock. The emission comes after,
        // outside it, so subscribers never run holding the lock.
        synchronized (this) {
            briefcases.put(briefcase.id, briefcase);
            // Being marked unsent keeps this record from being overwritten by a sync that arrives
            // before it is sent.
            unsent.add(briefcase.id);
            persist(null);
        }
        updates.onNext(snapshot());
    }

    /** Clears the notifications of the notification's event up to the notification. */
    public void clearNotification(Notification notification) {
        saveLocal(new NotificationClearBriefcase(notification.getEvent(), notification.getId()));
    }

    /**
     * Sends the unsent records, then takes in the records changed on the server since the last
     * sync (a record changed here again meanwhile is kept), and emits all records.
     */
    public Observable<List<Briefcase>> sync() {
        // defer reads the unsent records only on subscribe. concatMap sends them one at a time, in
        // order. An error from any save ends the sync before briefcaseSync runs, but records
        // already sent stay marked sent. With nothing unsent, toList emits an empty list and the
        // sync still proceeds.
        return Observable.defer(() -> Observable.from(unsentRecords()))
                .concatMap(briefcase -> socialProvider.briefcaseSave(briefcase)
                        .doOnNext(ids -> sent(briefcase)))
                .toList()
                .flatMap(ignored -> socialProvider.briefcaseSync(preferences.getString(TIMESTAMP, null)))
                .map(response -> {
                    synchronized (this) {
                        // A null list still stores the new timestamp below.
                        if (response.items != null) {
                            for (Briefcase briefcase : response.items) {
                                // A record still unsent here is newer than the server's copy, so
                                // the server's copy is dropped; the local one goes up on the next
                                // sync.
                                if (!unsent.contains(briefcase.id)) {
                                    briefcases.put(briefcase.id, briefcase);
                                }
                            }
                        }
                        // The timestamp is saved together with the merged records, so a restart
                        // resumes from this point.
                        persist(response.timestamp);
                    }
                    // Emitted outside the lock, as in saveLocal.
                    List<Briefcase> all = snapshot();
                    updates.onNext(all);
                    return all;
                });
    }

    private synchronized List<Briefcase> unsentRecords() {
        List<Briefcase> records = new ArrayList<>();
        for (String id : unsent) {
            records.add(briefcases.get(id));
        }
        return records;
    }

    /** Marks the record sent, unless it was replaced while it was being sent. */
    private synchronized void sent(Briefcase briefcase) {
        // Compared by reference on purpose. If saveLocal replaced the record while its save was in
        // flight, the id stays unsent and the newer record goes next time.
        if (briefcases.get(briefcase.id) == briefcase) {
            unsent.remove(briefcase.id);
            persist(null);
        }
    }

    private synchronized List<Briefcase> snapshot() {
        // A copy, so callers and subscribers can iterate over it while the map changes.
        return new ArrayList<>(briefcases.values());
    }

    /** Writes the records and unsent ids, and the sync timestamp when one is given. */
    private synchronized void persist(String timestamp) {
        try {
            SharedPreferences.Editor editor = preferences.edit()
                    .putString(BRIEFCASES, mapper.writerFor(listType).writeValueAsString(snapshot()))
                    .putStringSet(UNSENT, new HashSet<>(unsent));
            if (timestamp != null) {
                editor.putString(TIMESTAMP, timestamp);
            }
            // apply writes to disk in the background; the in-memory state is already current.
            editor.apply();
        } catch (IOException e) {
            // A failed write is only logged. Memory keeps the changes until a later persist
            // succeeds.
            Timber.e(e, "can not save briefcases");
        }
    }
}
