/*
 * Read-only contract for a video entry that is both Parcelable and Serializable, exposing its
 * size, dimensions, timing, URLs, counters, owner, assets, metadata and string extras.
 */
package io.app.core;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public interface VideoItem extends Parcelable, Serializable {
    String getTitle();

    long getDuration();

    int getWidth();

    int getHeight();

    long getSize();

    long getUpdatedAt();

    long getCreatedAt();

    String getThumbnailUrl();

    int getCategory();

    boolean isPro();

    int getBitrate();

    String getUrl();

    int getViews();

    int getLikes();

    int getVersion();

    int getRatio();

    Assets getAssets();

    int getId();

    String getTypeName();

    Owner getOwner();

    VideoMetadata getMetadata();

    Map<String, String> getExtras();
}
