/*
 * Defines the variable-free Ping query for Apollo: its operation text, name, root field and the
 * adapter that turns response data into PingData. DataAdapter reads the top-level Ping field
 * through nullable and object wrappers, and PayloadAdapter reads state and error inside it. The
 * result is therefore a PingData holding either a PingPayload or null. Equality and hashing depend
 * only on the class, so every PingQuery instance is interchangeable.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The authenticated ping UserRepository.fetchInitialUserPing sends with the user's token
 * ("query Ping { Ping { state error } }"); the token goes in a header, so it has no variables.
 */
public final class PingQuery implements Query<PingQuery.PingData> {

    /**
     * ping is null when the response's Ping field is JSON null or never appears.
     */
    public static final class PingData implements Query.Data {
        public final PingPayload ping;

        public PingData(PingPayload ping) {
            this.ping = ping;
        }

        @Override
        public String toString() {
            return "PingData(Ping=" + this.ping + ')';
        }
    }

    /**
     * Values of the Ping object; once built by PayloadAdapter, state is never null, while error
     * may be.
     */
    public static final class PingPayload {
        public final ResultStatus state;
        public final String error;

        public PingPayload(ResultStatus state, String error) {
            this.state = state;
            this.error = error;
        }

        @Override
        public String toString() {
            return "PingPayload(state=" + this.state + ", error=" + this.error + ')';
        }
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String id() {
        return "";
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(obj.getClass()), Reflection.getOrCreateKotlinClass(PingQuery.class));
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(PingQuery.class).hashCode();
    }

    @Override
    public Adapter<PingData> adapter() {
        return new ObjectAdapter<>(DataAdapter.INSTANCE, false);
    }

    @Override
    public String name() {
        return "Ping";
    }

    @Override
    public String document() {
        // This text must select what the adapters read: Ping at the top, then state and error
        // inside it.
        return "query Ping { Ping { state error } }";
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    /** Response adapter of the data: the Ping object, absent when the server sends none. */
    public static final class DataAdapter implements Adapter<PingData> {
        public static final DataAdapter INSTANCE = new DataAdapter();

        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("Ping");

        @Override
        public PingData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            PingPayload ping = null;
            // Reads as long as the next matched name is Ping (index 0). A repeated Ping leaves the
            // last value, and a missing one leaves ping null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // NullableAdapter turns a JSON null into null; otherwise ObjectAdapter enters the
                // object and PayloadAdapter reads its fields.
                ping = new NullableAdapter<>(new ObjectAdapter<>(PayloadAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
            return new PingData(ping);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PingData value) throws IOException {
            writer.name("Ping");
            // The same wrapper chain writes a null ping as JSON null under the Ping key.
            new NullableAdapter<>(new ObjectAdapter<>(PayloadAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.ping);
        }
    }

    /**
     * Reads and writes the Ping object's fields with the same indexes and rules as
     * OperationStatusAdapter: 0 for state, 1 for error, and state required.
     */
    public static final class PayloadAdapter implements Adapter<PingPayload> {
        public static final PayloadAdapter INSTANCE = new PayloadAdapter();

        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("state", "error");

        @Override
        public PingPayload fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ResultStatus state = null;
            String error = null;
            while (true) {
                int selection = reader.selectName(RESPONSE_NAMES);
                if (selection == 0) {
                    state = ResultStatusAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                } else if (selection == 1) {
                    error = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    // A Ping object without a state field makes checkNotNull throw, which keeps
                    // PingPayload.state non-null.
                    Intrinsics.checkNotNull(state);
                    return new PingPayload(state, error);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PingPayload value) throws IOException {
            // state and then error are written on every call, error included when it is null.
            writer.name("state");
            ResultStatusAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.state);
            writer.name("error");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.error);
        }
    }
}
