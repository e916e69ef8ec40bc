/*
 * Callback that receives an audio URL string for one list item and does work only if the holder is
 * still at the adapter's selected position. When it is, it shows the check button in place of the
 * icon and expands the panel. It then builds a fresh player into adapter.scope, draws the waveform
 * for the URL and wires a progressive media source through two data source factories, an extractor
 * factory and a DRM manager before starting playback. It attaches seek, playback and click
 * listeners and records playingPosition. Unit is returned in every case.
 */
package io.app.core;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.Objects;

import rm.com.audiowave.AudioWaveView;

public final class AudioWaveLoader extends Lambda implements Function1 {

  public final AssetAdapter adapter;

  public final AssetAdapter.ViewHolder holder;

  public final ExpansionLayout expansionLayout;

  public final AssetItemBinding itemBinding;

  public final PickedAsset item;

  public AudioWaveLoader(
      AssetAdapter adapter, 
      AssetAdapter.ViewHolder holder, 
      ExpansionLayout expansionLayout,
      AssetItemBinding itemBinding, 
      PickedAsset item) {
    // Arity 1: the function takes the URL string as its only argument.
    super(1);
    this.adapter = adapter;
    this.holder = holder;
    this.expansionLayout = expansionLayout;
    this.itemBinding = itemBinding;
    this.item = item;
  }

  @Override
  public Object invoke(Object o) {
    String it = (String) o;
    Intrinsics.checkNotNullParameter(it, "it");
    // If the holder's position no longer equals selectedPosition, nothing in the view or the
    // adapter changes and only Unit is returned.
    if (this.adapter.selectedPosition == this.holder.getPosition()) {
      this.holder.binding.checkButton.setVisibility(View.VISIBLE);
      this.holder.binding.iconView.setVisibility(View.GONE);
      expansionLayout.pfoG9i(true);
      this.holder.binding.checkButton.setChecked(true);
      AssetAdapter adapter = this.adapter;
      AssetAdapter.ViewHolder holder = this.holder;
      Objects.requireNonNull(adapter);
      Intrinsics.checkNotNullParameter(holder, "holder");
      Context context = holder.binding.root.getContext();
      // A new player replaces whatever adapter.scope held before; this method does not release the
      // earlier instance.
      adapter.scope = new PlayerHolder.Builder(context).build();
      AudioWaveView audioWaveView = holder.binding.audioWaveView;
      Intrinsics.checkNotNullExpressionValue(audioWaveView, "holder.binding.audioWaveView");
      AudioWaveView.iXT2ys(audioWaveView, it, null, 2);
      AudioSettings audioAttributes = new AudioSettings(2, 0, 1, 1, 0, null);
      PlayerHolder player = adapter.scope;
      // Every later use re-reads adapter.scope and skips the call when it is null.
      if (player != null) {
        player.setAudioAttributes(audioAttributes, true);
      }
      Context context1 = holder.binding.root.getContext();
      MediaDataSource.Factory httpDataSourceFactory = new MediaDataSource.Factory(context1);
      Context context2 = holder.binding.root.getContext();
      // The second factory is built around the first one, and only this outer factory is handed to
      // the media source.
      MediaDataSource.Factory cacheDataSourceFactory = new MediaDataSource.Factory(context2, httpDataSourceFactory);
      ExtractorSet extractorSet = new ExtractorSet();
      ExtractorFactory extractorsFactory = new ExtractorFactory(extractorSet);
      DrmManagerProvider drmSessionManagerProvider = new DrmManagerProvider();
      LoadErrorPolicy loadErrorHandlingPolicy = new LoadErrorPolicy();
      MediaEntry mediaItem = MediaEntry.fromUri(Uri.parse(it));
      // A media item built from a URI must carry localConfig; without it requireNonNull throws
      // NullPointerException here.
      Objects.requireNonNull(mediaItem.localConfig);
      MediaEntry.LocalConfig localConfig = mediaItem.localConfig;
      Object tag = localConfig.tag;
      MediaEntry.DrmConfig drmConfig = localConfig.drmConfig;
      DrmManager drmManager;
      // A DRM manager is only used when the item has a DRM config and the SDK level is at least
      // 18; otherwise the no-DRM manager is used.
      if (drmConfig != null && PlatformUtil.sdkInt >= 18) {
        synchronized (drmSessionManagerProvider.lock) {
          // Recreate the manager only when the DRM configuration changed.
          if (!PlatformUtil.areEqual(drmConfig, drmSessionManagerProvider.drmConfig)) {
            drmSessionManagerProvider.drmConfig = drmConfig;
            drmSessionManagerProvider.manager = drmSessionManagerProvider.createManager(drmConfig);
          }
          drmManager = drmSessionManagerProvider.manager;
          // createManager must not yield null; a null manager throws NullPointerException while
          // the lock is still held.
          Objects.requireNonNull(drmManager);
        }
      } else {
        drmManager = DrmManager.NO_DRM;
      }
      ProgressiveSource mediaSource = new ProgressiveSource(mediaItem, cacheDataSourceFactory, extractorsFactory, drmManager, loadErrorHandlingPolicy, 1048576, null);
      PlayerHolder player1 = adapter.scope;
      if (player1 != null) {
        // The calls run in order: the source is set, then prepare, then play-when-ready, each on
        // the current scope field.
        player1.setMediaSource(mediaSource);
      }
      PlayerControls player2 = adapter.scope;
      if (player2 != null) {
        player2.prepare();
      }
      PlayerControls player3 = adapter.scope;
      if (player3 != null) {
        player3.setPlayWhenReady(true);
      }
      holder.binding.audioWaveView.setOnProgressChanged(new ProgressChangedListener(adapter));
      // A mutable flag, true before the listener receives it, that the listener can read and
      // change across its callbacks.
      BoolHolder isFirst = new BoolHolder();
      isFirst.value = true;
      PlayerControls player4 = adapter.scope;
      if (player4 != null) {
        player4.addListener(new PlaybackListener(adapter, isFirst, holder));
      }
      FrameLayout layout = itemBinding.frameLayout;
      // The click listener captures this holder, the adapter, the URL and the item.
      layout.setOnClickListener(new ItemClickListener(this.holder, this.adapter, it, this.item));
      // playingPosition is taken from the item, while the check above compared selectedPosition
      // with the holder's position.
      this.adapter.playingPosition = this.item.getPosition();
    }
    return UnitObject.instance;
  }
}
