package io.app.core;

import androidx.compose.runtime.Composer;

import com.tonyodev.fetch2.Fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The download sheet's content (AssetDownloadDialog): LoaderScreen over the dialog's view model; a row's cancel
 * cancels its download (through Fetch, its listener marks it cancelled) and the close button dismisses the dialog.
 */
public final class DownloadScreen extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final AssetDownloaderViewModel viewModel;
    public final AssetDownloadDialog dialog;

    public DownloadScreen(AssetDownloaderViewModel viewModel, AssetDownloadDialog dialog) {
        super(2);
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AdLoaderUiKt.LoaderScreen(viewModel, request -> {
                if (request.downloadId != null) {
                    Fetch fetch = Fetch.Impl.getInstance(dialog.fetchConfiguration);
                    fetch.cancel(request.downloadId);
                    fetch.close();
                }
                return Unit.INSTANCE;
            }, () -> {
                dialog.dismiss();
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
