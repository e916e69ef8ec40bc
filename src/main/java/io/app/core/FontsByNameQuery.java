/*
 * Describes one GraphQL query for the Apollo client, with two variables, total and name, whose
 * reply is mapped into Data, a list of FontItem entries each wrapping a FontType fragment. The
 * client sends the document text together with the variables written by serializeVariables and
 * reads the reply through adapter(). The same two values make up equals and hashCode, so two
 * queries with equal total and name compare equal.
 */
package io.app.core;
import com.apollographql.apollo3.api.Adapter;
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
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FontsByNameQuery implements Query<FontsByNameQuery.Data> {
    public final int total;
    public final String name;

    public FontsByNameQuery(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.total = i;
        this.name = str;
    }

    @Override
    public String id() {
        return "6ea9b1a506007abd356dbfa7da5ad302f1133840b137b2ff9c28c3d099b9778d";
    }

    @Override
    public String document() {
        // The variables $total and $name match the keys written by serializeVariables; both are
        // declared non-null, which is why name is checked in the constructor and total is a
        // primitive int.
        return "query FontsByName($total: Int!, $name: String!) { FontsByName(total: $total, name: $name) { __typename ...FontType } }  fragment FontType on FontType { _id name type preview fileUrl isPro }";
    }

    @Override
    public String name() {
        return "FontsByName";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("total");
        // Variables are written in the order total, then name.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(this.total));
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, this.name);
    }

    @Override
    public Adapter<Data> adapter() {
        // Parsing of the response object is done by FontsByNameDataAdapter, wrapped in an
        // ObjectAdapter.
        return new ObjectAdapter<>(FontsByNameDataAdapter.INSTANCE, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FontsByNameQuery
            && total == ((FontsByNameQuery)obj).total
            && Intrinsics.areEqual(name, ((FontsByNameQuery)obj).name);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: for example total 10 and a name whose hash is 7 give 10 * 31 + 7 = 317.
        return total * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "FontsByNameQuery(total=" + total + ", name=" + name + ")";
    }

    public static final class Data implements Query.Data {
        /**
         * Holds the FontsByName field of the response; equality and hash delegate to this list.
         */
        public final List<FontItem> fontsByName;

        public Data(List<FontItem> list) {
            this.fontsByName = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Data && Intrinsics.areEqual(fontsByName, ((Data)obj).fontsByName);
        }

        @Override
        public int hashCode() {
            return fontsByName.hashCode();
        }

        @Override
        public String toString() {
            return "Data(FontsByName=" + fontsByName + ")";
        }
    }

    public static final class FontItem {
        /**
         * typename holds the response's __typename, while the font fields themselves live in
         * fragments.fontType.
         */
        public final String typename;
        public final Fragments fragments;

        public static final class Fragments {
            public final FontType fontType;

            public Fragments(FontType fontType) {
                this.fontType = fontType;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof Fragments && Intrinsics.areEqual(fontType, ((Fragments)obj).fontType);
            }

            @Override
            public int hashCode() {
                return fontType.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(fontType=" + fontType + ")";
            }
        }

        public FontItem(String str, Fragments fragments) {
            this.typename = str;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof FontItem
                && Intrinsics.areEqual(typename, ((FontItem)obj).typename)
                && Intrinsics.areEqual(fragments, ((FontItem)obj).fragments);
        }

        @Override
        public int hashCode() {
            return typename.hashCode() * 31 + fragments.hashCode();
        }

        @Override
        public String toString() {
            // Labelled with the GraphQL field name rather than the class name.
            return "FontsByName(__typename=" + typename + ", fragments=" + fragments + ")";
        }
    }

  @Override
  public CompiledField rootField() {
    // The root field is named data and has type Query, built with no arguments or sub-selections.
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }
}
