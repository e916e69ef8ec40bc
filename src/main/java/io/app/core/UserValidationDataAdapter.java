/*
 * Reads and writes the token-validation query's response, whose ValidateToken object holds a
 * required state and an optional error. The outer adapter reads ValidateToken through an
 * unbuffered object adapter, since nothing rewinds, and passes it to ValidateTokenAdapter.
 * ValidateTokenAdapter fills the state from ResultStatusAdapter and the error as a nullable
 * string. toJson writes the same two fields in the same order.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of UserValidationQuery.Data ("query UserValidation { ValidateToken { state error } }"),
 * with the adapter of its ValidateToken object.
 */
public final class UserValidationDataAdapter implements Adapter<UserValidationQuery.Data> {
    public static final UserValidationDataAdapter INSTANCE = new UserValidationDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("ValidateToken");

    @Override
    public UserValidationQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UserValidationQuery.ValidateToken validateToken = null;
        // The loop runs once for each ValidateToken name the reader reports, so a repeated key
        // overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            validateToken = new ObjectAdapter<>(ValidateTokenAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A missing ValidateToken throws a NullPointerException here rather than yielding a Data
        // with no token.
        Intrinsics.checkNotNull(validateToken);
        return new UserValidationQuery.Data(validateToken);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserValidationQuery.Data value) throws IOException {
        writer.name("ValidateToken");
        new ObjectAdapter<>(ValidateTokenAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.validateToken);
    }

    public static final class ValidateTokenAdapter implements Adapter<UserValidationQuery.ValidateToken> {
        public static final ValidateTokenAdapter INSTANCE = new ValidateTokenAdapter();

        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("state", "error");

        @Override
        public UserValidationQuery.ValidateToken fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ResultStatus state = null;
            String error = null;
            // selectName returns 0 for state and 1 for error, and any other value ends the object.
            // The fields may arrive in either order, and the last occurrence wins.
            while (true) {
                int selection = reader.selectName(RESPONSE_NAMES);
                if (selection == 0) {
                    state = ResultStatusAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                } else if (selection == 1) {
                    error = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    // An object with no state, or with a state that reads as null, throws a
                    // NullPointerException, while a missing error simply stays null.
                    Intrinsics.checkNotNull(state);
                    return new UserValidationQuery.ValidateToken(state, error);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserValidationQuery.ValidateToken value) throws IOException {
            writer.name("state");
            ResultStatusAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.state);
            writer.name("error");
            // An error of null is still written as an explicit JSON null, so the output always
            // carries both keys.
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.error);
        }
    }
}
