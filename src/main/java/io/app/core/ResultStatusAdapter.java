/*
 * Reads a ResultStatus from its JSON string and writes it back as its safeValue. fromJson compares
 * the raw string against each constant in turn, and toJson is its inverse for every known
 * constant.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Adapter of the GraphQL enum ResultStatus: a name the app does not know reads as UNKNOWN__.
 */
public final class ResultStatusAdapter implements Adapter<ResultStatus> {
    /**
     * One shared instance; the adapter keeps no state, so callers can reuse it.
     */
    public static final ResultStatusAdapter INSTANCE = new ResultStatusAdapter();

    @Override
    public ResultStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String rawValue = reader.nextString();
        // Matching is exact and case-sensitive on safeValue, and the first constant whose
        // safeValue equals the string wins.
        for (ResultStatus status : ResultStatus.values()) {
            if (status.safeValue.equals(rawValue)) {
                return status;
            }
        }
        return ResultStatus.UNKNOWN__;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ResultStatus value) throws IOException {
        // UNKNOWN__ is written as its own safeValue, not as the unrecognised string that was read.
        writer.value(value.safeValue);
    }
}
