/*
 * Reads and writes the categories query's data, a single root field CategoriesPayload holding a
 * list of category objects. Each object is handed to TypenameAdapter5 wrapped in a buffered
 * ObjectAdapter. Reading fails when the field is absent or null.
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
 * Response adapter of CategoriesQuery.Data: the root list field CategoriesPayload, each item read by TypenameAdapter5.
 */
public final class CategoriesDataAdapter implements Adapter<CategoriesQuery.Data> {
    public static final CategoriesDataAdapter INSTANCE = new CategoriesDataAdapter();

    /**
     * selectName answers with an index into this list, so index 0 means CategoriesPayload and any
     * other answer ends the read loop.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("CategoriesPayload");

    @Override
    public CategoriesQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List<CategoriesQuery.CategoryItem> items = null;
        // The loop runs while selectName returns 0; a repeated CategoriesPayload key keeps only
        // the last list read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The true flag buffers each object, which the item adapter needs if it rewinds within
            // that object.
            items = new ListAdapter<>(new ObjectAdapter<>(TypenameAdapter5.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        // A missing or null field throws a NullPointerException here instead of building Data with
        // a null list.
        Intrinsics.checkNotNull(items);
        return new CategoriesQuery.Data(items);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CategoriesQuery.Data value) throws IOException {
        writer.name("CategoriesPayload");
        new ListAdapter<>(new ObjectAdapter<>(TypenameAdapter5.INSTANCE, true)).toJson(writer, customScalarAdapters, value.categoriesPayload);
    }
}
