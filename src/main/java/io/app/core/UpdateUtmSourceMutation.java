/*
 * Apollo GraphQL mutation that sends one required utmSource string and expects an OperationStatus
 * result read through a fragment. id gives a fixed operation id and document gives the query text.
 * serializeVariables writes the single variable, and adapter parses the response through
 * UpdateUtmSourceDataAdapter. The nested Data, UpdateUtmSource and Fragments classes hold the
 * parsed response, and equality compares all of their fields.
 */
package io.app.core;
import com.apollographql.apollo3.api.Adapter;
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


import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
public final class UpdateUtmSourceMutation implements Mutation<UpdateUtmSourceMutation.Data> {
  public final String utmSource;

  @Override
  public String id() {
    // Apollo uses this id to identify the operation, for example for persisted queries, so it must
    // stay in step with the text returned by document.
    return "ed0973b482b880c16611e0918ffbd38514966b34cf333d67cecada98efefab73";
  }

  @Override
  public String document() {
    // The variable is declared String!, which matches the constructor's rejection of null.
    return "mutation updateUtmSource($utmSource: String!) { UpdateUtmSource(utmSource: $utmSource) { __typename ...OperationStatusFragment } }  fragment OperationStatusFragment on OperationStatus { state error }";
  }

  @Override
  public String name() {
    return "updateUtmSource";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Only the field name and its value are written here; no object is begun or ended around them.
    writer.name("utmSource");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, utmSource);
  }

  @Override
  public Adapter<UpdateUtmSourceMutation.Data> adapter() {
    // buffered is false, so the response object is read straight from the stream rather than first
    // copied into a map.
    return new ObjectAdapter<>(UpdateUtmSourceDataAdapter.INSTANCE, false);
  }

  public UpdateUtmSourceMutation(String utmSource) {
    Intrinsics.checkNotNullParameter(utmSource, "utmSource");
    this.utmSource = utmSource;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UpdateUtmSourceMutation)) return false;

    UpdateUtmSourceMutation qn = (UpdateUtmSourceMutation) o;
    if (!Intrinsics.areEqual(utmSource, qn.utmSource)) return false;

    return true;
  }

  @Override
  public int hashCode() {
   // Agrees with equals, which compares only utmSource; the constructor guarantees the value is
   // non-null.
   return utmSource.hashCode();
  }

  @Override
  public String toString() {
    return "UpdateUtmSourceMutation(utmSource=" + utmSource + ')';
  }

  /**
   * Root response field: the __typename plus the fragment data spread into it.
   */
  public static final class UpdateUtmSource {
    public final String typename;

    public final UpdateUtmSource.Fragments fragments;

    public UpdateUtmSource(String typename, UpdateUtmSource.Fragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UpdateUtmSource)) return false;

      UpdateUtmSource i = (UpdateUtmSource) o;
      if (!Intrinsics.areEqual(typename, i.typename)) return false;

      if (!Intrinsics.areEqual(fragments, i.fragments)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Combines the hashes as typename times 31 plus fragments; both fields must be non-null or
      // this throws, while equals accepts nulls through areEqual.
      int i = typename.hashCode() * 31;
      return fragments.hashCode() + i;
    }

    @Override
    public String toString() {
      return "UpdateUtmSource(__typename=" + typename
          + ", fragments=" + fragments
          + ')';
    }

    /**
     * Wraps the OperationStatusFragment spread, whose selected fields in the document are state
     * and error.
     */
    public static final class Fragments {
      public final OperationStatusFragment operationStatusFragment;

      public Fragments(OperationStatusFragment operationStatusFragment) {
        this.operationStatusFragment = operationStatusFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Fragments)) return false;

        Fragments gr = (Fragments) o;
        if (!Intrinsics.areEqual(operationStatusFragment, gr.operationStatusFragment)) return false;

        return true;
      }

      @Override
      public int hashCode() {
        return operationStatusFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(operationStatusFragment=" + operationStatusFragment + ')';
      }
    }
  }

  /**
   * Top-level response data; its one field holds the UpdateUtmSource root field.
   */
  public static final class Data implements Mutation.Data {
    public final UpdateUtmSourceMutation.UpdateUtmSource updateUtmSource;

    public Data(UpdateUtmSourceMutation.UpdateUtmSource updateUtmSource) {
      this.updateUtmSource = updateUtmSource;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UpdateUtmSourceMutation.Data)) return false;

      Data gr = (Data) o;
      if (!Intrinsics.areEqual(updateUtmSource, gr.updateUtmSource)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Needs a non-null updateUtmSource, while equals compares it with areEqual, which also
      // accepts null.
      return updateUtmSource.hashCode();
    }

    @Override
    public String toString() {
      return "Data(UpdateUtmSource=" + updateUtmSource + ')';
    }
  }

  @Override
  public CompiledField rootField() {
    // Root field named data of type Mutation, built without adding any selections or arguments.
    return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
  }
}
