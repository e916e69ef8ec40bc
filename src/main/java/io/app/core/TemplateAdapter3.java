/*
 * Converts a template record between Apollo JSON and TemplatePayload in both directions, through
 * one stateless shared adapter. fromJson matches each incoming key against FIELD_NAMES by
 * position, stores the value in a local typed slot, and builds the payload once the reader yields
 * no further listed name; toJson writes the same nineteen keys back in that same order.
 * FIELD_NAMES, the switch cases in fromJson and the write order in toJson must stay aligned,
 * because a name's index in the list is the case number that decodes it. Nested fontId objects are
 * delegated to FontIdAdapter.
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

/**
 * Keeps no per-call state beyond the two shared constants, so the single INSTANCE can serve every
 * parse and write.
 */
public final class TemplateAdapter3 implements Adapter<TemplatePayload> {
    public static final TemplateAdapter3 INSTANCE = new TemplateAdapter3();
    /**
     * Order matters: selectName returns the position of the matched key, e.g. "version" sits at
     * index 8 and lands in case 8; inserting a name shifts every later case.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"_id", "category", "rawType", "categoryId", "videoPreviewUrl", "thumbnailUrl", "bgType", "isPro", "version", "tileId", "fontId", "imageAssetUrl", "videoAssetUrl", "payload", "inProd", "hasMusic", "ratio", "isFavorite", "createdAt"});

    @Override
    public TemplatePayload fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Kotlin null checks that throw NullPointerException naming the parameter if the reader or
        // the scalar adapters are null.
        Intrinsics.checkNotNull(jsonReader, "reader");
        Intrinsics.checkNotNull(customScalarAdapters, "customScalarAdapters");
        // Every slot starts null so the default branch can tell which keys never appeared; a key
        // seen twice simply overwrites its slot with the later value.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Integer num = null;
        Boolean bool = null;
        Integer num2 = null;
        Integer num3 = null;
        TemplatePayload.FontId fontId = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Double d = null;
        Boolean bool4 = null;
        Object obj2 = null;
        // Runs once per recognised key; each case decodes exactly one value and continues to the
        // next name.
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    // Required keys use the non-null adapters; the nullable variants in cases 1-3,
                    // 10-12 and 17 accept JSON null and leave the slot null.
                    str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    str2 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    str3 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    str4 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    str5 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    str6 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 8:
                    num2 = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 9:
                    num3 = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 10:
                    // A JSON null fontId leaves the slot null; a present object is decoded by
                    // FontIdAdapter through ObjectAdapter, with a new wrapper pair built each time
                    // this key is read.
                    fontId = (TemplatePayload.FontId) new NullableAdapter<>(new ObjectAdapter<>(FontIdAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 11:
                    str7 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 12:
                    str8 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 13:
                    str9 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 14:
                    bool2 = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 15:
                    bool3 = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 16:
                    d = (Double) Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 17:
                    bool4 = Adapters.NullableBooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 18:
                    // createdAt is kept as whatever untyped value AnyAdapter produces, so its
                    // shape is not checked here, though the null check below still requires it to
                    // be present.
                    obj2 = Adapters.AnyAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                // Any index outside 0-18 ends the object: required slots are verified and the
                // payload is built.
                default:
                    // Each check throws NullPointerException when a required key was absent or
                    // null, e.g. a record without thumbnailUrl fails here instead of yielding a
                    // partial payload; category, rawType, categoryId, fontId, imageAssetUrl,
                    // videoAssetUrl and isFavorite are not checked and may stay null.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str5);
                    Intrinsics.checkNotNull(str6);
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    Intrinsics.checkNotNull(num2);
                    int intValue2 = num2.intValue();
                    Intrinsics.checkNotNull(num3);
                    int intValue3 = num3.intValue();
                    Intrinsics.checkNotNull(str9);
                    Intrinsics.checkNotNull(bool2);
                    boolean booleanValue2 = bool2.booleanValue();
                    Intrinsics.checkNotNull(bool3);
                    boolean booleanValue3 = bool3.booleanValue();
                    Intrinsics.checkNotNull(d);
                    double doubleValue = d.doubleValue();
                    Intrinsics.checkNotNull(obj2);
                    // Arguments follow FIELD_NAMES order; "_id" fills the first parameter, which
                    // toJson reads back as templateId.
                    TemplatePayload templatePayload = new TemplatePayload(str, str2, str3, str4, str5, str6, intValue, booleanValue, intValue2, intValue3, fontId, str7, str8, str9, booleanValue2, booleanValue3, doubleValue, bool4, obj2);
                    return templatePayload;
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, TemplatePayload templatePayload) throws IOException {
        Intrinsics.checkNotNull(jsonWriter, "writer");
        Intrinsics.checkNotNull(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNull(templatePayload, "value");
        // The JSON key "_id" maps to the templateId field, just as "fontId" maps to font below.
        jsonWriter.name("_id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.templateId);
        jsonWriter.name("category");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.category);
        jsonWriter.name("rawType");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.rawType);
        jsonWriter.name("categoryId");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.categoryId);
        jsonWriter.name("videoPreviewUrl");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.videoPreviewUrl);
        jsonWriter.name("thumbnailUrl");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.thumbnailUrl);
        jsonWriter.name("bgType");
        // Primitive fields are boxed for the generic adapters, so on this side they are never
        // null.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(templatePayload.bgType));
        jsonWriter.name("isPro");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(templatePayload.isPro));
        jsonWriter.name("version");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(templatePayload.version));
        jsonWriter.name("tileId");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(templatePayload.tileId));
        jsonWriter.name("fontId");
        // A null font is written as JSON null through NullableAdapter, matching how fromJson
        // accepts it.
        new NullableAdapter<>(new ObjectAdapter<>(FontIdAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, templatePayload.font);
        jsonWriter.name("imageAssetUrl");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.imageAssetUrl);
        jsonWriter.name("videoAssetUrl");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.videoAssetUrl);
        jsonWriter.name("payload");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.payload);
        jsonWriter.name("inProd");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(templatePayload.inProd));
        jsonWriter.name("hasMusic");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(templatePayload.hasMusic));
        jsonWriter.name("ratio");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(templatePayload.ratio));
        jsonWriter.name("isFavorite");
        // isFavorite is the only boxed Boolean, so null is written as JSON null rather than a
        // default false.
        Adapters.NullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.isFavorite);
        jsonWriter.name("createdAt");
        // createdAt goes through AnyAdapter, so whatever structure fromJson stored is written back
        // in that form.
        Adapters.AnyAdapter.toJson(jsonWriter, customScalarAdapters, templatePayload.createdAt);
    }
}
