/*
 * Carries the picker query's variables, writes them as JSON, and reads the answer through one
 * adapter per level: Data, Entries, Item, then TileData. DataAdapter selects the Entries field,
 * EntriesAdapter reads total and items, and ItemAdapter unwraps node.value and passes that object
 * to TileDataAdapter. Each reader fails its null check when a required field never appeared. Each
 * toJson writes the same nesting back.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * GraphQL query for a page of the older effect picker (EntriesViewModel): the raw templates from
 * offset, of the tab's type, limited to the given tile ids when there are any. Optional variables
 * are written only when Present.
 */
public final class EntriesQuery implements Query<EntriesQuery.Data> {
    /**
     * A double because the document declares $offset as Float!; it is written on every request.
     */
    public final double offset;
    /**
     * Absent leaves the tileIds key out of the variables, while Present(null) writes an explicit
     * JSON null through the NullableAdapter below.
     */
    public final Optional<List<Integer>> tileIds;
    public final boolean isDev;
    /**
     * Absent and Present follow the same rule as tileIds.
     */
    public final Optional<List<Integer>> versions;
    public final int maxVersion;
    /**
     * Absent omits the key, and Present(null) writes null; the document declares it as a nullable
     * String.
     */
    public final Optional<String> type;

    public EntriesQuery(double offset, Optional tileIds, boolean isDev, Optional versions, int maxVersion, Optional type) {
        // The Optional holders themselves must not be null; a missing value is expressed with
        // Optional.Absent instead.
        Intrinsics.checkNotNullParameter(tileIds, "tileIds");
        Intrinsics.checkNotNullParameter(versions, "versions");
        Intrinsics.checkNotNullParameter(type, "type");
        this.offset = offset;
        this.tileIds = tileIds;
        this.isDev = isDev;
        this.versions = versions;
        this.maxVersion = maxVersion;
        this.type = type;
    }

    @Override
    public String document() {
        // The variable names here must match the keys written in serializeVariables, and the
        // selection (total, then items.node.value with the fragment) is the shape the adapters
        // below read. The field takes templateIds, bound to $tileIds.
        return "query Entries($offset: Float!, $tileIds: [Int!], $isDev: Boolean!, $versions: [Int!], $maxVersion: Int!, $type: String) { Entries(offset: $offset, templateIds: $tileIds, isDev: $isDev, versions: $versions, maxVersion: $maxVersion, type: $type) { __typename total items { __typename node { __typename value { ...RawTemplateType } } } } }  fragment RawTemplateType on RawTemplateType { _id tileId isPro type version data animPayload thumbnail thumbnailFrame fontName markers { id frame } metaEditTextsPayload metaElements { path color colors paths markerId } ratio }";
    }

    @Override
    public String name() {
        return "Entries";
    }

    @Override
    public String id() {
        return "adc016e572709c76eb4b0247f75158fbe16953398c0613e22910db628185f124";
    }

    /**
     * Required variables are written on each request, optional ones only when Present. For
     * example, offset 20, tileIds Absent, isDev false, versions Absent, maxVersion 3 and type
     * Present("TEXT") give the keys offset, isDev, maxVersion and type, with no tileIds or
     * versions key.
     */
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        writer.name("offset");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, this.offset);
        if (this.tileIds instanceof Optional.Present) {
            writer.name("tileIds");
            // PresentAdapter unwraps the Present, NullableAdapter lets a null list through, and
            // ListAdapter writes each Int with IntAdapter.
            new PresentAdapter<>(new NullableAdapter<>(new ListAdapter<>(Adapters.IntAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) this.tileIds);
        }
        writer.name("isDev");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, this.isDev);
        if (this.versions instanceof Optional.Present) {
            writer.name("versions");
            new PresentAdapter<>(new NullableAdapter<>(new ListAdapter<>(Adapters.IntAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) this.versions);
        }
        writer.name("maxVersion");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, this.maxVersion);
        if (this.type instanceof Optional.Present) {
            writer.name("type");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) this.type);
        }
    }

    @Override
    public Adapter<Data> adapter() {
        // Not buffered, so the reader takes the fields in the order they stream in.
        return new ObjectAdapter<>(DataAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    public static final class Data implements Query.Data {
        /**
         * Never null: DataAdapter checks it before building Data.
         */
        public final Entries entries;

        public Data(Entries entries) {
            this.entries = entries;
        }
    }

    /** One page: how many templates match in all, and this page's items. */
    public static final class Entries {
        public final int total;
        public final List<Item> items;

        public Entries(int total, List<Item> items) {
            this.total = total;
            this.items = items;
        }
    }

    public static final class Item {
        public final TileData value;

        public Item(TileData value) {
            this.value = value;
        }
    }

    public static final class DataAdapter implements Adapter<Data> {
        public static final DataAdapter INSTANCE = new DataAdapter();
        /**
         * selectName returns the index of the name in this list, or -1 when none is left to read.
         */
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("Entries");

        @Override
        public Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Entries entries = null;
            // A repeated Entries key replaces the value read before it.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                entries = new ObjectAdapter<>(EntriesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
            // An answer without Entries fails here instead of giving a Data with a null page.
            Intrinsics.checkNotNull(entries);
            return new Data(entries);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Data value) throws IOException {
            writer.name("Entries");
            new ObjectAdapter<>(EntriesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.entries);
        }
    }

    public static final class EntriesAdapter implements Adapter<Entries> {
        public static final EntriesAdapter INSTANCE = new EntriesAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("total", "items");

        @Override
        public Entries fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Boxed and started as null, so that a field the answer never sent can be detected
            // after the loop.
            Integer total = null;
            List<Item> items = null;
            while (true) {
                // Index 0 is total and 1 is items; -1 ends the object.
                int name = reader.selectName(RESPONSE_NAMES);
                if (name == 0) {
                    total = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                } else if (name == 1) {
                    // Each list element is read as an object by ItemAdapter.
                    items = new ListAdapter<>(new ObjectAdapter<>(ItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    break;
                }
            }
            // Both fields are required; a page missing either one fails here.
            Intrinsics.checkNotNull(total);
            Intrinsics.checkNotNull(items);
            return new Entries(total, items);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Entries value) throws IOException {
            // Writes total, then items, the same keys the reader selects.
            writer.name("total");
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.total);
            writer.name("items");
            new ListAdapter<>(new ObjectAdapter<>(ItemAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.items);
        }
    }

    /** An item's node, whose value carries the RawTemplateType fragment. */
    public static final class ItemAdapter implements Adapter<Item> {
        public static final ItemAdapter INSTANCE = new ItemAdapter();
        /**
         * Two single-name lists, because the reader descends one level for each name: first node,
         * then value inside it.
         */
        public static final List<String> NODE = CollectionsKt.listOf("node");
        public static final List<String> VALUE = CollectionsKt.listOf("value");

        @Override
        public Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            TileData value = null;
            // beginObject enters the node object so the inner loop can select value, and endObject
            // returns to the item's level; without the pair the reader would continue at the wrong
            // depth.
            while (reader.selectName(NODE) == 0) {
                reader.beginObject();
                while (reader.selectName(VALUE) == 0) {
                    value = new ObjectAdapter<>(TileDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                }
                reader.endObject();
            }
            // An item whose node has no value fails here.
            Intrinsics.checkNotNull(value);
            return new Item(value);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Item value) throws IOException {
            // Wraps the value in a node object, the nesting that fromJson expects.
            writer.name("node");
            writer.beginObject();
            writer.name("value");
            new ObjectAdapter<>(TileDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.value);
            writer.endObject();
        }
    }
}
