/*
 * Defines an Apollo GraphQL query that fetches one raw template by numeric id and an optional
 * version. The query supplies its operation text, name and fixed id, and serializeVariables writes
 * the variables that text declares. adapter() hands response parsing to RawTemplateDataAdapter,
 * which yields Data, then RawTemplate, then Fragments, then the TileData read from the
 * RawTemplateType fragment. Each nested class has hand-written value equality, hashing and
 * toString.
 */
package io.app.core;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;


import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
public final class RawTemplateQuery implements Query<RawTemplateQuery.Data> {
    public final double id;
    public final Optional<Double> version;

    /**
     * When bit 2 of i is clear, the passed version is kept, so a null passed then fails the
     * non-null check below; with i = 2 any passed value, even a Present one, is replaced.
     */
    public RawTemplateQuery(double id, Optional version, int i) {
        // bit 2 of the mask selects the default (absent) version
        version = (i & 2) != 0 ? Optional.Absent.INSTANCE : version;
        Intrinsics.checkNotNullParameter(version, "version");
        this.id = id;
        this.version = version;
    }

    @Override
    public Adapter<Data> adapter() {
        // Parsing of the whole response object is delegated to the shared RawTemplateDataAdapter
        // instance.
        return new ObjectAdapter<>(RawTemplateDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The id is always written, since the operation declares it as a non-null Float.
        writer.name("id");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(this.id));
        // An Absent version omits the key entirely, while Present(null) still writes version with
        // a null value through the nullable adapter.
        if (this.version instanceof Optional.Present) {
            writer.name("version");
            new PresentAdapter<>(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, (Optional.Present) this.version);
        }
    }

    @Override
    public String document() {
        // The query selects __typename and spreads the RawTemplateType fragment, so the fields
        // listed in the fragment are the ones the response can carry for the adapter to read.
        return "query RawTemplate($id: Float!, $version: Float) { RawTemplate(id: $id, version: $version) { __typename ...RawTemplateType } }  fragment RawTemplateType on RawTemplateType { _id tileId isPro type version data animPayload thumbnail thumbnailFrame fontName markers { id frame } metaEditTextsPayload metaElements { path color colors paths markerId } ratio }";
    }

    @Override
    public String name() {
        return "RawTemplate";
    }

    @Override
    public String id() {
        // Returned as a fixed string; it is not derived from document() here.
        return "5159d30af2517ba2dc4ad18a45c15994ca2d89696a5f8975138936a582d945aa";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawTemplateQuery)) {
            return false;
        }
        RawTemplateQuery rawTemplateQuery = (RawTemplateQuery) obj;
        // Comparing boxed Doubles uses Double.equals, so two NaN ids count as equal, while 0.0 and
        // -0.0 differ, unlike a primitive == check.
        return Intrinsics.areEqual(Double.valueOf(this.id), Double.valueOf(rawTemplateQuery.id)) && Intrinsics.areEqual(this.version, rawTemplateQuery.version);
    }

    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.id);
        // Folds the id's 64 bits into 32 as Double.hashCode does, multiplies by 31 and adds the
        // version's hash; e.g. id 1.0 has bits 0x3FF0000000000000, which fold to 0x3FF00000.
        return this.version.hashCode() + (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31);
    }

    public String toString() {
        // Produces text such as RawTemplateQuery(id=5.0, version=...), where version is printed by
        // Optional's own toString.
        StringBuilder builder = StringBuilderFactory.create("RawTemplateQuery(id=");
        builder.append(this.id);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Root response holder for the single RawTemplate field of the query.
     */
    public static final class Data implements Query.Data {
        public final RawTemplate rawTemplate;

        public Data(RawTemplate rawTemplate) {
            this.rawTemplate = rawTemplate;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data2 = (Data) obj;
            return Intrinsics.areEqual(this.rawTemplate, data2.rawTemplate);
        }

        public int hashCode() {
            return this.rawTemplate.hashCode();
        }

        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("Data(RawTemplate=");
            builder.append(this.rawTemplate);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * One RawTemplate result, keeping its GraphQL type name apart from the data carried by
     * fragment spreads.
     */
    public static final class RawTemplate {
        public final Fragments fragments;
        public final String typename;

        public RawTemplate(String __typename, Fragments fragments) {
            this.typename = __typename;
            this.fragments = fragments;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RawTemplate)) {
                return false;
            }
            RawTemplate rawTemplate = (RawTemplate) obj;
            return Intrinsics.areEqual(this.typename, rawTemplate.typename) && Intrinsics.areEqual(this.fragments, rawTemplate.fragments);
        }

        public int hashCode() {
            // Combines the two fields as typename hash times 31 plus fragments hash, matching the
            // two fields compared in equals.
            return this.fragments.hashCode() + (this.typename.hashCode() * 31);
        }

        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("RawTemplate(__typename=");
            builder.append(this.typename);
            builder.append(", fragments=");
            builder.append(this.fragments);
            builder.append(')');
            return builder.toString();
        }

        /**
         * Holds the TileData parsed from the RawTemplateType fragment spread.
         */
        public static final class Fragments {
            public final TileData rawTemplateType;

            public Fragments(TileData rawTemplateType) {
                this.rawTemplateType = rawTemplateType;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                return Intrinsics.areEqual(this.rawTemplateType, fragments.rawTemplateType);
            }

            public int hashCode() {
                return this.rawTemplateType.hashCode();
            }

            public String toString() {
                StringBuilder builder = StringBuilderFactory.create("Fragments(rawTemplateType=");
                builder.append(this.rawTemplateType);
                builder.append(')');
                return builder.toString();
            }
        }
    }

  @Override
  public CompiledField rootField() {
    // The root field is named data and has type Query; no arguments or selections are attached
    // here.
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }
}
