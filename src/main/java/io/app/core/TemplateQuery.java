/*
 * Describes one Apollo GraphQL query that fetches templates by id and maps the JSON answer into
 * Data, a list of Items, each holding a Node whose payload is a TemplatePayload. The request side
 * is the query text, its name, its fixed id and the templateUids variable. The answer side is
 * three nested adapters: DataAdapter reads items, ItemAdapter reads node, and NodeAdapter reads
 * payload through TemplateAdapter3. Each adapter also writes the same shape back out.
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
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * GraphQL query for the templates with the given ids (the favourites panel), each as an item whose
 * node carries the TemplatePayload fragment.
 */
public final class TemplateQuery implements Query<TemplateQuery.Data> {
    /**
     * May be null, in which case the variable is sent as JSON null.
     */
    public final List<String> templateUids;

    public TemplateQuery(List<String> templateUids) {
        this.templateUids = templateUids;
    }

    @Override
    public String document() {
        // The selection must match the adapters below: items, then node, then payload with the
        // fragment's fields. Renaming a field here without changing the adapters breaks parsing.
        return "query Templates($templateUids: [String!]) { items: Templates(templateUids: $templateUids) { __typename node { __typename payload { ...TemplatePayload } } } }  fragment TemplatePayload on TemplateType { _id category rawType categoryId videoPreviewUrl thumbnailUrl bgType isPro version tileId fontId { _id fileUrl } imageAssetUrl videoAssetUrl payload inProd hasMusic ratio isFavorite createdAt }";
    }

    @Override
    public String name() {
        return "Templates";
    }

    @Override
    public String id() {
        // Identifies this exact document text, so it is kept in step with document() whenever
        // either changes.
        return "41984d2db60128a4ba14b0f9207c0139ef39eb063703dbdcb695fc3e748facf1";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        writer.name("templateUids");
        // The nullable wrapper lets a null id list through, while the ids themselves are written
        // as non-null strings, matching [String!].
        new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, this.templateUids);
    }

    @Override
    public Adapter<Data> adapter() {
        // Not buffered, so the nested adapters read fields in stream order.
        return new ObjectAdapter<>(DataAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Roots the operation at a data field of the Query type.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    public static final class Data implements Query.Data {
        public final List<Item> items;

        public Data(List<Item> items) {
            this.items = items;
        }
    }

    public static final class Item {
        public final Node node;

        public Item(Node node) {
            this.node = node;
        }
    }

    public static final class Node {
        public final TemplatePayload payload;

        public Node(TemplatePayload payload) {
            this.payload = payload;
        }
    }

    public static final class DataAdapter implements Adapter<Data> {
        public static final DataAdapter INSTANCE = new DataAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("items");

        @Override
        public Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            List<Item> items = null;
            // Reads fields while selectName matches the single response name at index 0, and stops
            // on any other result.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                items = new ListAdapter<>(new ObjectAdapter<>(ItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
            // Fails when the answer held no items, so Data never carries a null list.
            Intrinsics.checkNotNull(items);
            return new Data(items);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Data value) throws IOException {
            // Writes only the field; the ObjectAdapter that wraps this adapter opens and closes
            // the enclosing object.
            writer.name("items");
            new ListAdapter<>(new ObjectAdapter<>(ItemAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.items);
        }
    }

    public static final class ItemAdapter implements Adapter<Item> {
        public static final ItemAdapter INSTANCE = new ItemAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("node");

        @Override
        public Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Node node = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                node = new ObjectAdapter<>(NodeAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
            // As with items, a missing node fails here instead of giving an Item with a null node.
            Intrinsics.checkNotNull(node);
            return new Item(node);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Item value) throws IOException {
            writer.name("node");
            new ObjectAdapter<>(NodeAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.node);
        }
    }

    public static final class NodeAdapter implements Adapter<Node> {
        public static final NodeAdapter INSTANCE = new NodeAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("payload");

        @Override
        public Node fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            TemplatePayload payload = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The payload is parsed by TemplateAdapter3, the same adapter that writes it back
                // out below.
                payload = new ObjectAdapter<>(TemplateAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
            // A missing payload fails here, so every Node holds one.
            Intrinsics.checkNotNull(payload);
            return new Node(payload);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Node value) throws IOException {
            writer.name("payload");
            new ObjectAdapter<>(TemplateAdapter3.INSTANCE, false).toJson(writer, customScalarAdapters, value.payload);
        }
    }
}
