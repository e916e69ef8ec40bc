/*
 * Apollo JSON adapter for the UpdateUtmSource result of the UTM-source update mutation. Reading
 * collects __typename, then rewinds the reader and lets the operation-status fragment adapter
 * parse the same object, and combines both into one value. Writing emits __typename and then the
 * fragment's fields, so both land in one JSON object. It does not open or close that object
 * itself; the calling adapter must have begun it.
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

public final class TypenameAdapter4 implements Adapter<UpdateUtmSourceMutation.UpdateUtmSource> {
  public static final TypenameAdapter4 INSTANCE = new TypenameAdapter4();

  
  /**
   * The only field this adapter matches by name; every other field goes to the fragment adapter.
   */
  public static final List<String> ROOT_FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public UpdateUtmSourceMutation.UpdateUtmSource fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String __typename = null;
    while (true) {
      // selectName gives 0 for "__typename" and a negative value for any other name or the end of
      // the object, which sends control to the default branch.
      int __selection = reader.selectName(ROOT_FIELD_NAMES);
      switch (__selection) {
        case 0: {
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        }
        default: {
          // Rewinding lets the fragment adapter read the object's fields from the start, including
          // those already passed here.
          reader.rewind();
          reader.rewind();
          OperationStatusFragment operationStatusFragment = OperationStatusAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          UpdateUtmSourceMutation.UpdateUtmSource.Fragments fragments = new UpdateUtmSourceMutation.UpdateUtmSource.Fragments(operationStatusFragment);
          // Throws when no __typename was read before the first other field, since the result
          // requires it.
          Intrinsics.checkNotNull(__typename);
          return new UpdateUtmSourceMutation.UpdateUtmSource(__typename, fragments);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateUtmSourceMutation.UpdateUtmSource value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    Intrinsics.checkNotNullParameter(value.fragments, "value");
    // The fragment's fields follow __typename in the same JSON object.
    OperationStatusAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.fragments.operationStatusFragment);
  }
}
