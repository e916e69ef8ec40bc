/*
 * Apollo adapter for the AddExitFeedback result. fromJson reads __typename, rewinds the reader and
 * parses the same object again as an OperationStatusFragment, then wraps both in the result.
 * toJson writes __typename and then the fragment's fields into the same object.
 */
package io.app.core;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;


import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TypenameResponseAdapter implements Adapter<AddExitFeedbackMutation.AddExitFeedback> {
  public static final TypenameResponseAdapter INSTANCE = new TypenameResponseAdapter();

  /**
   * Only __typename is selected by name; every other field is left to the fragment adapter.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public AddExitFeedbackMutation.AddExitFeedback fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    OperationStatusFragment fragmentData = null;

    // selectName yields 0 for __typename; any other result ends the loop.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                               continue;
        default: break;
      }
      break;
    }

    // The reader is rewound so that the fragment adapter reads the object from its start,
    // including fields the loop already passed.
    reader.rewind();
    reader.rewind();
    fragmentData = OperationStatusAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    AddExitFeedbackMutation.AddExitFeedback.Fragments fragments =
            new AddExitFeedbackMutation.AddExitFeedback.Fragments(fragmentData);

    // A response without __typename fails here with a NullPointerException rather than producing a
    // result with a null typename.
    Intrinsics.checkNotNull(typename);
    return new AddExitFeedbackMutation.AddExitFeedback(
            typename,
            fragments
            );
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AddExitFeedbackMutation.AddExitFeedback value) throws IOException {
    // The fragment fields follow __typename in the same object with no name of their own, matching
    // how fromJson reads them back from that one object.
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    AddExitFeedbackMutation.AddExitFeedback.Fragments fragments = value.fragments;
    OperationStatusAdapter.INSTANCE.toJson(writer, customScalarAdapters, fragments.operationStatusFragment);
  }
}
