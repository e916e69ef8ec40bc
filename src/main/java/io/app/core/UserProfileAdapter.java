/*
 * Converts UserProfile to and from GraphQL JSON with Apollo's adapter API. Writing emits email,
 * name and profilePicture in that order, using the nullable string adapter for the last. Reading
 * loops by matching field names against RESPONSE_NAMES and fills local variables. It builds the
 * profile once selectName returns an index outside 0 to 2.
 */
package io.app.core;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class UserProfileAdapter implements Adapter<UserProfile> {
   public static final UserProfileAdapter INSTANCE = new UserProfileAdapter();
   /**
    * Order matters here, because selectName returns an index into this list, and fromJson maps 0,
    * 1 and 2 to email, name and profilePicture.
    */
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("email", "name", "profilePicture");

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserProfile value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("email");
      Adapter<String> stringAdapter = Adapters.StringAdapter;
      String field = value.email;
      stringAdapter.toJson(writer, customScalarAdapters, field);
      writer.name("name");
      field = value.name;
      stringAdapter.toJson(writer, customScalarAdapters, field);
      writer.name("profilePicture");
      field = value.profilePicture;
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, field);
   }

   @Override
   public UserProfile fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String email = null;
      String name = null;
      String profilePicture = null;

      while (true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // By this point email and name must have been read. If either is missing,
                  // checkNotNull throws rather than return a partial profile, while profilePicture
                  // may stay null.
                  Intrinsics.checkNotNull(email);
                  Intrinsics.checkNotNull(name);
                  return new UserProfile(email, name, profilePicture);
               }
               profilePicture = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               continue;
            }
            name = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
         }
         // Index 0 falls through to this line and loops back, so a repeated field overwrites the
         // earlier value.
         email = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }
}
