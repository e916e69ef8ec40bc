/*
 * Describes one GraphQL query for the Apollo client. It carries the isDev and optional locale
 * variables and writes them as JSON for the request. It also supplies the query text, operation
 * id, name and the adapter that turns the response into Data. Data holds the list of
 * GetAllMusicCategory items, each pairing its __typename with a Fragments wrapper around the
 * MusicCategoryPayload fragment. All of these are immutable holders whose equals, hashCode and
 * toString come from their fields, so queries or results with equal fields compare equal.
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

public final class GetMusicCategoriesQuery implements Query<GetMusicCategoriesQuery.Data> {

    /**
     * Absent leaves the locale variable out of the request entirely; a Present holding null is
     * written as null.
     */
    public final Optional<String> locale;

    /**
     * Always written, since the query declares isDev as a non-null Boolean.
     */
    public final boolean isDev;

    /**
     * One element of the root list: the GraphQL __typename plus the fields read through the
     * MusicCategoryPayload fragment.
     */
    public static final class GetAllMusicCategory {
        public final String typename;

        public final Fragments fragments;

        /**
         * Holds the fragment's parsed fields; the query spreads one fragment at this level, so
         * there is one member.
         */
        public static final class Fragments {
            public final MusicCategoryPayload musicCategoryPayload;

            public Fragments(MusicCategoryPayload payload) {
                this.musicCategoryPayload = payload;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                if (!Intrinsics.areEqual(this.musicCategoryPayload, fragments.musicCategoryPayload)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.musicCategoryPayload.hashCode();
            }

            @Override
            public String toString() {
                return StringBuilders.create("Fragments(musicCategoryPayload=").append(this.musicCategoryPayload).append(')').toString();
            }
        }

        public GetAllMusicCategory(String str, Fragments fragments) {
            this.typename = str;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetAllMusicCategory)) {
                return false;
            }
            GetAllMusicCategory getAllMusicCategory = (GetAllMusicCategory) obj;
            if (!Intrinsics.areEqual(this.typename, getAllMusicCategory.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, getAllMusicCategory.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with the usual 31 multiplier: a typename hash of 2 and a
            // fragments hash of 5 give 2*31+5 = 67.
            return this.fragments.hashCode() + (this.typename.hashCode() * 31);
        }

        @Override
        public String toString() {
            return StringBuilders.create("GetAllMusicCategory(__typename=").append(this.typename).append(", fragments=").append(this.fragments).append(')').toString();
        }
    }

    /**
     * Root of the parsed response, with one entry per element of the GetAllMusicCategories field.
     */
    public static final class Data implements Query.Data {

        public final List<GetAllMusicCategory> getAllMusicCategories;

        public Data(List<GetAllMusicCategory> list) {
            this.getAllMusicCategories = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.getAllMusicCategories, data.getAllMusicCategories)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.getAllMusicCategories.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.create("Data(GetAllMusicCategories=").append(this.getAllMusicCategories).append(')').toString();
        }
    }

    /**
     * The argument order is isDev, then locale; passing Optional.Absent for locale keeps it out of
     * the serialized variables.
     */
    public GetMusicCategoriesQuery(boolean z, Optional<String> optionalValue) {
        this.isDev = z;
        this.locale = optionalValue;
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("isDev");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(this.isDev));
        if (this.locale instanceof Optional.Present) {
            jsonWriter.name("locale");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) this.locale);
        }
    }

    @Override
    public String id() {
        // A constant, not computed from document(), so editing the query text leaves this
        // identifier unchanged.
        return "783965844f5ad8e3f931465f24b91dfdc65dbcb40b3e84812e387b18f8ccaaf4";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMusicCategoriesQuery)) {
            return false;
        }
        GetMusicCategoriesQuery getMusicCategoriesQuery = (GetMusicCategoriesQuery) obj;
        if (this.isDev != getMusicCategoriesQuery.isDev) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, getMusicCategoriesQuery.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, isDev true gives 1*31 = 31 and the locale's hash is added to that; isDev
        // false contributes 0.
        int i = (this.isDev ? 1 : 0) * 31;
        return this.locale.hashCode() + i;
    }

    @Override
    public String document() {
        // Asks for each category's __typename and MusicCategoryPayload fields (id, title, musics),
        // and for each music its __typename and the MusicType fields. The data adapter and
        // Fragments have to match this shape.
        return "query GetMusicCategories($isDev: Boolean!, $locale: String) { GetAllMusicCategories(isDev: $isDev, locale: $locale) { __typename ...MusicCategoryPayload } }  fragment MusicType on MusicType { _id title fileUrl artist attribution durationInSeconds categoryId coverArt fileExtension fileId bitrate fileSize }  fragment MusicCategoryPayload on MusicCategoryPayload { id title musics { __typename ...MusicType } }";
    }

    @Override
    public String name() {
        return "GetMusicCategories";
    }

    @Override
    public String toString() {
        return StringBuilders.create("GetMusicCategoriesQuery(isDev=").append(this.isDev).append(", locale=").append(this.locale).append(')').toString();
    }

    @Override
    public Adapter<Data> adapter() {
        // The parsing itself lives in MusicCategoriesDataAdapter; this only wraps its single
        // shared instance for object reading.
        return new ObjectAdapter<>(MusicCategoriesDataAdapter.instance, false);
    }

  @Override
  public CompiledField rootField() {
    // Gives the root as a field named data of type Query, with no arguments or sub-selections
    // attached.
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }
}
