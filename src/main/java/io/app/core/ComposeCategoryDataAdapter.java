/*
 * Reads and writes the JSON of ComposeCategoryQuery's response. The outer adapter handles the
 * Categories array and wraps each element in a buffered ObjectAdapter over CategoryItemAdapter.
 * That adapter reads __typename, then rewinds so CategoryPayloadAdapter can read the same object's
 * fields as the fragment. Writing follows the same chain, so an object written by toJson has the
 * shape fromJson reads.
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
 * Response adapter of ComposeCategoryQuery.Data: the root list field Categories, each item read by CategoryItemAdapter.
 */
public final class ComposeCategoryDataAdapter implements Adapter<ComposeCategoryQuery.Data> {
    public static final ComposeCategoryDataAdapter INSTANCE = new ComposeCategoryDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("Categories");

    @Override
    public ComposeCategoryQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List<ComposeCategoryQuery.Category> items = null;
        // selectName gives index 0 only for Categories, and the loop runs while that is the name
        // selected; if the key repeats, the last list read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The true flag buffers each element, which lets CategoryItemAdapter rewind over it; a
            // new adapter chain is built on every call.
            items = new ListAdapter<>(new ObjectAdapter<>(CategoryItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        // A response whose object has no Categories field fails here with a NullPointerException,
        // so Data is never built with a null list.
        Intrinsics.checkNotNull(items);
        return new ComposeCategoryQuery.Data(items);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ComposeCategoryQuery.Data value) throws IOException {
        writer.name("Categories");
        new ListAdapter<>(new ObjectAdapter<>(CategoryItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.categories);
    }

    /**
     * One Categories item: __typename, then the CategoryPayload fragment from the same object.
     */
    public static final class CategoryItemAdapter implements Adapter<ComposeCategoryQuery.Category> {
        public static final CategoryItemAdapter INSTANCE = new CategoryItemAdapter();

        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @Override
        public ComposeCategoryQuery.Category fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            // Only __typename is picked out on this first pass over the item's fields.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Going back to the start of the buffered item lets the fragment adapter see all its
            // fields again, __typename included.
            reader.rewind();
            CategoryPayload categoryPayload = CategoryPayloadAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            // Checked only after the fragment is read, so an error inside the fragment is reported
            // before a missing typename.
            Intrinsics.checkNotNull(typename);
            return new ComposeCategoryQuery.Category(typename, new ComposeCategoryQuery.Category.Fragments(categoryPayload));
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ComposeCategoryQuery.Category value) throws IOException {
            writer.name("__typename");
            com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
            // The fragment's fields go into the same JSON object right after __typename, with no
            // key of their own, just as fromJson reads them from that object.
            CategoryPayloadAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.fragments.categoryPayload);
        }
    }
}
