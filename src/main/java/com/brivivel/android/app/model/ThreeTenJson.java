/*
 * Three Jackson deserializers that turn text into LocalDateTime, ZonedDateTime and ZoneId by
 * calling each type's parse or of method. FromStringDeserializer reads the JSON string and passes
 * it to _deserialize.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Reads ThreeTen values from their ISO-8601 text (what toString writes, so ToStringSerializer is
 * the matching writer); Jackson has no ThreeTen module here.
 */
public final class ThreeTenJson {
    private ThreeTenJson() {
    }

    public static class LocalDateTimeDeserializer extends FromStringDeserializer<LocalDateTime> {
        public LocalDateTimeDeserializer() {
            super(LocalDateTime.class);
        }

        @Override
        protected LocalDateTime _deserialize(String value, DeserializationContext ctxt) {
            // Expects local date-time text that carries no offset and no zone.
            return LocalDateTime.parse(value);
        }
    }

    public static class ZonedDateTimeDeserializer extends FromStringDeserializer<ZonedDateTime> {
        public ZonedDateTimeDeserializer() {
            super(ZonedDateTime.class);
        }

        @Override
        protected ZonedDateTime _deserialize(String value, DeserializationContext ctxt) {
            // The text must carry an offset and may also carry a region id in brackets.
            return ZonedDateTime.parse(value);
        }
    }

    public static class ZoneIdDeserializer extends FromStringDeserializer<ZoneId> {
        public ZoneIdDeserializer() {
            super(ZoneId.class);
        }

        @Override
        protected ZoneId _deserialize(String value, DeserializationContext ctxt) {
            // ZoneId.of accepts fixed offset ids as well as region ids.
            return ZoneId.of(value);
        }
    }
}
