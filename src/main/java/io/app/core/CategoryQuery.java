/*
 * Defines an Apollo GraphQL query operation that carries four variables (offset, categoryId,
 * isDev, maxVersion). It supplies the query text with its two fragment definitions, and writes the
 * variables to JSON in a fixed order. Its adapter parses a response into Data, which wraps one
 * CategoryPayload holding the typename and the fragment payload. Every nested type and the query
 * itself compare, hash and print by value over all of their fields.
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
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
public final class CategoryQuery implements Query<CategoryQuery.Data> {

    /**
     * Top-level result object: the GraphQL __typename plus the fields parsed through the
     * CategoryPayload fragment. equals checks typename first and then fragments.
     */
    public static final class CategoryPayload {
        public final String typename;

        public final Fragments fragments;

        public CategoryPayload(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Holds the fragment model io.app.core.CategoryPayload, which is a different type from the
         * enclosing nested class of the same simple name, so it is fully qualified here.
         */
        public static final class Fragments {
            public final io.app.core.CategoryPayload categoryPayload;

            public Fragments(io.app.core.CategoryPayload categoryPayload) {
                this.categoryPayload = categoryPayload;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof Fragments)) {
                        return false;
                    } else {
                        Fragments that = (Fragments) other;
                        if (!Intrinsics.areEqual(this.categoryPayload, that.categoryPayload)) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                // equals tolerates a null payload through Intrinsics.areEqual, but hashCode calls
                // hashCode on it directly, so a null payload throws NullPointerException here.
                return this.categoryPayload.hashCode();
            }

            @Override
            public String toString() {
                return StringBuilderFactory.create("Fragments(categoryPayload=").append(this.categoryPayload).append(')').toString();
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CategoryPayload)) {
                    return false;
                } else {
                    CategoryPayload that = (CategoryPayload) other;
                    if (!Intrinsics.areEqual(this.typename, that.typename)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: typename hash times 31 plus fragments hash. Both
            // fields must be non-null for this to return.
            int hash = this.typename.hashCode();
            return hash * 31 + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilderFactory.create("CategoryPayload(__typename=").append(this.typename).append(", fragments=").append(this.fragments).append(')').toString();
        }
    }

    /**
     * Each of these four fields is bound to the query variable of the same name in document() and
     * serializeVariables.
     */
    public final double offset;

    public final String categoryId;

    public final boolean isDev;

    public final int maxVersion;

    public CategoryQuery(double offset, String categoryId, boolean isDev, int maxVersion) {
        // Only categoryId needs a null check, because the other three parameters are primitives.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.offset = offset;
        this.categoryId = categoryId;
        this.isDev = isDev;
        this.maxVersion = maxVersion;
    }

    @Override
    public String document() {
        // Declares all four variables as non-null. The root selection spreads CategoryPayload,
        // which spreads TemplatePayload on each template, so both fragment definitions must be
        // appended to the same string.
        return "query Category($offset: Float!, $categoryId: String!, $isDev: Boolean!, $maxVersion: Int!) { CategoryPayload(offset: $offset, categoryId: $categoryId, maxVersion: $maxVersion, isDev: $isDev) { __typename ...CategoryPayload } }  fragment TemplatePayload on TemplateType { _id category rawType categoryId videoPreviewUrl thumbnailUrl bgType isPro version tileId fontId { _id fileUrl } imageAssetUrl videoAssetUrl payload inProd hasMusic ratio isFavorite createdAt }  fragment CategoryPayload on CategoryPayload { categoryId title iconUrl iconUrlDark showBadge templates { __typename ...TemplatePayload } }";
    }

    @Override
    public String name() {
        return "Category";
    }

    @Override
    public String id() {
        // Fixed identifier string, returned unchanged whatever the variable values are.
        return "e7843950b60c87e1df3b1dd878c294db75c78a75414d16d0997465aa269dae86";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Each variable is written as a name followed by its value. Primitives are boxed first
        // because each Adapter is generic over an object type. The order matches the declaration
        // order in document().
        writer.name("offset");
        Adapter<Double> doubleAdapter = Adapters.DoubleAdapter;
        Double offsetValue = this.offset;
        doubleAdapter.toJson(writer, customScalarAdapters, offsetValue);
        writer.name("categoryId");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        String categoryIdValue = this.categoryId;
        stringAdapter.toJson(writer, customScalarAdapters, categoryIdValue);
        writer.name("isDev");
        Adapter<Boolean> booleanAdapter = Adapters.BooleanAdapter;
        Boolean isDevValue = this.isDev;
        booleanAdapter.toJson(writer, customScalarAdapters, isDevValue);
        writer.name("maxVersion");
        Adapter<Integer> intAdapter = Adapters.IntAdapter;
        Integer maxVersionValue = this.maxVersion;
        intAdapter.toJson(writer, customScalarAdapters, maxVersionValue);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CategoryQuery)) {
                return false;
            } else {
                CategoryQuery that = (CategoryQuery) other;
                // offset is compared as boxed Double, so Double.equals rules apply: NaN equals
                // NaN, while 0.0 and -0.0 are unequal. This matches hashing via doubleToLongBits
                // below.
                if (!Intrinsics.areEqual(Double.valueOf(this.offset), Double.valueOf(that.offset))) {
                    return false;
                } else if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
                    return false;
                } else if (this.isDev != that.isDev) {
                    return false;
                } else if (this.maxVersion != that.maxVersion) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64 bits of offset into 32 by XOR of the high and low halves. For example, 1.0
        // has bits 0x3FF0000000000000 and gives 0x3FF00000.
        long bits = Double.doubleToLongBits(this.offset);
        int hash = (int) (bits ^ bits >>> 32);
        // The running hash is multiplied by 31 before being mixed with categoryId.
        hash = HashUtil.combine(this.categoryId, hash * 31, 31);
        int devFlag = this.isDev ? 1 : 0;
        // isDev adds 1 or 0, then the total is multiplied by 31 and maxVersion is added. Int
        // overflow simply wraps, which is harmless for a hash.
        return (hash + devFlag) * 31 + this.maxVersion;
    }

    @Override
    public String toString() {
        return StringAppendUtil.appendIntAndChar(StringBuilderFactory.create("CategoryQuery(offset=").append(this.offset).append(", categoryId=").append(this.categoryId).append(", isDev=").append(this.isDev).append(", maxVersion="), this.maxVersion, ')');
    }

    @Override
    public Adapter<Data> adapter() {
        // Response parsing is delegated to the shared CategoryDataAdapter singleton, wrapped in a
        // new ObjectAdapter on each call.
        return new ObjectAdapter<>(CategoryDataAdapter.INSTANCE, false);
    }

    /**
     * Root of the parsed response. Its single field maps the top-level CategoryPayload selection.
     * As with the other nested types, hashCode throws when that field is null.
     */
    public static final class Data implements Query.Data {
        public final CategoryPayload categoryPayload;

        public Data(CategoryPayload categoryPayload) {
            this.categoryPayload = categoryPayload;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Data)) {
                    return false;
                } else {
                    Data that = (Data) other;
                    if (!Intrinsics.areEqual(this.categoryPayload, that.categoryPayload)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.categoryPayload.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilderFactory.create("Data(CategoryPayload=").append(this.categoryPayload).append(')').toString();
        }
    }

  @Override
  public CompiledField rootField() {
    // Describes the root field as "data" of object type "Query". No selections are attached to it
    // here.
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }
}
