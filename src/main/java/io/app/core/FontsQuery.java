/*
 * Apollo query model that fetches fonts, with the count chosen by the total variable, each font
 * carrying the fields of the FontType fragment. The query writes total into the request variables,
 * and FontsDataAdapter parses the response into Data. Data is a list of AllFont entries, and each
 * entry pairs a __typename with a Fragments holder for the FontType value. Queries compare, hash
 * and print by total alone, so two queries with the same total are interchangeable as keys.
 */
package io.app.core;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import java.io.IOException;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final  class FontsQuery implements Query<FontsQuery.Data> {
	
	public static final class Data implements Query.Data {
		public final List<AllFont> allFonts;
		
		public Data(List<AllFont> allFonts) {
			this.allFonts = allFonts;
		}
		
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			} else if (!(o instanceof Data)) {
				return false;
			} else {
				Data data = (Data)o;
				// Intrinsics.areEqual handles nulls first and then falls back to List.equals, so
				// both the elements and their order must match.
				return Intrinsics.areEqual(allFonts, data.allFonts);
			}
		}
		
		@Override
		public int hashCode() {
			return allFonts.hashCode();
		}
		
		@Override
		public String toString() {
			return StringBuilderFactory.create("Data(AllFonts=").append(allFonts).append(')').toString();
		}
	}
	
	public static final class AllFont {
		public final String typename;
		public final Fragments fragments;
		
		public AllFont(String typename, Fragments fragments) {
			this.typename = typename;
			this.fragments = fragments;
		}
		
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			} else if (!(o instanceof AllFont)) {
				return false;
			} else {
				AllFont other = (AllFont) o;
				if (!Intrinsics.areEqual(this.typename, other.typename)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.fragments, other.fragments);
				}
			}
		}
		
		@Override
		public int hashCode() {
			int result = this.typename.hashCode();
			// Combines the two field hashes with the usual 31 multiplier, matching equals, which
			// checks the same two fields.
			result = result * 31 + this.fragments.hashCode();
			return result;
		}
		
		@Override
		public String toString() {
			return StringBuilderFactory.create("AllFont(__typename=").append(this.typename).append(", fragments=").append(this.fragments).append(')').toString();
		}
		
		public static final class Fragments {
			public final FontType fontType;

			public Fragments(FontType fontType) {
				this.fontType = fontType;
			}

			@Override
			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof Fragments)) {
					return false;
				} else {
					Fragments other = (Fragments)o;
					return Intrinsics.areEqual(this.fontType, other.fontType);
				}
			}

			@Override
			public int hashCode() {
				return this.fontType.hashCode();
			}

			@Override
			public String toString() {
				return StringBuilderFactory.create("Fragments(fontType=").append(this.fontType).append(')').toString();
			}
		}
	}

	public final int total;

	public FontsQuery(int total) {
		this.total = total;
	}
	
	@Override
	public String id() {
		// Constant operation id reported to Apollo next to document(); it is returned as is and is
		// not computed from the query text here.
		return "04a2d9f88902c3b02d1aa34f20f88d27c6d516c220e5d2c2bc917d8ebfa9dae6";
	}

	@Override
	public String document() {
		// Declares $total as a required Int and selects, for each font, __typename plus the
		// FontType fields _id, name, type, preview, fileUrl and isPro.
		return "query Fonts($total: Int!) { AllFonts(total: $total) { __typename ...FontType } }  fragment FontType on FontType { _id name type preview fileUrl isPro }";
	}
	
	@Override
	public String name() {
		return "Fonts";
	}
	
	@Override
	public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// The variable name written here must match $total in document(); the value goes through
		// Apollo's built-in Int adapter, so a total of 20 is written as "total": 20.
		writer.name("total");
		Adapter<Integer> adapter = Adapters.IntAdapter;
		Integer total = this.total;
		adapter.toJson(writer, customScalarAdapters, total);
	}
	
	@Override
	public Adapter<Data> adapter() {
	    // The second ObjectAdapter argument, false, turns buffering off for the wrapped data
	    // adapter.
	    return new ObjectAdapter<>(FontsDataAdapter.INSTANCE, false);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof FontsQuery)) {
			return false;
		} else {
			FontsQuery other = (FontsQuery)o;
			// Only total decides equality, which keeps it consistent with hashCode, since hashCode
			// returns total itself.
			return this.total == other.total;
		}
	}
	
	@Override
	public String toString() {
		return StringAppendUtil.appendIntAndChar(StringBuilderFactory.create("FontsQuery(total="), this.total, ')');
	}
	
	@Override
	public int hashCode() {
		return this.total;
	}

  @Override
  public CompiledField rootField() {
    // The root field is named data and typed as the Query object, with no arguments or
    // sub-selections added here.
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }
}
