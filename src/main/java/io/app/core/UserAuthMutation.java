/*
 * Describes a GraphQL mutation that sends name, email, googleId and an optional profilePicture to
 * the AddUserFromGoogle field and selects AuthPayloadFragment on the result. The Apollo runtime
 * uses document, id and name to form the request and serializeVariables to write the variables. It
 * then parses the response through adapter into Data, which nests AddUserFromGoogle and its
 * Fragments. The value classes compare, hash and print field by field, so two mutations with equal
 * variables are equal.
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
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;


import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
public final class UserAuthMutation implements Mutation<UserAuthMutation.Data> {
    public final String name;
    public final String email;
    public final String googleId;
    /**
     * Absent leaves the variable out of the JSON entirely, while Present holding null writes an
     * explicit null through the nullable adapter.
     */
    public final Optional<String> profilePicture;

    public UserAuthMutation(String name, String email, String googleId, Optional<String> profilePicture) {
       // profilePicture is not checked here, but hashCode calls its hashCode, so a null value
       // fails there with NullPointerException.
       Intrinsics.checkNotNullParameter(name, "name");
       Intrinsics.checkNotNullParameter(email, "email");
       Intrinsics.checkNotNullParameter(googleId, "googleId");
       this.name = name;
       this.email = email;
       this.googleId = googleId;
       this.profilePicture = profilePicture;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
       Intrinsics.checkNotNullParameter(writer, "writer");
       Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
       // Each written name must match a variable declared in document(): $name, $email, $googleId
       // and $profilePicture.
       writer.name("name");
       Adapter<String> stringAdapter = Adapters.StringAdapter;
       stringAdapter.toJson(writer, customScalarAdapters, this.name);
       writer.name("email");
       stringAdapter.toJson(writer, customScalarAdapters, this.email);
       writer.name("googleId");
       stringAdapter.toJson(writer, customScalarAdapters, this.googleId);
       // The optional variable is written only when a value is present
       if (this.profilePicture instanceof Optional.Present) {
          writer.name("profilePicture");
          new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) this.profilePicture);
       }
    }

    @Override
    public String id() {
       // Constant id reported to the Apollo runtime alongside document() and name().
       return "e3ff267ef5d64c61ed0a30cf2dcdc53100d49fb3481cdffc0a2f51bb0378fcab";
    }

    @Override
    public boolean equals(Object other) {
       if (this == other) {
          return true;
       }
       if (!(other instanceof UserAuthMutation)) {
          return false;
       }
       UserAuthMutation mutation = (UserAuthMutation) other;
       if (!Intrinsics.areEqual(this.name, mutation.name)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.email, mutation.email)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.googleId, mutation.googleId)) {
          return false;
       }
       if (!Intrinsics.areEqual(this.profilePicture, mutation.profilePicture)) {
          return false;
       }
       return true;
    }

    @Override
    public int hashCode() {
       // Folds the fields in order: name times 31, then email and then googleId through
       // HashUtil.combine, and finally adds profilePicture's hash. For example, a name hashing to
       // 2 starts h at 62.
       int h = this.name.hashCode() * 31;
       int h1 = HashUtil.combine(this.email, h, 31);
       int h2 = HashUtil.combine(this.googleId, h1, 31);
       return this.profilePicture.hashCode() + h2;
    }

    @Override
    public String document() {
       // Declares three non-null String variables and one nullable one, matching the constructor
       // checks. The selected __typename and fragment fields fill AddUserFromGoogle and Fragments
       // below.
       return "mutation UserAuth($name: String!, $email: String!, $googleId: String!, $profilePicture: String) { AddUserFromGoogle(data: { name: $name email: $email googleId: $googleId profilePicture: $profilePicture } ) { __typename ...AuthPayloadFragment } }  fragment AuthPayloadFragment on AuthPayload { token }";
    }

    @Override
    public String name() {
       return "UserAuth";
    }

    @Override
    public String toString() {
       return "UserAuthMutation(name=" + this.name + ", email=" + this.email + ", googleId=" + this.googleId
             + ", profilePicture=" + this.profilePicture + ')';
    }

    @Override
    public Adapter<Data> adapter() {
       // UserAuthDataAdapter parses the response JSON into Data, and false is passed to
       // ObjectAdapter as its buffered flag.
       return new ObjectAdapter<>(UserAuthDataAdapter.INSTANCE, false);
    }

    /**
     * Holds the parsed response root. equals treats two null results as equal through
     * Intrinsics.areEqual, but hashCode dereferences the result and throws on null.
     */
    public static final class Data implements Mutation.Data {
       public final AddUserFromGoogle AddUserFromGoogle;

       public Data(AddUserFromGoogle AddUserFromGoogle) {
          this.AddUserFromGoogle = AddUserFromGoogle;
       }

       @Override
       public String toString() {
          return "Data(AddUserFromGoogle=" + this.AddUserFromGoogle + ')';
       }

       @Override
       public int hashCode() {
          return this.AddUserFromGoogle.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this != other) {
             if (other instanceof Data) {
                Data data = (Data) other;
                if (Intrinsics.areEqual(this.AddUserFromGoogle, data.AddUserFromGoogle)) {
                   return true;
                }
             }

             return false;
          } else {
             return true;
          }
       }
    }

    /**
     * Holds the mutation's result object. Its hashCode is the __typename hash times 31 plus the
     * fragments hash, so a typename hashing to 1 and fragments hashing to 5 give 36.
     */
    public static final class AddUserFromGoogle {
       public final String __typename;
       public final Fragments fragments;

       public AddUserFromGoogle(String __typename, Fragments fragments) {
          this.__typename = __typename;
          this.fragments = fragments;
       }

       @Override
       public int hashCode() {
          return this.__typename.hashCode() * 31 + this.fragments.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this != other) {
             if (other instanceof AddUserFromGoogle) {
                AddUserFromGoogle added = (AddUserFromGoogle) other;
                if (Intrinsics.areEqual(this.__typename, added.__typename) && Intrinsics.areEqual(this.fragments, added.fragments)) {
                   return true;
                }

                return false;
             } else {
                return false;
             }
          } else {
             return true;
          }
       }

       @Override
       public String toString() {
          return "AddUserFromGoogle(__typename=" + this.__typename + ", fragments=" + this.fragments + ')';
       }

       /**
        * Holds the AuthPayloadFragment spread from the selection, compared and hashed through that
        * single field.
        */
       public static final class Fragments {
          public final AuthPayloadFragment authPayloadFragment;

          public Fragments(AuthPayloadFragment authPayloadFragment) {
             this.authPayloadFragment = authPayloadFragment;
          }

          @Override
          public boolean equals(Object other) {
             if (this == other) {
                return true;
             }
             if (!(other instanceof Fragments)) {
                return false;
             }
             Fragments fragments = (Fragments) other;
             if (!Intrinsics.areEqual(this.authPayloadFragment, fragments.authPayloadFragment)) {
                return false;
             }
             return true;
          }

          @Override
          public int hashCode() {
             return this.authPayloadFragment.hashCode();
          }

          @Override
          public String toString() {
             return "Fragments(authPayloadFragment=" + this.authPayloadFragment + ')';
          }
       }
    }

  @Override
  public CompiledField rootField() {
    // Builds the root field named data with type Mutation, setting nothing else on either builder.
    return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
  }
}
