/*
 * Reads and writes one marker object with its string id and int frame, matching each JSON name by
 * its position in RESPONSE_NAMES.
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter of one item of the markers list of the RawTemplateType fragment ("markers { id frame }").
 */
public final class MarkerItemAdapter implements Adapter<TileData.Marker> {
    public static final MarkerItemAdapter INSTANCE = new MarkerItemAdapter();

    /**
     * Order matters: selectName returns a name's index in this list, so 0 is id and 1 is frame.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "frame");

    @Override
    public TileData.Marker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        Integer frame = null;
        // Fields may come in any order. Each selection stores its value, and any other result (-1)
        // ends the object. For {"frame":30,"id":"m1"} the picks are 1, 0, then -1, which gives
        // Marker("m1", 30).
        while (true) {
            int selection = reader.selectName(RESPONSE_NAMES);
            if (selection == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selection == 1) {
                frame = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Throws if id or frame never appeared, so a marker is never built with a missing
                // field.
                Intrinsics.checkNotNull(id);
                Intrinsics.checkNotNull(frame);
                return new TileData.Marker(id, frame.intValue());
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TileData.Marker value) throws IOException {
        // No beginObject or endObject here, so the marker's object must already be open when this
        // is called.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("frame");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.frame));
    }
}
