/*
 * Receives download-engine callbacks and mirrors each event onto the view model's matching
 * DownloadRequest, found by comparing download ids. Each state-changing callback builds a copy of
 * the request with a new status and a localized message, then writes it back through
 * viewModel.update at the same index. Completion, cancellation and error also fire the request's
 * own callback and then call AssetDownloaderViewModel.emit, even when no request matched. Added,
 * removed and paused events only null-check their argument.
 */
package io.app.core;

import android.content.Context;
import android.util.Log;

import com.evnovik.typography.R;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2core.DownloadBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class AssetDownloadListener implements FetchListener {
  public final Context context;
  public final AssetDownloaderViewModel viewModel;

  /**
   * The context is used only to resolve string resources for the status messages.
   */
  public AssetDownloadListener(AssetDownloaderViewModel viewModel, Context context) {
    this.viewModel = viewModel;
    this.context = context;
  }

  // Position of the request tracking this download, or -1 when none matches.
  private int indexOf(Download download) {
    // Linear scan in list order that skips requests whose downloadId is null, so the first request
    // with an equal id wins.
    Iterator<DownloadRequest> iterator = viewModel.requests.iterator();
    int index = 0;
    while (iterator.hasNext()) {
      Integer downloadId = iterator.next().downloadId;
      int id = download.getId();
      if (downloadId != null && downloadId.intValue() == id) {
        return index;
      }
      index++;
    }
    return -1;
  }

  @Override
  public void onAdded(Download download) {
    RuntimeChecks.checkNotNullParameter(download, "download");
  }

  @Override
  public void onRemoved(Download download) {
    RuntimeChecks.checkNotNullParameter(download, "download");
  }

  @Override
  public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int blockCount) {
  }

  @Override
  public void onPaused(Download download) {
    RuntimeChecks.checkNotNullParameter(download, "download");
  }

  @Override
  public void onWaitingNetwork(Download download) {
    RuntimeChecks.checkNotNullParameter(download, "download");
    // A result of -1 means no request tracks this download, and the callback then changes nothing.
    int automation = indexOf(download);
    if (automation != -1) {
      DownloadRequest request = viewModel.requests.get(automation);
      DownloadStatus.Pending status = DownloadStatus.Pending.INSTANCE;
      String string = context.getString(R.string.waiting_for_network);
      RuntimeChecks.checkNotNullExpressionValue(string, "context.getString(R.string.waiting_for_network)");
      // Progress is reset to 0 while waiting, with Pending status and the waiting-for-network
      // text.
      viewModel.update(automation, DownloadRequest.copy(request, null, null, 0, null, null, null, status, null, string, null, null, 1727));
    }
  }

  @Override
  public void onProgress(Download download, long totalBytes, long downloadedBytes) {
    RuntimeChecks.checkNotNullParameter(download, "download");
    int automation = indexOf(download);
    if (automation != -1) {
      // Percent and byte counts are read from the Download object. For formatted sizes A and B at
      // 25 percent, the message reads "A / B (25%)".
      viewModel.update(
              automation,
              DownloadRequest.copy(
                      viewModel.requests.get(automation), null, null, download.getProgress(), null, null, null, DownloadStatus.Downloading.INSTANCE, null, FileSizes.format(download.getDownloaded()) + " / " + FileSizes.format(download.getTotal()) + " (" + download.getProgress() + "%)", null, null, 1723));
    }
    // Every progress event is logged, including ones for untracked downloads.
    Log.i("AssetDownloaderDialogVm", RuntimeChecks.stringPlus("onProgress: ", download));
  }

  @Override
  public void onQueued(Download download, boolean isAutoStart) {
    RuntimeChecks.checkNotNullParameter(download, "download");
    int automation = indexOf(download);
    if (automation != -1) {
      DownloadRequest request = viewModel.requests.get(automation);
      DownloadStatus.Pending status = DownloadStatus.Pending.INSTANCE;
      String string = context.getString(R.string.preparing_to_download);
      RuntimeChecks.checkNotNullExpressionValue(string, "context.getString(R.string.preparing_to_download)");
      // Queued downloads show as Pending at 0 percent, the same state the waiting-for-network case
      // writes but with different text.
      viewModel.update(automation, DownloadRequest.copy(request, null, null, 0, null, null, null, status, null, string, null, null, 1727));
    }
  }

  @Override
  public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
    RuntimeChecks.checkNotNullParameter(download, "download");
    RuntimeChecks.checkNotNullParameter(downloadBlocks, "downloadBlocks");
    int automation = indexOf(download);
    if (automation != -1) {
      DownloadRequest request = viewModel.requests.get(automation);
      DownloadStatus.Downloading status = DownloadStatus.Downloading.INSTANCE;
      String string = context.getString(R.string.downloading);
      RuntimeChecks.checkNotNullExpressionValue(string, "context.getString(R.string.downloading)");
      // Started downloads switch to Downloading at 0 percent; onProgress later supplies the
      // percentage.
      viewModel.update(automation, DownloadRequest.copy(request, null, null, 0, null, null, null, status, null, string, null, null, 1727));
    }
  }

  @Override
  public void onCompleted(Download download) {
    RuntimeChecks.checkNotNullParameter(download, "download");
    int automation = indexOf(download);
    if (automation != -1) {
      // The message joins the completed text and the formatted total size with "(" and no space
      // between them.
      DownloadRequest copy = DownloadRequest.copy(
              viewModel.requests.get(automation), null, null, 0, null, null, null, DownloadStatus.Completed.INSTANCE, null, context.getString(R.string.download_completed) + "(" + FileSizes.format(download.getTotal()) + ")", null, null, 1727
      );
      // The view model is updated before the callback runs, so the callback already sees the
      // request marked Completed.
      viewModel.update(automation, copy);
      Function1<Object, Object> callback = copy.onComplete;
      if (callback != null) {
        // The callback receives the file path string that the download wrote to.
        callback.invoke(download.getFile());
      }
    }
    // Emission happens whether or not a request matched.
    AssetDownloaderViewModel.emit(viewModel);
  }

  @Override
  public void onCancelled(Download download) {
    RuntimeChecks.checkNotNullParameter(download, "download");
    int automation = indexOf(download);
    if (automation != -1) {
      DownloadRequest request = viewModel.requests.get(automation);
      // A cancel is recorded as an Error status with a fixed reason, so consumers treat it like a
      // failure.
      DownloadStatus.Error status = new DownloadStatus.Error("Download cancelled");
      String string = context.getString(R.string.cancelled);
      RuntimeChecks.checkNotNullExpressionValue(string, "context.getString(R.string.cancelled)");
      DownloadRequest copy = DownloadRequest.copy(request, null, null, 0, null, null, null, status, null, string, null, null, 1727);
      viewModel.update(automation, copy);
      // The part written so far goes, so that only a completed download leaves its file.
      new File(download.getFile()).delete();
      Function2<Object, Object, Object> callback = copy.onError;
      if (callback != null) {
        // The callback gets the request name and a null throwable, unlike onError, which passes
        // the error name and the throwable.
        callback.invoke(copy.name, null);
      }
    }
    AssetDownloaderViewModel.emit(viewModel);
  }

  @Override
  public void onError(Download download, Error error, Throwable throwable) {
    RuntimeChecks.checkNotNullParameter(download, "download");
    RuntimeChecks.checkNotNullParameter(error, "error");
    int automation = indexOf(download);
    if (automation != -1) {
      DownloadRequest request = viewModel.requests.get(automation);
      // The status reason is the error enum's name.
      DownloadStatus.Error status = new DownloadStatus.Error(error.name());
      String string = context.getString(R.string.download_error_please_retry);
      RuntimeChecks.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026nload_error_please_retry)");
      DownloadRequest copy = DownloadRequest.copy(request, null, null, 0, null, null, null, status, null, string, null, null, 1727);
      viewModel.update(automation, copy);
      // The partial file is removed here too, as on cancellation.
      new File(download.getFile()).delete();
      Function2<Object, Object, Object> callback = copy.onError;
      if (callback != null) {
        callback.invoke(error.name(), throwable);
      }
    }
    // Logged even when no request matches the download.
    Log.e("AssetDownloaderDialogVm", RuntimeChecks.stringPlus("onError: ", error.name()), throwable);
    AssetDownloaderViewModel.emit(viewModel);
  }

  @Override
  public void onDeleted(Download download) {
    RuntimeChecks.checkNotNullParameter(download, "download");
    int automation = indexOf(download);
    if (automation != -1) {
      DownloadRequest request = viewModel.requests.get(automation);
      DownloadStatus.Error status = new DownloadStatus.Error("Download deleted");
      String string = context.getString(R.string.deleted);
      RuntimeChecks.checkNotNullExpressionValue(string, "context.getString(R.string.deleted)");
      // Deletion marks an Error status but, unlike cancel and error, deletes no file, invokes no
      // callback and does not emit.
      viewModel.update(automation, DownloadRequest.copy(request, null, null, 0, null, null, null, status, null, string, null, null, 1727));
    }
  }

}
