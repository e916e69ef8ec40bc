/*
 * Converts between the JSON object of an operation-status selection and an
 * OperationStatusFragment. fromJson reads fields in whatever order they arrive, matching each name
 * against RESPONSE_NAMES, and toJson writes them back in a fixed order. The state field goes
 * through ResultStatusAdapter and error through Apollo's nullable string adapter, so error may be
 * null while state may not. The adapter keeps nothing between calls, which is why one shared
 * INSTANCE can serve every read and write.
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
 * Response adapter of OperationStatusFragment: reads and writes its fields state and error in the
 * object of the field that spreads the fragment.
 */
public final class OperationStatusAdapter implements Adapter<OperationStatusFragment> {
    public static final OperationStatusAdapter INSTANCE = new OperationStatusAdapter();

    /**
     * selectName returns the index of the matched name in this list, so fromJson's branches rely
     * on this order: 0 is state and 1 is error.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("state", "error");

    @Override
    public OperationStatusFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResultStatus state = null;
        String error = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop, and the object is taken as finished.
            int selection = reader.selectName(RESPONSE_NAMES);
            if (selection == 0) {
                state = ResultStatusAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            } else if (selection == 1) {
                // A JSON null here comes back as a null error.
                error = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // state is required: if the object ends without a state field, checkNotNull throws
                // rather than building a fragment with a null state.
                Intrinsics.checkNotNull(state);
                return new OperationStatusFragment(state, error);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OperationStatusFragment value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both names are written every time, so the output carries an error key even when error is
        // null.
        writer.name("state");
        ResultStatusAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.state);
        writer.name("error");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.error);
    }
}
