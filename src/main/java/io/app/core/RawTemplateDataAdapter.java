/*
 * An Apollo adapter for the RawTemplate query's response data. It passes the single root object to
 * TypenameAdapter2, wrapped in a buffering ObjectAdapter. fromJson fails when the field is
 * missing, and toJson writes that same field back.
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
 * Response adapter of RawTemplateQuery.Data: the root field RawTemplate, read by TypenameAdapter2.
 */
public final class RawTemplateDataAdapter implements Adapter<RawTemplateQuery.Data> {
    /**
     * The adapter keeps no state, so this single instance serves every read and write.
     */
    public static final RawTemplateDataAdapter INSTANCE = new RawTemplateDataAdapter();

    /**
     * selectName returns this list's index for a matched field, so 0 means RawTemplate.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("RawTemplate");

    @Override
    public RawTemplateQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RawTemplateQuery.RawTemplate rawTemplate = null;
        // The loop runs while the next field is RawTemplate and stops at the object's end or at
        // any other name. For example, {"RawTemplate":{...}} passes once, and a repeated field
        // overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            rawTemplate = new ObjectAdapter<>(TypenameAdapter2.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // If RawTemplate never appeared, or came back null, this throws a NullPointerException
        // before Data is built.
        Intrinsics.checkNotNull(rawTemplate);
        return new RawTemplateQuery.Data(rawTemplate);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RawTemplateQuery.Data value) throws IOException {
        writer.name("RawTemplate");
        // Writes the object under the name written just above, with the same buffered wrapper
        // fromJson uses.
        new ObjectAdapter<>(TypenameAdapter2.INSTANCE, true).toJson(writer, customScalarAdapters, value.rawTemplate);
    }
}
