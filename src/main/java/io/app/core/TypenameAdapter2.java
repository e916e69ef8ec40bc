/*
 * Apollo adapter that reads and writes a RawTemplate as its __typename plus a TileData fragment
 * stored in the same JSON object. Reading takes __typename first, then rewinds so TileDataAdapter
 * can parse the object's fields itself. Writing emits __typename and then lets TileDataAdapter
 * write the fragment's fields next to it.
 */
package io.app.core;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TypenameAdapter2 implements Adapter<RawTemplateQuery.RawTemplate> {
    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();
    /**
     * This is the only field the adapter selects by name; selectName returns 0 when the next name
     * is __typename.
     */
    public static final List<String> typenameFields = CollectionsKt.listOf("__typename");

    @Override
    public RawTemplateQuery.RawTemplate fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop stops at the first name that is not __typename and leaves the rest of the
        // object to the fragment adapter.
        while (reader.selectName(typenameFields) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns the reader to the start of the object, so the fragment sees every
        // field, __typename included.
        reader.rewind();
        reader.rewind();
        TileData tileData = TileDataAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        RawTemplateQuery.RawTemplate.Fragments fragments = new RawTemplateQuery.RawTemplate.Fragments(tileData);
        // When __typename is missing, str stays null and the check fails here, after the fragment
        // has already been parsed.
        Intrinsics.checkNotNull(str);
        return new RawTemplateQuery.RawTemplate(str, fragments);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RawTemplateQuery.RawTemplate value) throws IOException {
        RawTemplateQuery.RawTemplate value2 = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.typename);
        RawTemplateQuery.RawTemplate.Fragments fragments = value2.fragments;
        Intrinsics.checkNotNullParameter(fragments, "value");
        TileDataAdapter.INSTANCE.toJson(writer, customScalarAdapters, fragments.rawTemplateType);
    }
}
