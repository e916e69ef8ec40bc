package io.app.core;

import java.util.List;

public final class WrapperAdapter implements TypeAdapter {
  public static final WrapperAdapter INSTANCE = new WrapperAdapter();

  public static final List<String> RESPONSE_NAMES = ListFactory.listOf("__typename");

  @Override public Object fromJson(JsonReader2 reader, ScalarAdapterSet customScalarAdapters) {
    NullChecks.checkParamNotNull(reader, "reader");
    NullChecks.checkParamNotNull(customScalarAdapters, "customScalarAdapters");
    String typename = null;

    while (true) {
      // Reads __typename only while it is the next field; any other name or the end of the object
      // stops the loop.
      int selectName = reader.selectName(RESPONSE_NAMES);

      if (selectName == 0) {
        typename = (String) BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // go back so the fragment is read from the same object
    reader.rewind();
    reader.rewind();

    TemplateFragment fontType = TemplateAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    FontsQuery.AllFont.Fragments fragments = new FontsQuery.AllFont.Fragments(fontType);

    // typename stays null if the object had no __typename field, and this check runs only after
    // the fragment is parsed.
    NullChecks.assertNotNull(typename);
    return new FontsQuery.AllFont(typename, fragments);
  }

  @Override public void toJson(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, Object value) {
    FontsQuery.AllFont allFont = (FontsQuery.AllFont) value;
    NullChecks.checkParamNotNull(writer, "writer");
    NullChecks.checkParamNotNull(customScalarAdapters, "customScalarAdapters");
    NullChecks.checkParamNotNull(allFont, "value");
    // __typename is written first, and the fragment's fields follow in the same object, which
    // mirrors how fromJson reads them.
    writer.name("__typename");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, allFont.typename);
    FontsQuery.AllFont.Fragments fragments = allFont.fragments;
    NullChecks.checkParamNotNull(fragments, "value");
    TemplateAdapter.INSTANCE.toJson(writer, customScalarAdapters, fragments.fontType);
  }
}
