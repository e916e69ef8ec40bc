/*
 * Reads and writes the two-field font object of a template payload as JSON through Apollo's
 * adapter API. fromJson loops over the fields as the reader offers them, keeping each value it
 * matches and building the FontId once a name outside RESPONSE_NAMES comes up. toJson writes both
 * fields back in a fixed order. The shared INSTANCE holds no state, so one object serves every
 * call.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter of the fontId object of the TemplatePayload fragment ("fontId { _id fileUrl }"); either
 * field may be null.
 */
public final class FontIdAdapter implements Adapter<TemplatePayload.FontId> {
    public static final FontIdAdapter INSTANCE = new FontIdAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("_id", "fileUrl");

    @Override
    public TemplatePayload.FontId fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both start null, so a field absent from the object leaves its value null rather than
        // failing.
        String fontId = null;
        String fileUrl = null;
        while (true) {
            int selection = reader.selectName(RESPONSE_NAMES);
            // selectName gives the field's index in RESPONSE_NAMES, so 0 is "_id" and 1 is
            // "fileUrl"; any other result ends the loop and returns what was read.
            if (selection == 0) {
                fontId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selection == 1) {
                fileUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                return new TemplatePayload.FontId(fontId, fileUrl);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TemplatePayload.FontId value) throws IOException {
        // Both names are always written, and a null value is written as JSON null rather than
        // being left out.
        writer.name("_id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fontId);
        writer.name("fileUrl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileUrl);
    }
}
