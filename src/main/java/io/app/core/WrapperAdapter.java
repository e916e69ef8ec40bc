/*
 * Converts a font entry between JSON and FontsQuery.AllFont. This class reads or writes the
 * __typename field, and TemplateAdapter handles the other fields of the same object as a FontType.
 * Reading scans ahead for __typename, rewinds, then passes the reader to TemplateAdapter so it
 * sees the object from its start. Writing emits __typename first, then the fragment fields, into
 * the object the writer already has open.
 */
package io.app.core;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class WrapperAdapter implements Adapter {
  public static final WrapperAdapter INSTANCE = new WrapperAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String typename = null;

    while (true) {
      // selectName returns 0 only for __typename, and any other result stops the scan. If the key
      // repeats, typename keeps the last value read.
      int selectName = reader.selectName(RESPONSE_NAMES);

      if (selectName == 0) {
        typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // go back so the fragment is read from the same object
    reader.rewind();
    reader.rewind();

    FontType fontType = TemplateAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    FontsQuery.AllFont.Fragments fragments = new FontsQuery.AllFont.Fragments(fontType);

    // An object without __typename fails here with NullPointerException, after the fragment has
    // already been parsed.
    Intrinsics.checkNotNull(typename);
    return new FontsQuery.AllFont(typename, fragments);
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    FontsQuery.AllFont allFont = (FontsQuery.AllFont) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(allFont, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, allFont.typename);
    FontsQuery.AllFont.Fragments fragments = allFont.fragments;
    Intrinsics.checkNotNullParameter(fragments, "value");
    TemplateAdapter.INSTANCE.toJson(writer, customScalarAdapters, fragments.fontType);
  }
}
