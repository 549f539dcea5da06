package com.zentelin.callscreen.icalldialer.utils;

import com.google.gson.Gson;

/**
 * Gson helpers, reached Kotlin-style through JsonUtils.Companion (the contact list cache in the
 * "all_contact" preference is written with it).
 */
public final class JsonUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final Gson gson = new Gson();

        private Companion() {
        }

        public final String toJson(Object value) {
            return gson.toJson(value);
        }
    }
}
