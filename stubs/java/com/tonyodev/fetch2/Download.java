// Stand-in for Fetch2's com.tonyodev.fetch2.Download (Fetch2 is not served by Maven Central): a
// read-only view of one download as the listeners receive it.
package com.tonyodev.fetch2;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public interface Download extends Parcelable, Serializable {
    int getId();

    String getNamespace();

    String getUrl();

    /** Full path of the file the download is written to. */
    String getFile();

    Map<String, String> getHeaders();

    Priority getPriority();

    NetworkType getNetworkType();

    Status getStatus();

    Error getError();

    long getDownloaded();

    /** Total bytes, or -1 while unknown. */
    long getTotal();

    /** 0..100, or -1 while the total is unknown. */
    int getProgress();

    long getEtaInMilliSeconds();

    long getDownloadedBytesPerSecond();

    Request getRequest();
}
