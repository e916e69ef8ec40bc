/*
 * Apollo adapter that reads and writes the token field of AuthPayloadFragment. It holds no state,
 * so the one INSTANCE serves every call.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of AuthPayloadFragment: its field token, read in the object that spreads it.
 */
public final class AuthPayloadAdapter implements Adapter<AuthPayloadFragment> {
    public static final AuthPayloadAdapter INSTANCE = new AuthPayloadAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("token");

    @Override
    public AuthPayloadFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String token = null;
        // The loop runs while the next name is token (index 0 in RESPONSE_NAMES). Any other name,
        // or the end of the object, stops it and leaves the rest to the caller that spreads this
        // fragment. A repeated token keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing or null token fails here, so no fragment is built without a token.
        Intrinsics.checkNotNull(token);
        return new AuthPayloadFragment(token);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AuthPayloadFragment value) throws IOException {
        writer.name("token");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token);
    }
}
