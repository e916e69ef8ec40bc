/*
 * Turns the FontsQuery response into its Data object and back. The single root field AllFonts is a
 * list, and each item is handled by WrapperAdapter through a buffered object adapter. The shared
 * INSTANCE holds no state.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of FontsQuery.Data: the root list field AllFonts, each item read by WrapperAdapter.
 */
public final class FontsDataAdapter implements Adapter<FontsQuery.Data> {
    public static final FontsDataAdapter INSTANCE = new FontsDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("AllFonts");

    @Override
    public FontsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Stays null if AllFonts never appears. checkNotNull then fails, so an answer without the
        // list is rejected instead of being turned into an empty list.
        List<FontsQuery.AllFont> items = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            items = new ListAdapter<>(new ObjectAdapter<>(WrapperAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(items);
        return new FontsQuery.Data(items);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FontsQuery.Data value) throws IOException {
        writer.name("AllFonts");
        // Writing mirrors reading: the same list and buffered object adapter chain, under the same
        // field name.
        new ListAdapter<>(new ObjectAdapter<>(WrapperAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.allFonts);
    }
}
