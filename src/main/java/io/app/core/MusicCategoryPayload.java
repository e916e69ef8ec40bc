/*
 * Holds one music category from the fragment: its id, its title and its list of tracks. Each track
 * is its __typename plus the MusicType fields as an AudioTrack. Equality, hashing and text form go
 * by value over every field, down through Music and Fragments, so two payloads read from the same
 * JSON compare equal.
 */
package io.app.core;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The GraphQL fragment "fragment MusicCategoryPayload on MusicCategoryPayload { id title musics {
 * __typename ...MusicType } }" that GetMusicCategoriesQuery spreads: one music category and its
 * tracks.
 */
public final class MusicCategoryPayload implements Fragment.Data {
    /**
     * Not null once built by MusicCategoryPayloadAdapter, which checks all three fields.
     */
    public final String id;
    public final String title;
    public final List<Music> musics;

    public MusicCategoryPayload(String id, String title, List<Music> musics) {
        this.id = id;
        this.title = title;
        this.musics = musics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicCategoryPayload)) {
            return false;
        }
        MusicCategoryPayload payload = (MusicCategoryPayload) other;
        // areEqual is null-safe, and musics are compared with the list's own equals, item by item.
        return Intrinsics.areEqual(this.id, payload.id) && Intrinsics.areEqual(this.title, payload.title)
                && Intrinsics.areEqual(this.musics, payload.musics);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with factor 31. With hashes 1, 2 and 3 it gives
        // (1*31+2)*31+3 = 1026. This agrees with equals, since equal payloads have equal field
        // hashes.
        return (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.musics.hashCode();
    }

    @Override
    public String toString() {
        return "MusicCategoryPayload(id=" + this.id + ", title=" + this.title + ", musics=" + this.musics + ')';
    }

    /**
     * One item of musics: __typename plus the MusicType fragment.
     */
    public static final class Music {
        public final String typename;
        public final Fragments fragments;

        public Music(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Music)) {
                return false;
            }
            Music music = (Music) other;
            return Intrinsics.areEqual(this.typename, music.typename) && Intrinsics.areEqual(this.fragments, music.fragments);
        }

        @Override
        public int hashCode() {
            // Uses the same factor-31 scheme over typename and fragments, in agreement with
            // equals.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Music(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        public static final class Fragments {
            /**
             * The track's fields from the MusicType fragment, read from the same JSON object as
             * typename.
             */
            public final AudioTrack musicType;

            public Fragments(AudioTrack musicType) {
                this.musicType = musicType;
            }

            @Override
            public boolean equals(Object other) {
                // Equal when other is the same instance, or when both wrap equal AudioTracks.
                return this == other || (other instanceof Fragments && Intrinsics.areEqual(this.musicType, ((Fragments) other).musicType));
            }

            @Override
            public int hashCode() {
                return this.musicType.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(musicType=" + this.musicType + ')';
            }
        }
    }
}
