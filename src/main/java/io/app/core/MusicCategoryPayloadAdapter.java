/*
 * Converts the fragment's JSON fields into a MusicCategoryPayload and back. fromJson takes id,
 * title and musics in any order. MusicAdapter reads each track by taking its __typename, rewinding
 * the buffered object and handing it to AudioTrackAdapter for the MusicType fields. toJson writes
 * the same fields in the same order.
 */
package io.app.core;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of the MusicCategoryPayload fragment, read in the object that spreads it; each
 * track is read by MusicAdapter with its MusicType fields (AudioTrackAdapter).
 */
public final class MusicCategoryPayloadAdapter implements Adapter<MusicCategoryPayload> {
    public static final MusicCategoryPayloadAdapter INSTANCE = new MusicCategoryPayloadAdapter();

    /**
     * These indices are what selectName returns: 0 is id, 1 is title, 2 is musics.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "title", "musics");

    @Override
    public MusicCategoryPayload fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String title = null;
        List<MusicCategoryPayload.Music> musics = null;
        // Each recognised name stores its value, and any other result (-1) ends the object and
        // builds the payload. For {"title":"Pop","id":"c1","musics":[]} the picks are 1, 0, 2, -1,
        // which gives a payload with no tracks.
        while (true) {
            int selection = reader.selectName(RESPONSE_NAMES);
            if (selection == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selection == 1) {
                title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selection == 2) {
                // The ObjectAdapter is buffered (true) because MusicAdapter rewinds within each
                // item's object.
                musics = new ListAdapter<>(new ObjectAdapter<>(MusicAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            } else {
                // Throws if any of the three fields was absent; an empty musics list still passes.
                Intrinsics.checkNotNull(id);
                Intrinsics.checkNotNull(title);
                Intrinsics.checkNotNull(musics);
                return new MusicCategoryPayload(id, title, musics);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MusicCategoryPayload value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("title");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("musics");
        new ListAdapter<>(new ObjectAdapter<>(MusicAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.musics);
    }

    /**
     * One item of musics: __typename, then the MusicType fragment from the same object.
     */
    public static final class MusicAdapter implements Adapter<MusicCategoryPayload.Music> {
        public static final MusicAdapter INSTANCE = new MusicAdapter();

        /**
         * Only __typename is picked here; the track's other fields are left for AudioTrackAdapter
         * after the rewind.
         */
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @Override
        public MusicCategoryPayload.Music fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Returns to the start of the object so AudioTrackAdapter sees every field, including
            // those passed while the loop searched for __typename. This relies on the buffered
            // reader from the ObjectAdapter.
            reader.rewind();
            AudioTrack musicType = AudioTrackAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            // Checked after the fragment read, so a missing __typename still throws before any
            // Music is built.
            Intrinsics.checkNotNull(typename);
            return new MusicCategoryPayload.Music(typename, new MusicCategoryPayload.Music.Fragments(musicType));
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MusicCategoryPayload.Music value) throws IOException {
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
            // No name is written for the fragment: its fields go straight into the track's object,
            // right after __typename.
            AudioTrackAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.fragments.musicType);
        }
    }
}
