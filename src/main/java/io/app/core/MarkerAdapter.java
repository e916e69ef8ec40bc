package io.app.core;


import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MarkerAdapter implements Adapter {
    public static final MarkerAdapter INSTANCE;

    static {
        final MarkerAdapter markerAdapter = new MarkerAdapter();
        INSTANCE = markerAdapter;
        // Order matters here: fromJson maps the index returned by selectName onto these names,
        // from 0 for path through 4 for markerId.
        NAMES = CollectionHelper.listOf(new String[]{"path", "color", "colors", "paths", "markerId"});
    }
    public static final List<String> NAMES;

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List path = null;
        Integer color = null;
        List colors = null;
        List paths = null;
        String markerId = null;

        while (true) {
            // Any result outside 0–4 ends the loop. Fields never seen stay null, and a repeated
            // field keeps its last value.
            int m = jsonReader.selectName(MarkerAdapter.NAMES);
            if (m == 0) {
                path = (List) Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(jsonReader, customScalarAdapters);
            }
            else if (m == 1) {
                color = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            else if (m == 2) {
                colors = (List) Adapters.nullable(Adapters.list(Adapters.IntAdapter)).fromJson(jsonReader, customScalarAdapters);
            }
            else if (m == 3) {
                // paths nests lists: only the outer list may be null, while the inner lists and
                // their strings may not.
                paths = (List) Adapters.nullable(Adapters.list(Adapters.list(Adapters.StringAdapter))).fromJson(jsonReader, customScalarAdapters);
            }
            else {
                if (m != 4) {
                    break;
                }

                markerId = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }

        }
        // The element is built even from an empty object, in which case every field is null.
        return new MarkerQuery.UserDrawnElement(path, color, colors, paths, markerId);

    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        MarkerQuery.UserDrawnElement userDrawnElementsItem = (MarkerQuery.UserDrawnElement) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(userDrawnElementsItem, "value");
        // All five names are always written, nulls included, in the same order as NAMES.
        jsonWriter.name("path");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        Adapters.nullable(Adapters.list(stringAdapter)).toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.path);
        jsonWriter.name("color");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.color);
        jsonWriter.name("colors");
        Adapters.nullable(Adapters.list(Adapters.IntAdapter)).toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.colors);
        jsonWriter.name("paths");
        Adapters.nullable(Adapters.list(Adapters.list(stringAdapter))).toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.paths);
        jsonWriter.name("markerId");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.markerId);
    }

}
