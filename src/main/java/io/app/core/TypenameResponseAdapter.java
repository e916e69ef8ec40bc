package io.app.core;


import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TypenameResponseAdapter implements FieldAdapter<AddExitFeedbackMutation.AddExitFeedback> {
  public static final TypenameResponseAdapter INSTANCE = new TypenameResponseAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionHelper.listOf("__typename");

  @Override
  public AddExitFeedbackMutation.AddExitFeedback read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String typename = null;
    FragmentData fragmentData = null;

    while (true) {
      // Only __typename is read by name. Any other result of selectName leaves the switch and then
      // the loop.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = Adapters.STRING.read(reader, customScalarAdapters);
                               continue;
        default: break;
      }
      break;
    }

    // The reader is rewound so FragmentDataAdapter parses the same object again from the start.
    reader.rewind();
    reader.rewind();
    fragmentData = FragmentDataAdapter.INSTANCE.read(reader, customScalarAdapters);
    AddExitFeedbackMutation.AddExitFeedback.Fragments fragments =
            new AddExitFeedbackMutation.AddExitFeedback.Fragments(fragmentData);

    // __typename must have been present. This is checked only after the fragment data has been
    // read.
    Intrinsics.requireNotNull(typename);
    return new AddExitFeedbackMutation.AddExitFeedback(
            typename,
            fragments
            );
  }

  @Override
  public void write(JsonOutputWriter writer, CustomScalarAdapters customScalarAdapters, AddExitFeedbackMutation.AddExitFeedback value) {
    // __typename is written first, then the fragment fields into the same object.
    writer.name("__typename");
    Adapters.STRING.write(writer, customScalarAdapters, value.typename);
    AddExitFeedbackMutation.AddExitFeedback.Fragments fragments = value.fragments;
    FragmentDataAdapter.INSTANCE.write(writer, customScalarAdapters, fragments.fields);
  }
}
