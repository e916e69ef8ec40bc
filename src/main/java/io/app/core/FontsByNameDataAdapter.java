/*
 * Turns the FontsByNameQuery response into its Data object and back. Parsing goes from the root
 * adapter into a list adapter and then into FontsByNameItemAdapter for each item. The item adapter
 * reads __typename, rewinds, and lets TemplateAdapter read the FontType fragment from the same
 * JSON object. Writing follows the same path and puts the fragment's fields beside __typename in
 * one object.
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
 * Response adapter of FontsByNameQuery.Data: the root list field FontsByName, each item read by FontsByNameItemAdapter.
 */
public final class FontsByNameDataAdapter implements Adapter<FontsByNameQuery.Data> {
    public static final FontsByNameDataAdapter INSTANCE = new FontsByNameDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("FontsByName");

    @Override
    public FontsByNameQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Stays null unless the root field appears. The check below then fails, so a response
        // without FontsByName is not accepted.
        List<FontsByNameQuery.FontItem> items = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The object adapter is created with buffering on, so each item's object is held in
            // memory and the item adapter can rewind over it.
            items = new ListAdapter<>(new ObjectAdapter<>(FontsByNameItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(items);
        return new FontsByNameQuery.Data(items);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FontsByNameQuery.Data value) throws IOException {
        writer.name("FontsByName");
        // Writes each item through the same buffered object adapter and item adapter that reading
        // uses.
        new ListAdapter<>(new ObjectAdapter<>(FontsByNameItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.fontsByName);
    }

    /**
     * Adapter of one FontsByName item: __typename, then the FontType fragment from the same object.
     */
    public static final class FontsByNameItemAdapter implements Adapter<FontsByNameQuery.FontItem> {
        public static final FontsByNameItemAdapter INSTANCE = new FontsByNameItemAdapter();

        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @Override
        public FontsByNameQuery.FontItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Only __typename is picked out here; any other result ends the loop, and the font
            // fields are left for the fragment pass.
            String typename = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Rewinding returns to the start of the buffered object, so TemplateAdapter sees every
            // field, the same ones this loop passed over.
            reader.rewind();
            FontType fontType = TemplateAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            // A missing __typename fails here, after the fragment has been read.
            Intrinsics.checkNotNull(typename);
            return new FontsByNameQuery.FontItem(typename, new FontsByNameQuery.FontItem.Fragments(fontType));
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FontsByNameQuery.FontItem value) throws IOException {
            writer.name("__typename");
            com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
            // The fragment's fields go into the same object right after __typename, not into a
            // nested object, which matches how fromJson reads them.
            TemplateAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.fragments.fontType);
        }
    }
}
