/*
 * Reads and writes the data of the RemoveFavoriteTemplate mutation as JSON. fromJson scans the
 * response object for the RemoveFavoriteTemplate field and decodes it, and toJson writes that
 * field back. The nested object is handled by TypenameAdapter3 inside an ObjectAdapter.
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

public final class RemoveFavoriteTemplateAdapter implements Adapter {

    public final static RemoveFavoriteTemplateAdapter INSTANCE = new RemoveFavoriteTemplateAdapter();
    /**
     * Index 0 of this list is what selectName returns for the only expected field name.
     */
    public final static List<String> ROOT_FIELDS = CollectionsKt.listOf("RemoveFavoriteTemplate");
    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate rft = null;
        // The loop continues only while the next name is RemoveFavoriteTemplate; any other result
        // ends it, and a repeated field leaves the last value.
        while(reader.selectName(ROOT_FIELDS) == 0)
        rft = (RemoveFavoriteTemplateMutation.RemoveFavoriteTemplate)new ObjectAdapter<>
               (TypenameAdapter3.INSTANCE, true).fromJson(reader, customScalarAdapters);
        // If the field never appeared, rft is still null and this check throws.
        Intrinsics.checkNotNull(rft);
        return new RemoveFavoriteTemplateMutation.Data(rft);
    }
    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object data) throws IOException {

        // The cast runs before the null checks, so a value of another type throws
        // ClassCastException first.
        RemoveFavoriteTemplateMutation.Data _data = (RemoveFavoriteTemplateMutation.Data) data;

        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(_data, "value");
        writer.name("RemoveFavoriteTemplate");
        new ObjectAdapter<>(TypenameAdapter3.INSTANCE, true).toJson(
            writer,
            customScalarAdapters,
            _data.removeFavoriteTemplate
        );
    }
}
