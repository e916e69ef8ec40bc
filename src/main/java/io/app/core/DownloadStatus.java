package io.app.core;

/**
 * Where one request of the download sheet stands (AssetDownloadListener sets it, the sheet's LoaderItem draws it):
 * pending (waiting or preparing), downloading, completed, or failed (error, cancelled or deleted; the row's description tells which).
 */
public abstract class DownloadStatus {
    private DownloadStatus() {
    }

    public static final class Pending extends DownloadStatus {
        public static final Pending INSTANCE = new Pending();
    }

    public static final class Downloading extends DownloadStatus {
        public static final Downloading INSTANCE = new Downloading();
    }

    public static final class Completed extends DownloadStatus {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Error extends DownloadStatus {
        public Error(String message) {
        }
    }
}
