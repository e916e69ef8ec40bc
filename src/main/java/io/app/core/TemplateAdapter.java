/*
 * Apollo adapter that converts FontType objects to and from a JSON object with six fields. toJson
 * writes the fields in the fixed order of FIELD_NAMES, using nullable string adapters for _id and
 * fileUrl and non-null adapters for the rest. fromJson loops over the reader's names, matching
 * each against FIELD_NAMES by index, and builds the FontType when the default branch is reached.
 * It fails there if name, type, preview or isPro was never read. The adapter keeps no instance
 * state, so the single INSTANCE can be shared.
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

public final class TemplateAdapter implements Adapter<FontType> {
    public static final TemplateAdapter INSTANCE = new TemplateAdapter();
    /**
     * Order matters: selectName returns an index into this list, and the switch in fromJson maps
     * that index to a field, so reordering the list would store values in the wrong fields.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("_id", "name", "type", "preview", "fileUrl", "isPro");

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, FontType value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        jsonWriter.name("_id");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.name);
        jsonWriter.name("type");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.type);
        jsonWriter.name("preview");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.preview);
        jsonWriter.name("fileUrl");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.fileUrl);
        jsonWriter.name("isPro");
        // isPro is a primitive boolean on FontType and is boxed when passed to the adapter.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.isPro);
    }

    @Override
    public FontType fromJson(JsonReader reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader2, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every local starts null so a field that never appears can be detected. str and str5 may
        // stay null, but the others must be filled.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Boolean bool = null;
        while (true) {
            // Each matched name has its value read with the adapter for that field, and the loop
            // exits only through the default branch.
            switch (reader2.selectName(FIELD_NAMES)) {
                case 0:
                    str = Adapters.NullableStringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 1:
                    str2 = Adapters.StringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 2:
                    str3 = Adapters.StringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 3:
                    str4 = Adapters.StringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 4:
                    str5 = Adapters.NullableStringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 5:
                    bool = Adapters.BooleanAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                default:
                    // Any index outside the field list ends the object; required fields must be set by now.
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(str3);
                    Intrinsics.checkNotNull(str4);
                    Intrinsics.checkNotNull(bool);
                    // For {"name":"A","type":"t","preview":"p","isPro":true}, the checks pass and
                    // the result has a null id and fileUrl, with isPro unboxed to true.
                    return new FontType(str, str2, str3, str4, str5, bool.booleanValue());
            }
        }
    }
}
