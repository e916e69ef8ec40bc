package io.app.core;

public abstract class BaseFetchOperation extends ClosableCache {
    /**
     * Subclasses supply the stream of download requests this operation yields.
     */
    public abstract ValueStream<DownloadRequest> fetch();
}
