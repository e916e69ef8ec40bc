/*
 * A GraphQL query, held as its variable values plus constant operation text and an identifier.
 * Sending goes through serializeVariables, which hands the whole object to
 * ComposeCategoryVariablesAdapter. Parsing the response goes through adapter(), which wraps
 * ComposeCategoryDataAdapter to build the nested Data, Category, Fragments and CategoryPayload
 * objects. Equality, hashing and toString cover all seven variables, so two queries built with the
 * same values are interchangeable as keys.
 */
package io.app.core;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;


import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ComposeCategoryQuery implements Query<ComposeCategoryQuery.Data> {
    /**
     * Returned unchanged by id(). Keep it paired with OPERATION_DOCUMENT, because both describe
     * the same operation.
     */
    public static final String OPERATION_ID = "ec30a33d9db152d00b637e0d80e9ade62deaded342d4e39815aa5858eb7a756c";
    /**
     * Variables marked with ! are required and map to plain fields. The others may be left out and
     * map to Optional fields. Any added variable also needs writing in
     * ComposeCategoryVariablesAdapter.
     */
    public static final String OPERATION_DOCUMENT = "query ComposeCategory($countryCode: String, $isDev: Boolean!, $maxVersion: Int!, $piIndexLimit: Int!, $languageCode: String!, $aspectRatio: Float, $limit: Int) {" +
            " Categories(countryCode: $countryCode, isDev: $isDev, maxVersion: $maxVersion, piIndexLimit: $piIndexLimit, languageCode: $languageCode, aspectRatio: $aspectRatio, limit: $limit) {" +
            " __typename ...CategoryPayload } }  fragment TemplatePayload on TemplateType {" +
            " _id category rawType categoryId videoPreviewUrl thumbnailUrl bgType isPro version tileId fontId { _id fileUrl }" +
            " imageAssetUrl videoAssetUrl payload inProd hasMusic ratio isFavorite createdAt }  fragment CategoryPayload on CategoryPayload {" +
            " categoryId title iconUrl iconUrlDark showBadge templates { __typename ...TemplatePayload } }";

    public final Optional<String> countryCode;
    public final boolean isDev;
    public final int maxVersion;
    public final int piIndexLimit;
    public final String languageCode;
    /**
     * Float in the query text maps to Double here.
     */
    public final Optional<Double> aspectRatio;
    public final Optional<Integer> limit;

    // defaultsMask 中置位的参数使用 Absent 作为默认值
    public ComposeCategoryQuery(Optional countryCode, boolean isDev, int maxVersion, int piIndexLimit, String languageCode, Optional aspectRatio, Optional limit, int defaultsMask) {
        // Bit positions match parameter positions: 1 is countryCode (first), 0x20 is aspectRatio
        // (sixth) and 0x40 is limit (seventh). For example, a mask of 0x61 replaces all three with
        // Absent, whatever values were passed.
        if ((defaultsMask & 1) != 0) {
            countryCode = Optional.Absent.INSTANCE;
        }
        Optional ratio;
        if ((defaultsMask & 0x20) != 0) {
            ratio = Optional.Absent.INSTANCE;
        } else {
            ratio = aspectRatio;
        }
        Optional limitValue = (defaultsMask & 0x40) != 0 ? Optional.Absent.INSTANCE : limit;
        // Only the resolved aspect ratio is checked, not the argument. A null aspectRatio
        // therefore passes when bit 0x20 is set, because Absent replaces it first.
        Intrinsics.checkNotNullParameter(ratio, "aspectRatio");
        this.countryCode = countryCode;
        this.isDev = isDev;
        this.maxVersion = maxVersion;
        this.piIndexLimit = piIndexLimit;
        this.languageCode = languageCode;
        this.aspectRatio = ratio;
        this.limit = limitValue;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writing the variables is left entirely to the adapter, so this class holds no JSON
        // layout of its own.
        ComposeCategoryVariablesAdapter.INSTANCE.writeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComposeCategoryQuery)) {
            return false;
        }
        ComposeCategoryQuery other = (ComposeCategoryQuery) o;
        // Optionals are compared by value, so Absent equals Absent, and two Present values are
        // equal only when their contents are.
        if (!Intrinsics.areEqual(countryCode, other.countryCode)) {
            return false;
        }
        if (isDev != other.isDev) {
            return false;
        }
        if (maxVersion != other.maxVersion) {
            return false;
        }
        if (piIndexLimit != other.piIndexLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(languageCode, other.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(aspectRatio, other.aspectRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(limit, other.limit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain, in field order. The boolean adds 1 or 0, and the
        // two ints are added directly.
        int result = countryCode.hashCode() * 31;
        int devHash = isDev ? 1 : 0;
        result = (((result + devHash) * 31 + maxVersion) * 31 + piIndexLimit) * 31;
        // languageCode is folded into the running result through HashUtil.combine, with the same
        // multiplier of 31, before aspectRatio and limit are added.
        result = HashUtil.combine(languageCode, result, 31);
        result = (aspectRatio.hashCode() + result) * 31;
        return limit.hashCode() + result;
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        // Must match the operation name in OPERATION_DOCUMENT.
        return "ComposeCategory";
    }

    @Override
    public String toString() {
        return StringBuilders.of("ComposeCategoryQuery(countryCode=").append(countryCode).append(", isDev=").append(isDev)
                .append(", maxVersion=").append(maxVersion).append(", piIndexLimit=").append(piIndexLimit)
                .append(", languageCode=").append(languageCode).append(", aspectRatio=").append(aspectRatio).append(", limit=")
                .append(limit).append(')').toString();
    }

    @Override
    public Adapter<Data> adapter() {
        // The flag is false, so the data adapter reads straight from the JSON stream instead of
        // through a buffered copy.
        return new ObjectAdapter<>(ComposeCategoryDataAdapter.INSTANCE, false);
    }

    /**
     * Root of a parsed response. categories holds the entries of the Categories field, in response
     * order.
     */
    public static final class Data implements Query.Data {
        public final List<Category> categories;

        public Data(List<Category> categories) { this.categories = categories; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data other = (Data) o;
            if (!Intrinsics.areEqual(categories, other.categories)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return categories.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.of("Data(Categories=").append(categories).append(')').toString();
        }
    }

    /**
     * One Categories entry. typename keeps the __typename value, and fragments carries the
     * CategoryPayload fields that the selection spreads into it.
     */
    public static final class Category {
        public final String typename;
        public final Fragments fragments;

        public Category(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Category)) {
                return false;
            }
            Category other = (Category) o;
            if (!Intrinsics.areEqual(typename, other.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(fragments, other.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines typename and fragments with the same 31 multiplier as the outer hashCode.
            int result = typename.hashCode() * 31;
            return fragments.hashCode() + result;
        }

        @Override
        public String toString() {
            return StringBuilders.of("Category(__typename=").append(typename).append(", fragments=").append(fragments).append(')')
                    .toString();
        }

        /**
         * Wrapper for the fragment spread. Every field selected under CategoryPayload is reached
         * through categoryPayload.
         */
        public static final class Fragments {
            public final CategoryPayload categoryPayload;

            public Fragments(CategoryPayload categoryPayload) { this.categoryPayload = categoryPayload; }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments other = (Fragments) o;
                if (!Intrinsics.areEqual(categoryPayload, other.categoryPayload)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return categoryPayload.hashCode();
            }

            @Override
            public String toString() {
                return StringBuilders.of("Fragments(categoryPayload=").append(categoryPayload).append(')').toString();
            }
        }
    }


  /**
   * Describes only a root field named "data" of type Query, with no nested selections.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }
}
