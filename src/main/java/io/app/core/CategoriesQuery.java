/*
 * Describes one GraphQL query for the Apollo client: the four constructor arguments become its
 * variables, document() supplies the query text, and adapter() supplies the parser that turns a
 * response into Data. serializeVariables writes the variables in a fixed order and leaves
 * priorityIndex out unless it is an Optional.Present. A parsed Data holds a list of CategoryItem,
 * each keeping its __typename beside a Fragments wrapper around the CategoryPayload fragment.
 * equals, hashCode and toString all use the same four variables, so two queries built from equal
 * arguments compare equal.
 */
package io.app.core;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CategoriesQuery implements Query<CategoriesQuery.Data> {
    /**
     * Sent as the required Boolean variable $isDev.
     */
    public final boolean isDev;

    /**
     * Sent as the required Int variable $maxVersion.
     */
    public final int maxVersion;

    /**
     * A Present value may still wrap null, which the PresentAdapter over the nullable string
     * adapter writes as a JSON null rather than leaving the name out.
     */
    public final Optional<String> priorityIndex;
    /**
     * Required $locale, written with the non-null string adapter.
     */
    public final String locale;

    @Override
    public void serializeVariables(
            JsonWriter writer,
            CustomScalarAdapters customScalarAdapters
    ) throws IOException {
        // Both arguments are checked before any name is written, so a null argument throws before
        // the writer's output is touched.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Each name() call is followed by exactly one value write, keeping the name/value pairs of
        // the JSON object in step.
        writer.name("isDev");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(this.isDev));
        writer.name("maxVersion");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(this.maxVersion));
        // The optional variable is only written when a value was given
        if (this.priorityIndex instanceof Optional.Present) {
            writer.name("priorityIndex");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) this.priorityIndex);
        }
        writer.name("locale");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.locale);
    }

    public CategoriesQuery(boolean isDev, int maxVersion, Optional<String> priorityIndex, String locale) {
        this.isDev = isDev;
        this.maxVersion = maxVersion;
        this.priorityIndex = priorityIndex;
        this.locale = locale;
    }

    @Override
    public String id() {
        // Fixed operation id, the same for every instance whatever its variables.
        return "f8165e3f77f2746bd79b7c0e6c55740188cf0c4dd8a82b0b77a8100a40335819";
    }

    @Override
    public String document() {
        // The four $ variables declared here are the four names serializeVariables writes, and
        // $priorityIndex is the only nullable one, matching the optional field.
        return "query Categories($isDev: Boolean!, $maxVersion: Int!, $priorityIndex: String, $locale: String!) { CategoriesPayload(maxVersion: $maxVersion, isDev: $isDev, priorityIndex: $priorityIndex, locale: $locale) { __typename ...CategoryPayload } }  fragment TemplatePayload on TemplateType { _id category rawType categoryId videoPreviewUrl thumbnailUrl bgType isPro version tileId fontId { _id fileUrl } imageAssetUrl videoAssetUrl payload inProd hasMusic ratio isFavorite createdAt }  fragment CategoryPayload on CategoryPayload { categoryId title iconUrl iconUrlDark showBadge templates { __typename ...TemplatePayload } }";
    }

    @Override
    public String name() {
        return "Categories";
    }

    @Override
    public Adapter<Data> adapter() {
        // The false flag asks ObjectAdapter not to buffer the object before handing the reader to
        // CategoriesDataAdapter.
        return new ObjectAdapter<>(CategoriesDataAdapter.INSTANCE, false);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder()
                .append("CategoriesQuery(isDev=").append(this.isDev)
                .append(", maxVersion=").append(this.maxVersion)
                .append(", priorityIndex=").append(this.priorityIndex)
                .append(", locale=").append(this.locale)
                .append(')');
        return stringBuilder.toString();
    }

    /**
     * Compares the primitive fields first, then the Optional and locale with Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoriesQuery)) {
            return false;
        }
        CategoriesQuery other = (CategoriesQuery) obj;
        if (this.isDev != other.isDev) {
            return false;
        }
        if (this.maxVersion != other.maxVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priorityIndex, other.priorityIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, other.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int isDevHash = this.isDev ? 1 : 0;
        // Multiplier-31 chain over the same four fields equals uses; for example isDev=true and
        // maxVersion=2 give 1*31+2=33, then 33*31 plus priorityIndex's hash, times 31, plus
        // locale's hash.
        return ((((isDevHash * 31) + this.maxVersion) * 31 + this.priorityIndex.hashCode()) * 31) + this.locale.hashCode();
    }

    /**
     * Parsed response root: one list read from the CategoriesPayload field.
     */
    public static final class Data implements Query.Data {
        public final List<CategoryItem> categoriesPayload;

        public Data(List<CategoryItem> categoriesPayload) {
            this.categoriesPayload = categoriesPayload;
        }

        @Override
        public String toString() {
            return "Data(CategoriesPayload=" + this.categoriesPayload + ')';
        }

        @Override
        public int hashCode() {
            return this.categoriesPayload.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data other = (Data) obj;
            return Intrinsics.areEqual(this.categoriesPayload, other.categoriesPayload);
        }
    }

    /**
     * One element of CategoriesPayload, with the response's __typename kept next to the fragment
     * data; toString labels it CategoriesPayload.
     */
    public static final class CategoryItem {
        public final String typename;
        public final Fragments fragments;

        public CategoryItem(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            return "CategoriesPayload(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        @Override
        public int hashCode() {
            int result = this.typename.hashCode();
            result = result * 31 + this.fragments.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CategoryItem)) {
                return false;
            }
            CategoryItem other = (CategoryItem) obj;
            if (!Intrinsics.areEqual(this.typename, other.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, other.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Holds the CategoryPayload fragment spread in the query; equality and hash delegate to it
         * alone.
         */
        public static final class Fragments {
            public final CategoryPayload categoryPayload;

            public Fragments(CategoryPayload categoryPayload) {
                this.categoryPayload = categoryPayload;
            }

            @Override
            public String toString() {
                return "Fragments(categoryPayload=" + this.categoryPayload + ')';
            }

            @Override
            public int hashCode() {
                return this.categoryPayload.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments other = (Fragments) obj;
                return Intrinsics.areEqual(this.categoryPayload, other.categoryPayload);
            }
        }
    }

  @Override
  public CompiledField rootField() {
    // Root field named data on the Query type, built with no arguments or sub-selections.
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }
}
