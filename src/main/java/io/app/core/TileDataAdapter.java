/*
 * Converts TileData to and from JSON with Apollo's adapter API, field by field, under the names in
 * RESPONSE_NAMES. toJson writes all fourteen fields in a fixed order. It uses nullable adapters
 * for thumbnail, thumbnailFrame, markers and ratio, and object adapters for the two marker lists.
 * fromJson accepts names in any order and dispatches on each name's index in RESPONSE_NAMES. It
 * builds the object once no further listed name is found. Neither method opens or closes the JSON
 * object itself; like the marker adapters wrapped in ObjectAdapter here, it relies on its caller
 * for that.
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

public final class TileDataAdapter implements Adapter<TileData> {
    public static final TileDataAdapter INSTANCE = new TileDataAdapter();
    /**
     * Each name's position is its case index in fromJson, so reordering or inserting names
     * requires renumbering the switch.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"_id", "tileId", "isPro", "type", "version", "data", "animPayload", "thumbnail", "thumbnailFrame", "fontName", "markers", "metaEditTextsPayload", "metaElements", "ratio"});

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, TileData tileData) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(tileData, "value");
        jsonWriter.name("_id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, tileData.id);
        jsonWriter.name("tileId");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, tileData.tileId);
        jsonWriter.name("isPro");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, tileData.isPro);
        jsonWriter.name("type");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, tileData.type);
        jsonWriter.name("version");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, tileData.version);
        jsonWriter.name("data");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, tileData.data);
        jsonWriter.name("animPayload");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, tileData.animPayload);
        jsonWriter.name("thumbnail");
        // thumbnail and thumbnailFrame may be null and are then written as JSON null.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, tileData.thumbnail);
        jsonWriter.name("thumbnailFrame");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, tileData.thumbnailFrame);
        jsonWriter.name("fontName");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, tileData.fontName);
        jsonWriter.name("markers");
        // markers may be null as a whole and is then written as JSON null; a non-null list becomes
        // an array of marker objects.
        new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MarkerItemAdapter.INSTANCE, false))).toJson(jsonWriter, customScalarAdapters, tileData.markers);
        jsonWriter.name("metaEditTextsPayload");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, tileData.metaEditTextsPayload);
        jsonWriter.name("metaElements");
        // metaElements is written element by element, as ListAdapter would, with each element as a
        // MarkerAdapter object. Unlike markers, it has no null wrapper.
        Adapter adapterOf = new ObjectAdapter<>(MarkerAdapter.INSTANCE, false);
        Iterable metaElements = tileData.metaElements;
        // A null metaElements throws here, after the earlier fields have already been written.
        Intrinsics.checkNotNullParameter(metaElements, "value");
        jsonWriter.beginArray();
        for (Object element : metaElements) {
            adapterOf.toJson(jsonWriter, customScalarAdapters, element);
        }
        jsonWriter.endArray();
        jsonWriter.name("ratio");
        Adapters.NullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, tileData.ratio);
    }

    @Override
    public TileData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every field starts null, so a field missing from the input is still null when the object
        // is built.
        String str = null;
        Integer num = null;
        Boolean bool = null;
        String str2 = null;
        Integer num2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Integer num3 = null;
        String str6 = null;
        List list = null;
        String str7 = null;
        List list2 = null;
        Double d = null;
        while (true) {
            // selectName gives the index of the next name in RESPONSE_NAMES; a name seen twice
            // keeps its last value.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    num = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    num2 = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    str3 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    str4 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    str5 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    num3 = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    str6 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    // The NullableAdapter accepts a JSON null for markers and turns it into a null
                    // list.
                    list = (List) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MarkerItemAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    str7 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 12:
                    // metaElements has no nullable wrapper, so the input must hold an array here.
                    list2 = new ListAdapter<>(new ObjectAdapter<>(MarkerAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 13:
                    d = Adapters.NullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Any other index ends the loop: the required fields are checked, and a
                    // missing one throws NullPointerException.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(num2);
                    int intValue2 = num2.intValue();
                    Intrinsics.checkNotNull(str3);
                    Intrinsics.checkNotNull(str4);
                    // thumbnail, thumbnailFrame, markers and ratio are not checked and may reach
                    // TileData as null.
                    Intrinsics.checkNotNull(str6);
                    Intrinsics.checkNotNull(str7);
                    Intrinsics.checkNotNull(list2);
                    // Arguments follow the RESPONSE_NAMES order. For example, case 7 fills str5,
                    // the thumbnail, which is the eighth argument.
                    return new TileData(str, intValue, booleanValue, str2, intValue2, str3, str4, str5, num3, str6, list, str7, list2, d);
            }
        }
    }
}
