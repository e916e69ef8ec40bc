/*
 * Converts CategoryName values to and from GraphQL JSON objects that hold a string title and a
 * boolean inProd, through the Apollo adapter interface. toJson writes both fields in a fixed
 * order, and fromJson reads fields by name until selectName reports no match, then builds the
 * value from them.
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

public final class ProductDataAdapter implements Adapter<CategoryName> {

    public static final ProductDataAdapter INSTANCE = new ProductDataAdapter();
    /**
     * The order matters, because selectName returns the matching index in this list: 0 for title
     * and 1 for inProd.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"title", "inProd"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CategoryName value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("title");
        Adapter<String> title = Adapters.StringAdapter;
        String titleValue = value.title;
        title.toJson(writer, customScalarAdapters, titleValue);
        writer.name("inProd");
        Adapter<Boolean> inProdAdapter = Adapters.BooleanAdapter;
        Boolean inProdValue = value.inProd;
        inProdAdapter.toJson(writer, customScalarAdapters, inProdValue);
    }

    @Override
    public CategoryName fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String title = null;
        Boolean inProd = null;
        while (true) {
            int selector = reader.selectName(FIELD_NAMES);
            if (selector == 0) {
                title = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selector != 1) {
                Intrinsics.checkNotNull(title);
                Intrinsics.checkNotNull(inProd);
                boolean inProdFlag = inProd;
                return new CategoryName(title, inProdFlag);
            } else {
                inProd = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }

    }
}
