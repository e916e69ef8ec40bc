package io.app.core;

/**
 * A track of the music library as the audio pickers list it (from an AudioTrack of the
 * GetMusicCategories answer): its id, title, backend file id, length in seconds and size in bytes,
 * its place in its category's list, and, once downloaded, the local file (uri and path, both the
 * file's path). MusicMeta keeps the asset a template's music was picked as.
 */
public final class PickedAsset {
    private final String id;
    private final String name;
    private final String fileId;
    private final double duration;
    private final long sizeBytes;
    private final int position;
    private String uri;
    private String path;

    public PickedAsset(String id, String name, String fileId, double duration, long sizeBytes, int position) {
        this.id = id;
        this.name = name;
        this.fileId = fileId;
        this.duration = duration;
        this.sizeBytes = sizeBytes;
        this.position = position;
    }

    /** The picker's item for track, the position-th of its category. */
    public static PickedAsset fromTrack(AudioTrack track, int position) {
        return new PickedAsset(track.id, track.title, track.fileId, track.durationInSeconds, track.fileSize, position);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileId() {
        return fileId;
    }

    /** Length in seconds. */
    public double getDuration() {
        return duration;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public int getPosition() {
        return position;
    }

    /** The downloaded file, or null before the download. */
    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    /** Records the downloaded file. */
    public void setPath(String path) {
        this.path = path;
        this.uri = path;
    }
}
