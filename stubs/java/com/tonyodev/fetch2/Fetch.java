// Stand-in for Fetch2's com.tonyodev.fetch2.Fetch (Fetch2 is not served by Maven Central), with the
// members the app calls: Fetch.Impl.getInstance(configuration), addListener/removeListener,
// enqueue, cancel, isClosed and close. It does the real work: each enqueued request is downloaded over HTTP
// with OkHttp on a background thread (at most the configuration's concurrent limit at a time),
// with the request's headers, into the request's file (parent folders made); the listeners hear
// onAdded, onQueued, onStarted, onProgress (every progress-reporting interval), onCompleted or
// onError, or onCancelled once cancelled, on the main thread as in Fetch2; the enqueue callbacks get
// the request or the Error. As in Fetch2, the instances of one namespace share their downloads and
// listeners (a listener added through one is removed through another); the shared part ends when the
// last of them is closed.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public interface Fetch {
    String getNamespace();

    boolean isClosed();

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch cancel(int id);

    void close();

    final class Impl {
        private Impl() {
        }

        /** A new Fetch instance working with the given configuration. */
        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }

    /** The working instance behind Fetch.Impl.getInstance: one handle on its namespace's shared part. */
    final class FetchImpl implements Fetch {
        private static final String TAG = "fetch2";
        /** By application and namespace (one application in a process, as Fetch2 assumes; one per test here). */
        private static final Map<java.util.List<Object>, Shared> NAMESPACES = new LinkedHashMap<>();
        private final java.util.List<Object> key;
        private final FetchConfiguration configuration;
        private final Shared shared;
        private final Set<FetchListener> listeners;
        private final Map<Integer, DownloadItem> downloads;
        private final Handler uiHandler = new Handler(Looper.getMainLooper());
        private final ExecutorService executor;
        private final OkHttpClient client;
        private volatile boolean closed;

        /** The downloads, listeners and threads of one namespace, kept while an instance of it is open. */
        private static final class Shared {
            final FetchConfiguration configuration;
            final Set<FetchListener> listeners = Collections.synchronizedSet(new LinkedHashSet<>());
            /**
             * Downloads live only in this map, so they are gone once the shared part ends, where
             * Fetch2 keeps them in its database across instances and app restarts.
             */
            final Map<Integer, DownloadItem> downloads = Collections.synchronizedMap(new LinkedHashMap<>());
            final ExecutorService executor;
            final OkHttpClient client;
            volatile boolean closed;
            int instances;

            Shared(FetchConfiguration configuration) {
                this.configuration = configuration;
                this.executor = Executors.newFixedThreadPool(Math.max(1, configuration.getConcurrentLimit()));
                this.client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS).followRedirects(true).build();
            }
        }

        FetchImpl(FetchConfiguration configuration) {
            this.key = java.util.Arrays.asList(configuration.getAppContext(), configuration.getNamespace());
            synchronized (NAMESPACES) {
                Shared existing = NAMESPACES.get(key);
                if (existing == null) {
                    existing = new Shared(configuration);
                    NAMESPACES.put(key, existing);
                }
                existing.instances++;
                this.shared = existing;
            }
            this.configuration = shared.configuration;
            this.listeners = shared.listeners;
            this.downloads = shared.downloads;
            this.executor = shared.executor;
            this.client = shared.client;
        }

        @Override
        public String getNamespace() {
            return configuration.getNamespace();
        }

        @Override
        public boolean isClosed() {
            return closed;
        }

        private void throwIfClosed() {
            if (closed) {
                // Fetch2 raises its own FetchException with this message, so a handler written to
                // catch FetchException does not catch this IllegalStateException.
                throw new IllegalStateException("This fetch instance has been closed. Create a new instance using the builder.");
            }
        }

        @Override
        public Fetch addListener(FetchListener listener) {
            throwIfClosed();
            listeners.add(listener);
            return this;
        }

        @Override
        public Fetch removeListener(FetchListener listener) {
            throwIfClosed();
            listeners.remove(listener);
            return this;
        }

        @Override
        public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
            throwIfClosed();
            DownloadItem existing = downloads.get(request.getId());
            if (existing != null && (existing.status == Status.QUEUED || existing.status == Status.DOWNLOADING)) {
                if (func2 != null) {
                    uiHandler.post(() -> func2.call(Error.REQUEST_ALREADY_EXIST));
                }
                return this;
            }
            DownloadItem item = new DownloadItem(request, configuration.getNamespace());
            downloads.put(request.getId(), item);
            item.status = Status.ADDED;
            dispatch(item, l -> l.onAdded(item.snapshot()));
            item.status = Status.QUEUED;
            dispatch(item, l -> l.onQueued(item.snapshot(), false));
            if (func != null) {
                uiHandler.post(() -> func.call(request));
            }
            // The request's priority and network type are not consulted: the pool starts downloads
            // in submission order whatever the network, and onQueued always reports
            // waitingOnNetwork false, where Fetch2 orders by priority and waits for an allowed
            // network.
            executor.execute(() -> download(item));
            return this;
        }

        @Override
        public Fetch cancel(int id) {
            throwIfClosed();
            DownloadItem item = downloads.get(id);
            if (item != null && (item.status == Status.ADDED || item.status == Status.QUEUED || item.status == Status.DOWNLOADING)) {
                item.status = Status.CANCELLED;
                Download snapshot = item.snapshot();
                dispatch(item, l -> l.onCancelled(snapshot));
            }
            return this;
        }

        @Override
        public void close() {
            if (closed) {
                return;
            }
            closed = true;
            synchronized (NAMESPACES) {
                if (--shared.instances > 0) {
                    return;
                }
                NAMESPACES.remove(key);
            }
            shared.closed = true;
            listeners.clear();
            executor.shutdownNow();
        }

        private interface Event {
            void send(FetchListener listener);
        }

        private void dispatch(DownloadItem item, Event event) {
            uiHandler.post(() -> {
                FetchListener[] current;
                synchronized (listeners) {
                    current = listeners.toArray(new FetchListener[0]);
                }
                for (FetchListener listener : current) {
                    event.send(listener);
                }
            });
        }

        private void download(DownloadItem item) {
            if (shared.closed || item.status == Status.CANCELLED) {
                return;
            }
            Request request = item.request;
            File file = new File(request.getFile());
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    fail(item, response.code() == 404 ? Error.HTTP_NOT_FOUND : Error.REQUEST_NOT_SUCCESSFUL,
                            new IOException("HTTP " + response.code() + " for " + request.getUrl()));
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    fail(item, Error.EMPTY_RESPONSE_FROM_SERVER, null);
                    return;
                }
                item.total = body.contentLength();
                File parent = file.getParentFile();
                if (parent != null && !parent.isDirectory()) {
                    parent.mkdirs();
                }
                if (item.status == Status.CANCELLED) {
                    return;
                }
                item.status = Status.DOWNLOADING;
                DownloadBlockItem block = new DownloadBlockItem(item);
                // One block covering the whole file is reported, with its values fixed at this
                // moment; onDownloadBlockUpdated is never sent, unlike Fetch2.
                dispatch(item, l -> l.onStarted(item.snapshot(), Collections.singletonList(block.snapshot()), 1));
                long startedAt = System.currentTimeMillis();
                long lastReport = startedAt;
                long interval = configuration.getProgressReportingIntervalMillis();
                byte[] buffer = new byte[8192];
                // The file is written from its start with no Range header, so a partly written
                // file is replaced rather than continued as Fetch2 does.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (shared.closed || item.status == Status.CANCELLED) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        item.downloaded += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= interval) {
                            lastReport = now;
                            long elapsed = Math.max(1, now - startedAt);
                            item.bytesPerSecond = item.downloaded * 1000L / elapsed;
                            item.eta = item.total > 0 && item.bytesPerSecond > 0
                                    ? (item.total - item.downloaded) * 1000L / item.bytesPerSecond : -1;
                            Download snapshot = item.snapshot();
                            long eta = item.eta;
                            long speed = item.bytesPerSecond;
                            dispatch(item, l -> l.onProgress(snapshot, eta, speed));
                        }
                    }
                }
                if (item.total < 0) {
                    item.total = item.downloaded;
                }
                item.eta = 0;
                Download progressDone = item.snapshot();
                long speed = item.bytesPerSecond;
                dispatch(item, l -> l.onProgress(progressDone, 0, speed));
                if (item.status == Status.CANCELLED) {
                    return;
                }
                item.status = Status.COMPLETED;
                dispatch(item, l -> l.onCompleted(item.snapshot()));
            } catch (UnknownHostException e) {
                fail(item, Error.UNKNOWN_HOST, e);
            } catch (SocketTimeoutException e) {
                fail(item, Error.CONNECTION_TIMED_OUT, e);
            } catch (FileNotFoundException e) {
                fail(item, Error.FILE_NOT_CREATED, e);
            } catch (IOException e) {
                fail(item, Error.UNKNOWN_IO_ERROR, e);
            } catch (RuntimeException e) {
                fail(item, Error.UNKNOWN, e);
            }
        }

        private void fail(DownloadItem item, Error error, Throwable throwable) {
            if (configuration.getLoggingEnabled()) {
                Log.e(TAG, "download " + item.request.getId() + " failed: " + error, throwable);
            }
            item.status = Status.FAILED;
            item.error = error;
            Download snapshot = item.snapshot();
            dispatch(item, l -> l.onError(snapshot, error, throwable));
        }
    }

    /** Mutable state of one download, kept by FetchImpl. */
    final class DownloadItem {
        final Request request;
        final String namespace;
        volatile Status status = Status.NONE;
        volatile Error error = Error.NONE;
        volatile long downloaded;
        volatile long total = -1;
        volatile long eta = -1;
        volatile long bytesPerSecond;

        DownloadItem(Request request, String namespace) {
            this.request = request;
            this.namespace = namespace;
        }

        Download snapshot() {
            return new DownloadSnapshot(this);
        }
    }

    /** The Download the listeners receive: the state of the download when the event happened. */
    final class DownloadSnapshot implements Download {
        private final Request request;
        private final String namespace;
        private final Status status;
        private final Error error;
        private final long downloaded;
        private final long total;
        private final long eta;
        private final long bytesPerSecond;

        DownloadSnapshot(DownloadItem item) {
            this.request = item.request;
            this.namespace = item.namespace;
            this.status = item.status;
            this.error = item.error;
            this.downloaded = item.downloaded;
            this.total = item.total;
            this.eta = item.eta;
            this.bytesPerSecond = item.bytesPerSecond;
        }

        @Override public int getId() { return request.getId(); }
        @Override public String getNamespace() { return namespace; }
        @Override public String getUrl() { return request.getUrl(); }
        @Override public String getFile() { return request.getFile(); }
        @Override public Map<String, String> getHeaders() { return request.getHeaders(); }
        @Override public Priority getPriority() { return request.getPriority(); }
        @Override public NetworkType getNetworkType() { return request.getNetworkType(); }
        @Override public Status getStatus() { return status; }
        @Override public Error getError() { return error; }
        @Override public long getDownloaded() { return downloaded; }
        @Override public long getTotal() { return total; }
        @Override public long getEtaInMilliSeconds() { return eta; }
        @Override public long getDownloadedBytesPerSecond() { return bytesPerSecond; }
        @Override public Request getRequest() { return request; }

        @Override
        public int getProgress() {
            if (total > 0) {
                return (int) (downloaded * 100L / total);
            }
            return status == Status.COMPLETED ? 100 : -1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the url, file, status, downloaded and total are written, and the class has no
            // CREATOR, so the parcel cannot be read back into a Download, unlike Fetch2's
            // DownloadInfo.
            dest.writeString(request.getUrl());
            dest.writeString(request.getFile());
            dest.writeInt(status.getValue());
            dest.writeLong(downloaded);
            dest.writeLong(total);
        }

        @Override
        public String toString() {
            return "DownloadInfo(id=" + getId() + ", namespace='" + namespace + "', url='" + getUrl() + "', file='"
                    + getFile() + "', status=" + status + ", error=" + error + ", downloaded=" + downloaded
                    + ", total=" + total + ", progress=" + getProgress() + ")";
        }
    }

    /** The single block a download is fetched as. */
    final class DownloadBlockItem implements DownloadBlock {
        private final int downloadId;
        private final long endByte;
        private final long downloadedBytes;

        DownloadBlockItem(DownloadItem item) {
            this.downloadId = item.request.getId();
            this.endByte = item.total;
            this.downloadedBytes = item.downloaded;
        }

        DownloadBlock snapshot() {
            return this;
        }

        @Override public int getDownloadId() { return downloadId; }
        @Override public int getBlockPosition() { return 0; }
        @Override public long getStartByte() { return 0; }
        @Override public long getEndByte() { return endByte; }
        @Override public long getDownloadedBytes() { return downloadedBytes; }

        @Override
        public int getProgress() {
            return endByte > 0 ? (int) (downloadedBytes * 100L / endByte) : -1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(downloadId);
            dest.writeLong(endByte);
            dest.writeLong(downloadedBytes);
        }
    }
}
