package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of UpdateUtmSourceMutation.Data: the root field UpdateUtmSource.
 */
public final class UpdateUtmSourceDataAdapter implements Adapter<UpdateUtmSourceMutation.Data> {
    public static final UpdateUtmSourceDataAdapter INSTANCE = new UpdateUtmSourceDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("UpdateUtmSource");

    @Override
    public UpdateUtmSourceMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UpdateUtmSourceMutation.UpdateUtmSource updateUtmSource = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            updateUtmSource = new ObjectAdapter<>(TypenameAdapter4.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(updateUtmSource);
        return new UpdateUtmSourceMutation.Data(updateUtmSource);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateUtmSourceMutation.Data value) throws IOException {
        writer.name("UpdateUtmSource");
        new ObjectAdapter<>(TypenameAdapter4.INSTANCE, true).toJson(writer, customScalarAdapters, value.updateUtmSource);
    }
}
