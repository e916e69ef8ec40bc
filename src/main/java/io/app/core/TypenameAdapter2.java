package io.app.core;

import java.util.List;

public final class TypenameAdapter2 implements TypeAdapter<RawTemplateQuery.RawTemplate> {
    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();
    public static final List<String> typenameFields = CollectionHelper.listOf("__typename");

    @Override
    public RawTemplateQuery.RawTemplate fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.pGA6Yp(reader, "reader");
        Intrinsics.pGA6Yp(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Loops while the next name matches index 0 of typenameFields. If __typename repeats, the
        // last value wins.
        while (reader.selectName(typenameFields) == 0) {
            str = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The reader is rewound before the fragment read, so the same JSON object feeds both the
        // typename and the TileData fragment.
        reader.rewind();
        reader.rewind();
        TileData tileData = TileDataAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        RawTemplateQuery.RawTemplate.Fragments fragments = new RawTemplateQuery.RawTemplate.Fragments(tileData);
        // str is still null here when the object had no __typename.
        Intrinsics.AyeomO(str);
        return new RawTemplateQuery.RawTemplate(str, fragments);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RawTemplateQuery.RawTemplate value) {
        RawTemplateQuery.RawTemplate value2 = value;
        Intrinsics.pGA6Yp(writer, "writer");
        Intrinsics.pGA6Yp(customScalarAdapters, "customScalarAdapters");
        Intrinsics.pGA6Yp(value2, "value");
        // Writes __typename first, then the fragment's fields into the same object, matching what
        // fromJson reads back.
        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value2.typename);
        RawTemplateQuery.RawTemplate.Fragments fragments = value2.fragments;
        Intrinsics.pGA6Yp(fragments, "value");
        TileDataAdapter.INSTANCE.toJson(writer, customScalarAdapters, fragments.rawTemplateType);
    }
}
