package com.brivivel.android.app.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void savedConfigRoundTripsAndIsToldFromPlainJson() {
        String json = "{\"hash\":7,\"data\":{\"name\":\"Événement\"}}";
        String saved = Utils.encrypt(json);
        assertFalse(Utils.isEncrypted(json));
        assertTrue(Utils.isEncrypted(saved));
        assertFalse(saved.contains("hash"));
        assertEquals(json, Utils.decrypt(saved));
    }

    @Test
    public void accessCodeHashIsStableAndHidesTheCode() {
        String hash = Utils.hashAccessCode("event42");
        assertEquals(hash, Utils.hashAccessCode("event42"));
        assertNotEquals(hash, Utils.hashAccessCode("event43"));
        assertFalse(hash.contains("event42"));
        assertEquals(64, hash.length());
    }
}
