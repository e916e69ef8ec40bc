/*
 * Immutable value of one music library track as the GraphQL fragment returns it, with value
 * equality over all twelve fields. hashCode folds in the fields in the same order that equals
 * checks them, and toString prints them.
 */
package io.app.core;

import com.apollographql.apollo3.api.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The GraphQL fragment "fragment MusicType on MusicType { _id title fileUrl artist attribution
 * durationInSeconds categoryId coverArt fileExtension fileId bitrate fileSize }": one track of the
 * music library (read and written by AudioTrackAdapter).
 */
public final class AudioTrack implements Fragment.Data {
    public final String id;
    public final String title;
    public final String fileUrl;
    public final String artist;
    public final String attribution;
    /**
     * equals compares this value with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final double durationInSeconds;
    public final String categoryId;
    public final String coverArt;
    public final String fileExtension;
    public final String fileId;
    /**
     * The bitrate is boxed and may be null; equals compares it with Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    public final Double bitrate;
    public final int fileSize;

    public AudioTrack(String id, String title, String fileUrl, String artist, String attribution, double durationInSeconds,
                      String categoryId, String coverArt, String fileExtension, String fileId, Double bitrate, int fileSize) {
        this.id = id;
        this.title = title;
        this.fileUrl = fileUrl;
        this.artist = artist;
        this.attribution = attribution;
        this.durationInSeconds = durationInSeconds;
        this.categoryId = categoryId;
        this.coverArt = coverArt;
        this.fileExtension = fileExtension;
        this.fileId = fileId;
        this.bitrate = bitrate;
        this.fileSize = fileSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioTrack)) {
            return false;
        }
        AudioTrack track = (AudioTrack) other;
        return Intrinsics.areEqual(this.id, track.id) && Intrinsics.areEqual(this.title, track.title)
                && Intrinsics.areEqual(this.fileUrl, track.fileUrl) && Intrinsics.areEqual(this.artist, track.artist)
                && Intrinsics.areEqual(this.attribution, track.attribution)
                && Double.compare(this.durationInSeconds, track.durationInSeconds) == 0
                && Intrinsics.areEqual(this.categoryId, track.categoryId) && Intrinsics.areEqual(this.coverArt, track.coverArt)
                && Intrinsics.areEqual(this.fileExtension, track.fileExtension) && Intrinsics.areEqual(this.fileId, track.fileId)
                && Intrinsics.areEqual(this.bitrate, track.bitrate) && this.fileSize == track.fileSize;
    }

    @Override
    public int hashCode() {
        // hashCode needs a non-null id, because id is hashed directly while every other object
        // field goes through HashUtil.combine.
        int result = this.id.hashCode();
        // Each step multiplies the running hash by 31 before HashUtil.combine folds in the next
        // field, in the same order that equals compares them.
        result = HashUtil.combine(this.title, result * 31, 1);
        result = HashUtil.combine(this.fileUrl, result * 31, 1);
        result = HashUtil.combine(this.artist, result * 31, 1);
        result = HashUtil.combine(this.attribution, result * 31, 1);
        // The double is boxed so it can go through the same combine helper as the object fields.
        result = HashUtil.combine(Double.valueOf(this.durationInSeconds), result * 31, 1);
        result = HashUtil.combine(this.categoryId, result * 31, 1);
        result = HashUtil.combine(this.coverArt, result * 31, 1);
        result = HashUtil.combine(this.fileExtension, result * 31, 1);
        result = HashUtil.combine(this.fileId, result * 31, 1);
        result = HashUtil.combine(this.bitrate, result * 31, 1);
        // fileSize, a plain int, is added as the last term without a helper.
        return result * 31 + this.fileSize;
    }

    @Override
    public String toString() {
        // The output labels the id as _id, the schema's field name, rather than the Java field
        // name.
        return "AudioTrack(_id=" + this.id + ", title=" + this.title + ", fileUrl=" + this.fileUrl + ", artist=" + this.artist
                + ", attribution=" + this.attribution + ", durationInSeconds=" + this.durationInSeconds + ", categoryId="
                + this.categoryId + ", coverArt=" + this.coverArt + ", fileExtension=" + this.fileExtension + ", fileId="
                + this.fileId + ", bitrate=" + this.bitrate + ", fileSize=" + this.fileSize + ')';
    }
}
