/*
 * Describes an Apollo GraphQL mutation that sends one required String variable, templateIds, and
 * expects back an OperationStatus selection read through OperationStatusFragment. Data,
 * RemoveFavoriteTemplate and Fragments mirror the response shape, each with equals, hashCode and
 * toString over its fields. The response is parsed by RemoveFavoriteTemplateAdapter wrapped in an
 * ObjectAdapter. name, document and id identify the operation to the client, and
 * serializeVariables writes the variable into the request body.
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
public final class RemoveFavoriteTemplateMutation implements Mutation<RemoveFavoriteTemplateMutation.Data> {
    /**
     * Required at construction and the only input to this class's equals, hashCode and toString.
     */
    public final String templateIds;

    public RemoveFavoriteTemplateMutation(String templateIds) {
        // A null argument throws here, so templateIds is never null afterwards.
        Intrinsics.checkNotNullParameter(templateIds, "templateIds");
        this.templateIds = templateIds;
    }

    public static final class Data implements Mutation.Data {
        public final RemoveFavoriteTemplate removeFavoriteTemplate;

        public Data(RemoveFavoriteTemplate removeFavoriteTemplate) {
            this.removeFavoriteTemplate = removeFavoriteTemplate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            // areEqual treats two nulls as equal and otherwise defers to the field's equals.
            return Intrinsics.areEqual(this.removeFavoriteTemplate, data.removeFavoriteTemplate);
        }

        @Override
        public int hashCode() {
            return this.removeFavoriteTemplate.hashCode();
        }

        @Override
        public String toString() {
            return "Data(RemoveFavoriteTemplate=" + this.removeFavoriteTemplate + ')';
        }
    }

    public static final class RemoveFavoriteTemplate {
        public final Fragments fragments;
        public final String typename;

        public RemoveFavoriteTemplate(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveFavoriteTemplate)) {
                return false;
            }
            RemoveFavoriteTemplate removeFavoriteTemplate = (RemoveFavoriteTemplate) other;
            return Intrinsics.areEqual(this.typename, removeFavoriteTemplate.typename) && Intrinsics.areEqual(this.fragments, removeFavoriteTemplate.fragments);
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes as typename times 31 plus fragments, so hashes of 2
            // and 5 give 67.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "RemoveFavoriteTemplate(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        public static final class Fragments {
            public final OperationStatusFragment operationStatusFragment;

            public Fragments(OperationStatusFragment operationStatusFragment) {
                this.operationStatusFragment = operationStatusFragment;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) other;
                return Intrinsics.areEqual(this.operationStatusFragment, fragments.operationStatusFragment);
            }

            @Override
            public int hashCode() {
                return this.operationStatusFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(operationStatusFragment=" + this.operationStatusFragment + ')';
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveFavoriteTemplateMutation)) {
            return false;
        }
        RemoveFavoriteTemplateMutation mutation = (RemoveFavoriteTemplateMutation) other;
        return Intrinsics.areEqual(this.templateIds, mutation.templateIds);
    }

    @Override
    public int hashCode() {
        return this.templateIds.hashCode();
    }

    @Override
    public String toString() {
        return "RemoveFavoriteTemplateMutation(templateIds=" + this.templateIds + ')';
    }

    @Override
    public Adapter<Data> adapter() {
        // Wraps the generated adapter so the response's Data object is parsed as one JSON object.
        return new ObjectAdapter<>(RemoveFavoriteTemplateAdapter.INSTANCE, false);
    }

    @Override
    public String name() {
        return "RemoveFavoriteTemplate";
    }

    @Override
    public String document() {
        // The operation variable $templateIds is bound to the server argument templateId, and the
        // fragment definition is appended to the same string so its state and error fields are
        // selected.
        return "mutation RemoveFavoriteTemplate($templateIds: String!) { RemoveFavoriteTemplate(templateId: $templateIds) { __typename ...OperationStatusFragment } }  fragment OperationStatusFragment on OperationStatus { state error }";
    }

    @Override
    public String id() {
        // Returned unchanged as the operation identifier.
        return "f47d45c76f61cf356eaf7c0c92ec56c2dc72c78c455d2acd24db30f70cfd77fc";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Only a name and value pair is written, with no beginObject or endObject, so the writer
        // must already be inside an object when this is called.
        writer.name("templateIds");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.templateIds);
    }

  @Override
  public CompiledField rootField() {
    // Builds a root field named data of type Mutation with no arguments or selections.
    return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
  }
}
