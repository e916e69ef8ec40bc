/*
 * Reads and writes the category query's data, a single root field CategoryPayload holding one
 * object. ItemAdapter reads that object in two passes: first __typename, then, after rewinding,
 * the fragment fields through CategoryPayloadAdapter. Both results are wrapped in
 * CategoryQuery.CategoryPayload. A missing root field or __typename makes the read throw.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of CategoryQuery.Data: the root field CategoryPayload, whose object holds
 * __typename and the CategoryPayload fragment fields.
 */
public final class CategoryDataAdapter implements Adapter<CategoryQuery.Data> {
    public static final CategoryDataAdapter INSTANCE = new CategoryDataAdapter();

    /**
     * Index 0 of this list is the only answer from selectName that continues the loop below.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("CategoryPayload");

    @Override
    public CategoryQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CategoryQuery.CategoryPayload categoryPayload = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // ObjectAdapter's true flag buffers the object, which is what lets ItemAdapter rewind
            // and read it a second time; without buffering the rewind step fails.
            categoryPayload = new ObjectAdapter<>(ItemAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // A missing or null CategoryPayload throws a NullPointerException here.
        Intrinsics.checkNotNull(categoryPayload);
        return new CategoryQuery.Data(categoryPayload);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CategoryQuery.Data value) throws IOException {
        writer.name("CategoryPayload");
        // The nested object is written through the same buffered ObjectAdapter, which opens and
        // closes it around ItemAdapter's fields.
        new ObjectAdapter<>(ItemAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.categoryPayload);
    }

    /**
     * The CategoryPayload object: __typename, then the fragment read by CategoryPayloadAdapter.
     */
    public static final class ItemAdapter implements Adapter<CategoryQuery.CategoryPayload> {
        public static final ItemAdapter INSTANCE = new ItemAdapter();

        /**
         * Only __typename is selected on the first pass; the fragment's own names are left to
         * CategoryPayloadAdapter after the rewind.
         */
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @Override
        public CategoryQuery.CategoryPayload fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            // A repeated __typename keeps the last value read.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Rewinding returns the reader to the start of this object so CategoryPayloadAdapter
            // reads the same fields again with its own name list.
            reader.rewind();
            CategoryPayload payload = CategoryPayloadAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            // typename is checked only after the fragment is parsed, so a missing __typename fails
            // after the whole object has been read.
            Intrinsics.checkNotNull(typename);
            return new CategoryQuery.CategoryPayload(typename, new CategoryQuery.CategoryPayload.Fragments(payload));
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CategoryQuery.CategoryPayload value) throws IOException {
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
            // The fragment fields are written into the same object right after __typename, with no
            // nested name, mirroring how fromJson reads both from one object.
            CategoryPayloadAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.fragments.categoryPayload);
        }
    }
}
