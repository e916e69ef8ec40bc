package io.app.core;

/**
 * A tapped stock video is downloaded (AssetDownloadDialog) and then played as the background; the
 * video sheet stays half open.
 */
public final class StockVideoClickListener implements VideoListAdapter.Listener {
    public final BackgroundPanelFragment fragment;

    public StockVideoClickListener(BackgroundPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoClick(StockVideo video) {
        fragment.updateChipSelection(com.evnovik.typography.R.id.chip_video);
        fragment.showAssetDownload(video.url, false);
    }
}
