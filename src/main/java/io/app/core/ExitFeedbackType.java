/*
 * Converts the exit-feedback reason between its JSON string and FeedbackReason for Apollo: reading
 * looks the string up with safeValueOf, and writing emits the enum's rawValue.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Adapter of the GraphQL enum ExitFeedbackType, whose values are FeedbackReason.
 */
public final class ExitFeedbackType implements Adapter<FeedbackReason> {
    public static final ExitFeedbackType INSTANCE = new ExitFeedbackType();

    @Override
    public FeedbackReason fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // A string that matches no rawValue becomes UNKNOWN__ instead of throwing.
        return FeedbackReason.safeValueOf(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FeedbackReason value) throws IOException {
        writer.value(value.rawValue);
    }
}
