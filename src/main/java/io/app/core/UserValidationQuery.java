/*
 * GraphQL query with no variables that asks for the ValidateToken field with its state and error,
 * together with the result types it is parsed into. Responses are read through
 * UserValidationDataAdapter wrapped in an object adapter, while the query text, name and root
 * field describe the operation to the client. Because there are no variables, all instances
 * compare equal and share one hash.
 */
package io.app.core;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.Reflection;


import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import kotlin.jvm.internal.Intrinsics;
public final class UserValidationQuery implements Query<UserValidationQuery.Data> {
    /**
     * Response root. Its hashCode dereferences validateToken, so it expects a non-null value.
     */
    public static final class Data implements Query.Data {
        public final ValidateToken validateToken;

        public Data(ValidateToken validateToken) {
            this.validateToken = validateToken;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.validateToken, ((Data) other).validateToken);
        }

        @Override
        public final int hashCode() {
            return this.validateToken.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.create("Data(ValidateToken=").append(this.validateToken).append(')').toString();
        }
    }

    /**
     * Result of the token check: a status and an optional error message.
     */
    public static final class ValidateToken {
        public final ResultStatus state;
        public final String error;

        public ValidateToken(ResultStatus state, String error) {
            this.state = state;
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidateToken)) {
                return false;
            }
            ValidateToken validateToken = (ValidateToken) other;
            // state is compared by reference and error by value, with two nulls counting as equal.
            return this.state == validateToken.state && Intrinsics.areEqual(this.error, validateToken.error);
        }

        @Override
        public final int hashCode() {
            // For a status with hash h and a null error, the result is 31 * h.
            int hashCode = this.state.hashCode() * 31;
            String str = this.error;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return StringBuilders.create("ValidateToken(state=").append(this.state).append(", error=").append(this.error)
                    .append(')').toString();
        }
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Only checks the arguments, since there are no variables to write.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String id() {
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality rests only on the runtime class, since the query holds no fields.
        return obj != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(obj.getClass()), Reflection.getOrCreateKotlinClass(UserValidationQuery.class));
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(UserValidationQuery.class).hashCode();
    }

    @Override
    public final Adapter<Data> adapter() {
        // The object adapter reads and writes the data inside an enclosing JSON object.
        return new ObjectAdapter<>(UserValidationDataAdapter.INSTANCE, false);
    }

    @Override
    public final String name() {
        return "UserValidation";
    }

    @Override
    public final String document() {
        // The text requests exactly the two fields held by ValidateToken.
        return "query UserValidation { ValidateToken { state error } }";
    }

  @Override
  public CompiledField rootField() {
    // The root field is named data and typed as the Query object.
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }
}
