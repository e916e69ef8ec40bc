/*
 * Reads the Google sign-in mutation's JSON response into UserAuthMutation.Data and writes it back
 * out. The outer adapter reads the single root field through a nullable, buffered object adapter,
 * which hands the object to AddUserFromGoogleAdapter. That adapter reads __typename, rewinds, and
 * lets AuthPayloadAdapter read the fragment's fields from the same object. toJson takes the same
 * path in reverse.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of UserAuthMutation.Data: the root field AddUserFromGoogle (may be null), whose
 * object holds __typename and the AuthPayloadFragment fields.
 */
public final class UserAuthDataAdapter implements Adapter<UserAuthMutation.Data> {
    public static final UserAuthDataAdapter INSTANCE = new UserAuthDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("AddUserFromGoogle");

    @Override
    public UserAuthMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UserAuthMutation.AddUserFromGoogle addUserFromGoogle = null;
        // selectName returns 0 while the next listed name is AddUserFromGoogle. If the field never
        // appears, the loop does not run and Data gets null, just as it would for a JSON null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The true flag buffers the object so the inner adapter can rewind over it, and
            // NullableAdapter returns null for a JSON null without opening an object.
            addUserFromGoogle = new NullableAdapter<>(new ObjectAdapter<>(AddUserFromGoogleAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        return new UserAuthMutation.Data(addUserFromGoogle);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserAuthMutation.Data value) throws IOException {
        writer.name("AddUserFromGoogle");
        new NullableAdapter<>(new ObjectAdapter<>(AddUserFromGoogleAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.AddUserFromGoogle);
    }

    public static final class AddUserFromGoogleAdapter implements Adapter<UserAuthMutation.AddUserFromGoogle> {
        public static final AddUserFromGoogleAdapter INSTANCE = new AddUserFromGoogleAdapter();

        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @Override
        public UserAuthMutation.AddUserFromGoogle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Rewinding sends the reader back to the start of the buffered object, so
            // AuthPayloadAdapter sees every field no matter where __typename appeared among them.
            reader.rewind();
            AuthPayloadFragment authPayloadFragment = AuthPayloadAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            // An object without __typename fails here with a NullPointerException, after the
            // fragment has already been read.
            Intrinsics.checkNotNull(typename);
            return new UserAuthMutation.AddUserFromGoogle(typename, new UserAuthMutation.AddUserFromGoogle.Fragments(authPayloadFragment));
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserAuthMutation.AddUserFromGoogle value) throws IOException {
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
            // No field name is written before the fragment, because its adapter writes its own
            // fields into the object that already holds __typename.
            AuthPayloadAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.fragments.authPayloadFragment);
        }
    }
}
