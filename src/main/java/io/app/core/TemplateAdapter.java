package io.app.core;

import java.util.List;

/**
 * Reads and writes a Template as six JSON fields. This class neither begins nor ends the enclosing
 * object.
 */
public final class TemplateAdapter implements TypeAdapter<Template> {
    public static final TemplateAdapter INSTANCE = new TemplateAdapter();
    /**
     * selectName returns an index into this list, so reordering it changes the meaning of every
     * case in fromJson.
     */
    public static final List<String> FIELD_NAMES = CollectionHelper.listOf("_id", "name", "type", "preview", "fileUrl", "isPro");

    @Override
    public void toJson(JsonOutput jsonWriter, ScalarAdapterRegistry customScalarAdapters, Template value) {
        NullChecks.checkParameter(jsonWriter, "writer");
        NullChecks.checkParameter(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameter(value, "value");
        // Only _id and fileUrl go through the nullable adapter; the other fields must be non-null.
        jsonWriter.name("_id");
        BuiltInAdapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("name");
        BuiltInAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.name);
        jsonWriter.name("type");
        BuiltInAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.type);
        jsonWriter.name("preview");
        BuiltInAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.preview);
        jsonWriter.name("fileUrl");
        BuiltInAdapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.fileUrl);
        jsonWriter.name("isPro");
        BuiltInAdapters.booleanAdapter.toJson(jsonWriter, customScalarAdapters, value.isPro);
    }

    @Override
    public Template fromJson(JsonReader2 reader2, ScalarAdapterRegistry customScalarAdapters) {
        NullChecks.checkParameter(reader2, "reader");
        NullChecks.checkParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Boolean bool = null;
        // Each pass reads one named field. If a name repeats, its later value overwrites the
        // earlier one.
        while (true) {
            switch (reader2.selectName(FIELD_NAMES)) {
                case 0:
                    str = BuiltInAdapters.nullableStringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 1:
                    str2 = BuiltInAdapters.stringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 2:
                    str3 = BuiltInAdapters.stringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 3:
                    str4 = BuiltInAdapters.stringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 4:
                    str5 = BuiltInAdapters.nullableStringAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                case 5:
                    bool = BuiltInAdapters.booleanAdapter.fromJson(reader2, customScalarAdapters);
                    break;
                default:
                    // Any index outside the field list ends the object; required fields must be set by now.
                    NullChecks.checkNotNull(str2);
                    NullChecks.checkNotNull(str3);
                    NullChecks.checkNotNull(str4);
                    NullChecks.checkNotNull(bool);
                    // _id and fileUrl stay null when absent. isPro is unboxed only after its null
                    // check.
                    return new Template(str, str2, str3, str4, str5, bool.booleanValue());
            }
        }
    }
}
