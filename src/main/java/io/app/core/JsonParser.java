package io.app.core;

import com.google.gson.Gson;

/** Reads an object from JSON (a template passed to the editor as JSON). */
public class JsonParser {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
