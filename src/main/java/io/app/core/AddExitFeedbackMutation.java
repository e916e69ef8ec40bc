/*
 * Describes a GraphQL mutation that sends a list of exit feedback reasons and an optional
 * description, and models the reply. A caller builds an instance with the variables. The client
 * then reads the operation text and name from it, writes the variables with serializeVariables and
 * parses the reply through adapter(). The reply nests as Data holding AddExitFeedback, which
 * carries the __typename and a Fragments wrapper around an OperationStatusFragment. Every class
 * here compares, hashes and prints by its field values.
 */
package io.app.core;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AddExitFeedbackMutation implements Mutation<AddExitFeedbackMutation.Data> {
  /**
   * Reasons sent as the required feedbackType list variable; ExitFeedbackType writes each element.
   */
  public final List<FeedbackReason> feedbackType;

  /**
   * Absent leaves the variable out of the request; Present may still hold null, which is sent as
   * JSON null.
   */
  public final Optional<String> description;

  public AddExitFeedbackMutation(List<? extends FeedbackReason> feedbackType,
      Optional<String> description) {
    // Keeps the caller's list itself, not a copy, so later changes to that list show up in the
    // variables, equals and hashCode.
    this.feedbackType = (List<FeedbackReason>)feedbackType;
    this.description = description;
  }

  @Override
  public String id() {
    return "a1d415e26ca4beaa7ea07e750596b3c88070a779682ada08bc7ac4c3684b5c72";
  }

  @Override
  public String document() {
    // The selection asks for __typename and the OperationStatusFragment fields state and error,
    // which match the typename and fragments fields of AddExitFeedback.
    return "mutation AddExitFeedback($feedbackType: [ExitFeedbackType!]!, $description: String) { AddExitFeedback(feedbackType: $feedbackType, description: $description) { __typename ...OperationStatusFragment } }  fragment OperationStatusFragment on OperationStatus { state error }";
  }

  @Override
  public String name() {
    return "AddExitFeedback";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // feedbackType is always written, since the document declares it as a required list.
    writer.name("feedbackType");
    new ListAdapter<>(ExitFeedbackType.INSTANCE).toJson(writer, customScalarAdapters, this.feedbackType);
    // The description is only written when a value was explicitly provided.
    if (this.description instanceof Optional.Present) {
      writer.name("description");
      // PresentAdapter unwraps the Present value and NullableStringAdapter writes it, emitting
      // JSON null when the value is null.
      new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present)this.description);
    } 
  }

  @Override
  public Adapter<Data> adapter() {
    // The false flag means the reply is read without buffering; AddExitFeedbackDataAdapter builds
    // the Data object itself.
    return new ObjectAdapter<>(AddExitFeedbackDataAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof AddExitFeedbackMutation))
      return false; 
    AddExitFeedbackMutation addExitFeedbackMutation = (AddExitFeedbackMutation)other;
    // Equal only when both the reason list and the description Optional match, so an Absent
    // description differs from Present(null).
    return !Intrinsics.areEqual(this.feedbackType, addExitFeedbackMutation.feedbackType) ? false : (!Intrinsics.areEqual(this.description, addExitFeedbackMutation.description) ? false : true);
  }

  @Override
  public int hashCode() {
    // Combines with factor 31: a list hash of 3 and a description hash of 5 give 3 * 31 + 5 = 98.
    return this.feedbackType.hashCode() * 31 + this.description.hashCode();
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("AddExitFeedbackMutation(feedbackType=").append(this.feedbackType).append(", description=").append(this.description).append(')').toString();
  }

  /**
   * Root of the parsed reply; addExitFeedback holds the object returned by the AddExitFeedback
   * field.
   */
  public static final class Data implements Mutation.Data {
    public final AddExitFeedbackMutation.AddExitFeedback addExitFeedback;

    public Data(AddExitFeedbackMutation.AddExitFeedback addExitFeedback) {
      this.addExitFeedback = addExitFeedback;
    }

    @Override
    public boolean equals(Object other) {
      return (this == other) ? true : ((!(other instanceof Data)) ? false : (!Intrinsics.areEqual(this.addExitFeedback, ((Data)other).addExitFeedback) ? false : true));
    }

    @Override
    public int hashCode() {
      return this.addExitFeedback.hashCode();
    }

    @Override
    public String toString() {
      return StringBuilderFactory.create("Data(AddExitFeedback=").append(this.addExitFeedback).append(')').toString();
    }
  }

  public static final class AddExitFeedback {
    /**
     * Concrete type name that the server reports in __typename.
     */
    public final String typename;

    public final AddExitFeedbackMutation.AddExitFeedback.Fragments fragments;

    public AddExitFeedback(String typename,
        AddExitFeedbackMutation.AddExitFeedback.Fragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object other) {
      return (this == other) ? true : ((!(other instanceof AddExitFeedbackMutation.AddExitFeedback)) ? false : (!Intrinsics.areEqual(this.typename, ((AddExitFeedback)other).typename) ? false : (!Intrinsics.areEqual(this.fragments, ((AddExitFeedback)other).fragments) ? false : true)));
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      return StringBuilderFactory.create("AddExitFeedback(__typename=").append(this.typename).append(", fragments=").append(this.fragments).append(')').toString();
    }

    /**
     * Groups the fragments spread on this field; here there is only OperationStatusFragment.
     */
    public static final class Fragments {
      public final OperationStatusFragment operationStatusFragment;

      public Fragments(OperationStatusFragment operationStatusFragment) {
        this.operationStatusFragment = operationStatusFragment;
      }

      @Override
      public boolean equals(Object other) {
        return (this == other) ? true : ((!(other instanceof Fragments)) ? false : (!Intrinsics.areEqual(this.operationStatusFragment, ((Fragments)other).operationStatusFragment) ? false : true));
      }

      @Override
      public int hashCode() {
        return this.operationStatusFragment.hashCode();
      }

      @Override
      public String toString() {
        return StringBuilderFactory.create("Fragments(operationStatusFragment=").append(this.operationStatusFragment).append(')').toString();
      }
    }
  }

  @Override
  public CompiledField rootField() {
    // Root field named data, of the Mutation type, built with no arguments or selections.
    return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
  }
}
