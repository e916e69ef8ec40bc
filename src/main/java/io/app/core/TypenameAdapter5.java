/*
 * Reads and writes a CategoriesQuery.CategoryItem. The __typename field is read directly, and the
 * rest of the object goes to CategoryPayloadAdapter and is stored as the item's fragment payload.
 * Writing mirrors this, emitting __typename and then the payload through the same writer.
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

public final class TypenameAdapter5 implements Adapter {

    /**
     * One shared instance is enough because the adapter holds no per-call state.
     */
    public static final TypenameAdapter5 INSTANCE = new TypenameAdapter5();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (true) {
            // selectName returns 0 only for __typename; any other name, or the end of the object,
            // takes the else branch.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Rewinding lets CategoryPayloadAdapter read this object's fields itself,
                // including fields already passed over here.
                reader.rewind();
                reader.rewind();
                CategoryPayload payload = CategoryPayloadAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                // Throws if no __typename appeared before the first other field.
                Intrinsics.checkNotNull(typename);
                return new CategoriesQuery.CategoryItem(typename, new CategoriesQuery.CategoryItem.Fragments(payload));
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CategoriesQuery.CategoryItem value = (CategoriesQuery.CategoryItem) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // __typename is written first and the payload follows through this same writer, with no
        // object opened here.
        writer.name("__typename");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        String typename = value.typename;
        stringAdapter.toJson(writer, customScalarAdapters, typename);
        CategoriesQuery.CategoryItem.Fragments value2 = value.fragments;
        Intrinsics.checkNotNullParameter(value2, "value");
        CategoryPayload payload = value2.categoryPayload;
        CategoryPayloadAdapter.INSTANCE.toJson(writer, customScalarAdapters, payload);
    }
}
