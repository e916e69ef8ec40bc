/*
 * Apollo adapter for the RemoveFavoriteTemplate object of RemoveFavoriteTemplateMutation. Reading
 * takes __typename from the JSON object, then rewinds the reader so that OperationStatusAdapter
 * can parse the same object into the OperationStatusFragment held in Fragments. Writing emits
 * __typename and then lets OperationStatusAdapter write the fragment's fields after it.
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

public final class TypenameAdapter3 implements Adapter<RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate> {
    public static final TypenameAdapter3 INSTANCE = new TypenameAdapter3();
    /**
     * This is the only entry, so selectName returns 0 only when the next name is __typename.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String typename = null;
        // Each __typename match overwrites typename, and the loop stops at the first result other
        // than 0. If no name matched, typename stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets the fragment adapter read the object's fields from the start, including
        // the ones this loop passed over.
        reader.rewind();
        reader.rewind();
        OperationStatusFragment operationStatusFragment = OperationStatusAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate.Fragments fragments = new RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate.Fragments(operationStatusFragment);
        // A response without __typename fails here with an exception rather than building an
        // object with a null typename.
        Intrinsics.checkNotNull(typename);
        return new RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate(typename, fragments);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);
        RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate.Fragments fragments = value.fragments;
        Intrinsics.checkNotNullParameter(fragments, "value");
        // The fragment's fields go into the same JSON object, after __typename.
        OperationStatusAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, fragments.operationStatusFragment);
    }

}
