/*
 * Reads and writes one category's fields inside the object that spreads the fragment: six named
 * fields. Each templates entry goes to TemplateItemAdapter, which reads __typename and then
 * rewinds so TemplateAdapter3 reads the template fields from the same object. fromJson fails on a
 * missing categoryId, title or templates, while the icon urls and the badge may be absent or null.
 * toJson writes the fields without opening an object, so it relies on its caller having begun one.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of the CategoryPayload fragment ("categoryId title iconUrl iconUrlDark showBadge
 * templates { __typename ...TemplatePayload }"), read in the object that spreads it; each template
 * is read by TemplateItemAdapter with its TemplatePayload fields (TemplateAdapter3).
 */
public final class CategoryPayloadAdapter implements Adapter<CategoryPayload> {
    public static final CategoryPayloadAdapter INSTANCE = new CategoryPayloadAdapter();

    /**
     * selectName answers with an index into this list, so switch cases 0 to 5 must keep this exact
     * order; moving a name here without moving its case reads that field into the wrong variable.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("categoryId", "title", "iconUrl", "iconUrlDark", "showBadge", "templates");

    @Override
    public CategoryPayload fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String categoryId = null;
        String title = null;
        String iconUrl = null;
        String iconUrlDark = null;
        Boolean showBadge = null;
        List<CategoryPayload.Template> templates = null;
        // Loops until selectName returns a value outside 0 to 5, which ends the object; a field
        // seen twice keeps its last value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    categoryId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // The Nullable adapters accept a JSON null, so these three fields can stay
                    // null without failing the read.
                    iconUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    iconUrlDark = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    showBadge = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // Each template object is buffered (the true flag), so TemplateItemAdapter can
                    // rewind inside it.
                    templates = new ListAdapter<>(new ObjectAdapter<>(TemplateItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Required fields are checked only at the end, so a response lacking one fails
                    // with a NullPointerException after the whole object has been consumed.
                    Intrinsics.checkNotNull(categoryId);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(templates);
                    return new CategoryPayload(categoryId, title, iconUrl, iconUrlDark, showBadge, templates);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CategoryPayload value) throws IOException {
        // Fields are written in RESPONSE_NAMES order. The nullable ones are written even when
        // null, so every field appears in the output.
        writer.name("categoryId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.categoryId);
        writer.name("title");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("iconUrl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl);
        writer.name("iconUrlDark");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrlDark);
        writer.name("showBadge");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showBadge);
        writer.name("templates");
        // Templates go through the same buffered list adapter that fromJson uses, which opens an
        // object around each item.
        new ListAdapter<>(new ObjectAdapter<>(TemplateItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.templates);
    }

    /**
     * One item of templates: __typename, then the TemplatePayload fragment from the same object.
     */
    public static final class TemplateItemAdapter implements Adapter<CategoryPayload.Template> {
        public static final TemplateItemAdapter INSTANCE = new TemplateItemAdapter();

        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @Override
        public CategoryPayload.Template fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            // This first pass picks up only __typename; a repeated key keeps its last value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Rewinding to the object's start lets TemplateAdapter3 read the template fields from
            // the same object; this relies on the buffered ObjectAdapter set up for templates
            // above.
            reader.rewind();
            TemplatePayload templatePayload = TemplateAdapter3.INSTANCE.fromJson(reader, customScalarAdapters);
            // A missing __typename fails here, after the template fields have already been read.
            Intrinsics.checkNotNull(typename);
            return new CategoryPayload.Template(typename, new CategoryPayload.Template.Fragments(templatePayload));
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CategoryPayload.Template value) throws IOException {
            writer.name("__typename");
            // __typename and the template fields go into one object, matching fromJson, which
            // reads both from one object.
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
            TemplateAdapter3.INSTANCE.toJson(writer, customScalarAdapters, value.fragments.templatePayload);
        }
    }
}
