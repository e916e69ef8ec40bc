/*
 * Converts an audio track record between its JSON form and an AudioTrack object for the Apollo
 * GraphQL runtime, through the shared INSTANCE. fromJson walks the object's keys with selectName
 * against RESPONSE_FIELDS and decodes each value with the matching built-in adapter into a local.
 * Once the keys run out, it checks the required fields and builds the track. toJson writes the
 * same twelve names in the same order. Neither method opens or closes the JSON object, so the
 * caller must handle the object boundaries.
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

/**
 * A type adapter for the `AudioTrack` type.
 */
public final class AudioTrackAdapter implements Adapter<AudioTrack> {
    public static final AudioTrackAdapter INSTANCE = new AudioTrackAdapter();

    /**
     * Order matters here: selectName returns a position in this list, and that position is the
     * case number in fromJson, so index 0 is "_id" and index 11 is "fileSize". Inserting or
     * reordering a name without renumbering the cases would send values into the wrong fields.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(
            "_id",
            "title",
            "fileUrl",
            "artist",
            "attribution",
            "durationInSeconds",
            "categoryId",
            "coverArt",
            "fileExtension",
            "fileId",
            "bitrate",
            "fileSize"
    );

    @Override
    public AudioTrack fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every field starts null so that a key missing from the JSON can be told apart from one
        // that was read; optional fields such as fileUrl simply stay null when absent.
        String id = null;
        String title = null;
        String fileUrl = null;
        String artist = null;
        String attribution = null;
        Double durationInSeconds = null;
        String categoryId = null;
        String coverArt = null;
        String fileExtension = null;
        String fileId = null;
        Double bitrate = null;
        Integer fileSize = null;

        // The loop runs until selectName gives a result outside the listed cases, which lands in
        // the default branch and returns; a key that appears twice is decoded twice and the later
        // value wins.
        while (true) {
            switch (jsonReader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    // Required strings go through StringAdapter, while fileUrl, artist,
                    // attribution and coverArt below use NullableStringAdapter, which accepts a
                    // JSON null.
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    title = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    fileUrl = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    artist = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    attribution = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    durationInSeconds = (Double) Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    categoryId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    coverArt = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    fileExtension = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    fileId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    // bitrate is the one numeric field allowed to be null, so it stays a boxed
                    // Double and passes into the constructor as is.
                    bitrate = Adapters.NullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    fileSize = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Seven fields are mandatory, and checkNotNull throws before a track is built
                    // if any was never read; for example, a payload lacking "fileSize" fails here
                    // even when every other key is present.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(durationInSeconds);
                    Intrinsics.checkNotNull(categoryId);
                    Intrinsics.checkNotNull(fileExtension);
                    Intrinsics.checkNotNull(fileId);
                    Intrinsics.checkNotNull(fileSize);

                    // durationInSeconds and fileSize are unboxed to primitives, which cannot hit a
                    // null once the checks above have passed.
                    return new AudioTrack(
                            id,
                            title,
                            fileUrl,
                            artist,
                            attribution,
                            durationInSeconds.doubleValue(),
                            categoryId,
                            coverArt,
                            fileExtension,
                            fileId,
                            bitrate,
                            fileSize.intValue()
                    );
            }
        }
    }

    /**
     * Writes each name followed by its value, pairing each field with the same adapter fromJson
     * uses for it; optional fields that are null are written as JSON null rather than omitted.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, AudioTrack value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        jsonWriter.name("_id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("title");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.title);
        jsonWriter.name("fileUrl");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.fileUrl);
        jsonWriter.name("artist");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.artist);
        jsonWriter.name("attribution");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.attribution);
        jsonWriter.name("durationInSeconds");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.durationInSeconds);
        jsonWriter.name("categoryId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.categoryId);
        jsonWriter.name("coverArt");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.coverArt);
        jsonWriter.name("fileExtension");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.fileExtension);
        jsonWriter.name("fileId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.fileId);
        jsonWriter.name("bitrate");
        Adapters.NullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.bitrate);
        jsonWriter.name("fileSize");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, value.fileSize);
    }
}
