/*
 * Reads __typename itself, then rewinds and passes the same object to MusicCategoryPayloadAdapter,
 * wrapping the parsed payload in Fragments inside a GetAllMusicCategory. Writing mirrors this,
 * emitting __typename and then the payload's fields into the same JSON object. RESPONSE_NAMES
 * restricts selectName to the one name this adapter handles.
 */
package io.app.core;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Reads and writes an item made of its __typename and the fragment data that follows it.
 */
public final class TypenameAdapter implements Adapter {
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // selectName returns 0 only for __typename, so the loop stops at the first other field or
        // at the end of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets the fragment adapter read the object from its start, including fields
        // this loop has already passed.
        reader.rewind();
        reader.rewind();
        MusicCategoryPayload fragmentData = MusicCategoryPayloadAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        GetMusicCategoriesQuery.GetAllMusicCategory.Fragments fragments = new GetMusicCategoriesQuery.GetAllMusicCategory.Fragments(fragmentData);
        // An object with no __typename fails here, after its fragment data has already been
        // parsed.
        Intrinsics.checkNotNull(typename);
        return new GetMusicCategoriesQuery.GetAllMusicCategory(typename, fragments);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetMusicCategoriesQuery.GetAllMusicCategory item = (GetMusicCategoriesQuery.GetAllMusicCategory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(item, "value");
        // No beginObject here: the caller must already have opened the object that receives both
        // the typename and the fragment fields.
        writer.name("__typename");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        String typename = item.typename;
        stringAdapter.toJson(writer, customScalarAdapters, typename);
        GetMusicCategoriesQuery.GetAllMusicCategory.Fragments fragments = item.fragments;
        Intrinsics.checkNotNullParameter(fragments, "value");
        MusicCategoryPayloadAdapter.INSTANCE.toJson(writer, customScalarAdapters, fragments.musicCategoryPayload);
    }
}
