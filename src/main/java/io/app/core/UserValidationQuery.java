package io.app.core;


import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import kotlin.jvm.internal.Intrinsics;
public final class UserValidationQuery implements Query<UserValidationQuery.Data> {
    public static final class Data implements Query.QueryData {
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
            return TextBuilder.builder("Data(ValidateToken=").append(this.validateToken).append(')').toString();
        }
    }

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
            return this.state == validateToken.state && Intrinsics.areEqual(this.error, validateToken.error);
        }

        @Override
        public final int hashCode() {
            int hashCode = this.state.hashCode() * 31;
            String str = this.error;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return TextBuilder.builder("ValidateToken(state=").append(this.state).append(", error=").append(this.error)
                    .append(')').toString();
        }
    }

    @Override
    public final void writeVariables(GraphJsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.requireParam(writer, "writer");
        Intrinsics.requireParam(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String operationId() {
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && Intrinsics.areEqual(ClassRefs.of(obj.getClass()), ClassRefs.of(UserValidationQuery.class));
    }

    @Override
    public final int hashCode() {
        return ClassRefs.of(UserValidationQuery.class).hashCode();
    }

    @Override
    public final DataAdapter<Data> responseAdapter() {
        return AdapterFactory.objectAdapter(UserValidationDataAdapter.INSTANCE, false, 1);
    }

    @Override
    public final String name() {
        return "UserValidation";
    }

    @Override
    public final String queryDocument() {
        return "query UserValidation { ValidateToken { state error } }";
    }
}
