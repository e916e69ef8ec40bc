/*
 * Reads and writes the data of the AddExitFeedback mutation as JSON for Apollo, through one shared
 * instance. Its single root field is handled by TypenameResponseAdapter wrapped in an
 * ObjectAdapter, both when reading and when writing.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of AddExitFeedbackMutation.Data: the root field AddExitFeedback.
 */
public final class AddExitFeedbackDataAdapter implements Adapter<AddExitFeedbackMutation.Data> {
    public static final AddExitFeedbackDataAdapter INSTANCE = new AddExitFeedbackDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("AddExitFeedback");

    @Override
    public AddExitFeedbackMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        AddExitFeedbackMutation.AddExitFeedback addExitFeedback = null;
        // selectName returns 0 only for AddExitFeedback, the sole entry in RESPONSE_NAMES, so the
        // loop stops at any other name or at the end of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            addExitFeedback = new ObjectAdapter<>(TypenameResponseAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // Throws if the field never appeared, so a response without it fails instead of producing
        // Data with a null field.
        Intrinsics.checkNotNull(addExitFeedback);
        return new AddExitFeedbackMutation.Data(addExitFeedback);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AddExitFeedbackMutation.Data value) throws IOException {
        writer.name("AddExitFeedback");
        new ObjectAdapter<>(TypenameResponseAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.addExitFeedback);
    }
}
