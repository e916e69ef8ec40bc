// Stand-in for Fetch2's com.tonyodev.fetch2.Request (Fetch2 is not served by Maven Central): what
// to download (url), where to write it (file), with its headers, priority and network type. The id
// is made from url and file the way Fetch2 makes it.
package com.tonyodev.fetch2;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request implements Serializable {
    private final String url;
    private final String file;
    private final int id;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = url.hashCode() * 31 + file.hashCode();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    @Override
    public String toString() {
        return "Request(url='" + url + "', file='" + file + "', id=" + id + ", headers=" + headers
                + ", priority=" + priority + ", networkType=" + networkType + ")";
    }
}
