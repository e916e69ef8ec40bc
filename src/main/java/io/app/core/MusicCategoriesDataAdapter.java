/*
 * Reads and writes the query's data object, whose only field is the GetAllMusicCategories list.
 * Each list item goes through an ObjectAdapter around TypenameAdapter, and the same adapter chain
 * is used in both directions.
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
 * Response adapter of GetMusicCategoriesQuery.Data: the root list field GetAllMusicCategories, each item read by TypenameAdapter.
 */
public final class MusicCategoriesDataAdapter implements Adapter<GetMusicCategoriesQuery.Data> {
    public static final MusicCategoriesDataAdapter instance = new MusicCategoriesDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("GetAllMusicCategories");

    @Override
    public GetMusicCategoriesQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List<GetMusicCategoriesQuery.GetAllMusicCategory> items = null;
        // Loops while the next name is GetAllMusicCategories (index 0), and any other result ends
        // the read. If the field repeats, the last list read is the one kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The ObjectAdapter is built buffered (true), the same as in toJson, so reading and
            // writing handle each item alike.
            items = new ListAdapter<>(new ObjectAdapter<>(TypenameAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        // Throws when the field never came, so Data always holds a list, which may be empty.
        Intrinsics.checkNotNull(items);
        return new GetMusicCategoriesQuery.Data(items);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetMusicCategoriesQuery.Data value) throws IOException {
        writer.name("GetAllMusicCategories");
        // Writes the list through the same buffered adapter chain that fromJson reads with.
        new ListAdapter<>(new ObjectAdapter<>(TypenameAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getAllMusicCategories);
    }
}
