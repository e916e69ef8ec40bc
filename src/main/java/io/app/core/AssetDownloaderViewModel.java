package io.app.core;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.tonyodev.fetch2.FetchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The download sheet's view model (AssetDownloadDialog): its requests (as the sheet draws them), the Fetch listener
 * that updates them (AssetDownloadListener), and what runs once every request has ended (success when all completed).
 */
public final class AssetDownloaderViewModel extends BaseFetchOperation {
    public final SnapshotStateList<DownloadRequest> requests = new SnapshotStateList<>();
    /** The same list, under the name AssetDownloadDialog reads it by. */
    public final SnapshotStateList<DownloadRequest> downloadItems = requests;
    private final ValueStream<DownloadRequest> stream = new ValueStream<>(requests);
    public Function1<Boolean, Unit> resultCallback;
    public FetchListener downloadListener;

    @Override
    public ValueStream<DownloadRequest> fetch() {
        return stream;
    }

    public void update(int index, DownloadRequest request) {
        requests.set(index, request);
    }

    public void setItem(int index, DownloadRequest request) {
        update(index, request);
    }

    /** Once no request is pending or downloading, tells resultCallback whether all completed. */
    public static void emit(AssetDownloaderViewModel viewModel) {
        boolean allCompleted = true;
        for (DownloadRequest request : viewModel.requests) {
            if (request.status instanceof DownloadStatus.Pending || request.status instanceof DownloadStatus.Downloading) {
                return;
            }
            allCompleted &= request.status instanceof DownloadStatus.Completed;
        }
        if (viewModel.resultCallback != null) {
            viewModel.resultCallback.invoke(allCompleted);
        }
    }
}
