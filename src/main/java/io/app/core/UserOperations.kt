/*
 * Defines three user operations (adding favourite templates, paging the favourite templates, and
 * reading the profile) as Apollo operations. Each one gives the query text with its fragment
 * definition appended, writes its variables, and builds a response adapter. That adapter is a
 * RootAdapter for the single root field, wrapping a nullable FragmentObjectAdapter that reads
 * __typename and then rewinds so a shared fragment adapter can read the same object.
 */
package io.app.core

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/*
 * The user operations UserService sends (add favourites, list favourites, read the profile), in the
 * form of the generated operations of the tree (RemoveFavoriteTemplateMutation and the like).
 */

private const val OPERATION_STATUS_FRAGMENT = "fragment OperationStatusFragment on OperationStatus { state error }"
/**
 * These fragment strings are appended to document() because the server must receive the definition
 * of every fragment that the operation spreads.
 */
private const val TEMPLATE_PAYLOAD_FRAGMENT = "fragment TemplatePayload on TemplateType { _id category rawType categoryId videoPreviewUrl thumbnailUrl bgType isPro version tileId fontId { _id fileUrl } imageAssetUrl videoAssetUrl payload inProd hasMusic ratio isFavorite createdAt }"
private const val USER_PROFILE_FRAGMENT = "fragment UserProfile on User { email name profilePicture }"

/** An object read as "{ __typename ...Fragment }": the typename, then the fragment from the same object. */
private class FragmentObjectAdapter<F, T>(
    private val fragment: Adapter<F>,
    private val wrap: (String, F) -> T,
    private val typename: (T) -> String,
    private val fragmentOf: (T) -> F,
) : Adapter<T> {
    /**
     * Reading depends on the reader being buffered, which callers arrange with obj(true), because
     * rewind sends it back over the fields already read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var name: String? = null
        while (reader.selectName(TYPENAME) == 0) {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // After the rewind, the fragment adapter reads the object from its first field, whatever
        // order the fields came in.
        reader.rewind()
        val value = fragment.fromJson(reader, customScalarAdapters)
        // A missing __typename throws a NullPointerException here.
        return wrap(name!!, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typename(value))
        // The fragment's fields go into the same object, right after __typename.
        fragment.toJson(writer, customScalarAdapters, fragmentOf(value))
    }

    companion object {
        val TYPENAME = listOf("__typename")
    }
}

/** A Data object with one root field read by fieldAdapter. */
private class RootAdapter<D, V>(
    private val field: String,
    private val fieldAdapter: Adapter<V>,
    private val wrap: (V) -> D,
    private val valueOf: (D) -> V,
) : Adapter<D> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
        var value: V? = null
        // seen tells an absent field apart from a JSON null. A null read by a nullable field
        // adapter still sets seen, so it yields Data(null) rather than an error.
        var seen = false
        while (reader.selectName(listOf(field)) == 0) {
            value = fieldAdapter.fromJson(reader, customScalarAdapters)
            seen = true
        }
        // For example, a response without the field throws IllegalStateException with the message
        // "User missing from the response".
        check(seen) { "$field missing from the response" }
        // The cast is unchecked, so when V is nullable a null read from the field passes through
        // to wrap.
        @Suppress("UNCHECKED_CAST")
        return wrap(value as V)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
        writer.name(field)
        fieldAdapter.toJson(writer, customScalarAdapters, valueOf(value))
    }
}

/**
 * Both roots are a field named "data" with no selections, built anew on every call.
 */
private fun mutationRoot() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
private fun queryRoot() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

/** Adds the templates (comma separated ids) to the user's favourites. */
data class AddFavoriteTemplatesMutation(val templateIds: String) : Mutation<AddFavoriteTemplatesMutation.Data> {
    data class Data(val addFavoriteTemplates: AddFavoriteTemplates?) : Mutation.Data
    data class AddFavoriteTemplates(val __typename: String, val fragments: Fragments)
    data class Fragments(val operationStatusFragment: OperationStatusFragment)

    // The id is the operation name itself, so two operations with the same name share an id.
    override fun id(): String = name()
    override fun name(): String = "AddFavoriteTemplates"
    override fun document(): String =
        "mutation AddFavoriteTemplates(\$templateIds: String!) { AddFavoriteTemplates(templateIds: \$templateIds) { __typename ...OperationStatusFragment } }  $OPERATION_STATUS_FRAGMENT"

    // This writes only the variable that the document declares as $templateIds: String!.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("templateIds")
        StringAdapter.toJson(writer, customScalarAdapters, templateIds)
    }

    // The nested adapter is buffered with obj(true) so that FragmentObjectAdapter can rewind, and
    // then made nullable. The root Data object is wrapped with obj(), which is unbuffered.
    override fun adapter(): Adapter<Data> = RootAdapter<Data, AddFavoriteTemplates?>(
        "AddFavoriteTemplates",
        FragmentObjectAdapter<OperationStatusFragment, AddFavoriteTemplates>(
            OperationStatusAdapter.INSTANCE, { t, f -> AddFavoriteTemplates(t, Fragments(f)) },
            { it.__typename }, { it.fragments.operationStatusFragment },
        ).obj(true).nullable(),
        { Data(it) }, { it.addFavoriteTemplates },
    ).obj()

    override fun rootField(): CompiledField = mutationRoot()
}

/** One page of the user's favourite templates. */
data class GetFavoriteTemplatesQuery(val page: Int, val pageSize: Int) : Query<GetFavoriteTemplatesQuery.Data> {
    data class Data(val favoriteTemplates: List<FavoriteTemplate>?) : Query.Data
    data class FavoriteTemplate(val __typename: String, val fragments: Fragments)
    data class Fragments(val templatePayload: TemplatePayload)

    override fun id(): String = name()
    override fun name(): String = "GetFavoriteTemplates"
    override fun document(): String =
        "query GetFavoriteTemplates(\$page: Int!, \$pageSize: Int!) { FavoriteTemplates(page: \$page, pageSize: \$pageSize) { __typename ...TemplatePayload } }  $TEMPLATE_PAYLOAD_FRAGMENT"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, pageSize)
    }

    /**
     * Each list element is a buffered, non-null object, and only the list itself may be null. For
     * example, "FavoriteTemplates": null gives Data(null), and an empty array gives
     * Data(emptyList()).
     */
    override fun adapter(): Adapter<Data> = RootAdapter<Data, List<FavoriteTemplate>?>(
        "FavoriteTemplates",
        FragmentObjectAdapter<TemplatePayload, FavoriteTemplate>(
            TemplateAdapter3.INSTANCE, { t, f -> FavoriteTemplate(t, Fragments(f)) },
            { it.__typename }, { it.fragments.templatePayload },
        ).obj(true).list().nullable(),
        { Data(it) }, { it.favoriteTemplates },
    ).obj()

    override fun rootField(): CompiledField = queryRoot()
}

/** The signed-in user's profile. */
class GetUserQuery : Query<GetUserQuery.Data> {
    data class Data(val user: User?) : Query.Data
    data class User(val __typename: String, val fragments: Fragments)
    data class Fragments(val userProfile: UserProfile)

    override fun id(): String = name()
    override fun name(): String = "GetUser"
    override fun document(): String = "query GetUser { User { __typename ...UserProfile } }  $USER_PROFILE_FRAGMENT"

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = RootAdapter<Data, User?>(
        "User",
        FragmentObjectAdapter<UserProfile, User>(
            UserProfileAdapter.INSTANCE, { t, f -> User(t, Fragments(f)) },
            { it.__typename }, { it.fragments.userProfile },
        ).obj(true).nullable(),
        { Data(it) }, { it.user },
    ).obj()

    override fun rootField(): CompiledField = queryRoot()

    /**
     * Instances hold no state, so any two GetUserQuery objects are equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other is GetUserQuery
    override fun hashCode(): Int = GetUserQuery::class.hashCode()
}
