/*
 * Writes ComposeCategoryQuery's variables as JSON name/value pairs. countryCode, aspectRatio and
 * limit are written only when Present, each through a PresentAdapter around a nullable adapter. So
 * Absent leaves the variable out, while Present holding null writes null. isDev, maxVersion,
 * piIndexLimit and languageCode are written on every call.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Writes the variables of ComposeCategoryQuery under the names its document declares; an optional
 * variable is written only when Present.
 */
public final class ComposeCategoryVariablesAdapter {
    public static final ComposeCategoryVariablesAdapter INSTANCE = new ComposeCategoryVariablesAdapter();

    public void writeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ComposeCategoryQuery value) throws IOException {
        // getCategories passes countryCode and limit as Present and aspectRatio as Absent, so its
        // requests carry countryCode and limit but no aspectRatio.
        if (value.countryCode instanceof Optional.Present) {
            writer.name("countryCode");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present<String>) value.countryCode);
        }
        writer.name("isDev");
        // The primitive fields are boxed because the generic adapters take objects.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.isDev));
        writer.name("maxVersion");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.maxVersion));
        writer.name("piIndexLimit");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.piIndexLimit));
        writer.name("languageCode");
        // languageCode goes through the non-null StringAdapter, unlike the optional strings.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.languageCode);
        if (value.aspectRatio instanceof Optional.Present) {
            writer.name("aspectRatio");
            new PresentAdapter<>(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, (Optional.Present<Double>) value.aspectRatio);
        }
        if (value.limit instanceof Optional.Present) {
            writer.name("limit");
            new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present<Integer>) value.limit);
        }
    }
}
