/*
 * Apollo object adapter for TileData.MetaElement, exposed as a singleton. It reads and writes five
 * nullable fields: path (string list), color (int), colors (int list), paths (list of string
 * lists) and markerId (string). fromJson maps each key through selectName against NAMES, whose
 * order fixes which index fills which field. toJson writes the same five names in the same order.
 */
package io.app.core;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import java.io.IOException;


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
        // Each name's position is the value selectName returns for it, so reordering this list
        // requires reordering the branches in fromJson.
        NAMES = CollectionsKt.listOf(new String[]{"path", "color", "colors", "paths", "markerId"});
    }
    public static final List<String> NAMES;

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List path = null;
        Integer color = null;
        List colors = null;
        List paths = null;
        String markerId = null;

        while (true) {
            // The loop ends at the first index outside 0–4. Fields never matched stay null, so an
            // object with none of these keys yields an element with all five fields null.
            int m = jsonReader.selectName(MarkerAdapter.NAMES);
            if (m == 0) {
                // JSON null gives a null list. A present array must hold non-null strings, because
                // the inner adapter is the non-null StringAdapter.
                path = (List) new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(jsonReader, customScalarAdapters);
            }
            else if (m == 1) {
                color = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            else if (m == 2) {
                // Same rule for colors: the list may be null, but its elements are read with the
                // non-null IntAdapter.
                colors = (List) new NullableAdapter<>(new ListAdapter<>(Adapters.IntAdapter)).fromJson(jsonReader, customScalarAdapters);
            }
            else if (m == 3) {
                // Two list adapters are nested: for example [["a","b"],["c"]] becomes a list of
                // two string lists.
                paths = (List) new NullableAdapter<>(new ListAdapter<>(new ListAdapter<>(Adapters.StringAdapter))).fromJson(jsonReader, customScalarAdapters);
            }
            else {
                if (m != 4) {
                    break;
                }

                // A key repeated in the input overwrites the earlier value, because each match
                // simply reassigns its local.
                markerId = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }

        }
        // Values go into the element's constructor in NAMES order: path, color, colors, paths,
        // markerId.
        return new TileData.MetaElement(path, color, colors, paths, markerId);

    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TileData.MetaElement userDrawnElementsItem = (TileData.MetaElement) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(userDrawnElementsItem, "value");
        // Every name is written even when its value is null, which the nullable adapters emit as
        // JSON null. The output therefore always carries all five keys, and fromJson can read it
        // back.
        jsonWriter.name("path");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        new NullableAdapter<>(new ListAdapter<>(stringAdapter)).toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.path);
        jsonWriter.name("color");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.color);
        jsonWriter.name("colors");
        new NullableAdapter<>(new ListAdapter<>(Adapters.IntAdapter)).toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.colors);
        jsonWriter.name("paths");
        new NullableAdapter<>(new ListAdapter<>(new ListAdapter<>(stringAdapter))).toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.paths);
        jsonWriter.name("markerId");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, userDrawnElementsItem.markerId);
    }

}
