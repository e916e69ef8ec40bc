/*
 * Groups several one-method callbacks in one class, and the final int field picks which object
 * fromBundle builds. Preset instances cover the codes 0, 1, 2, 3, 5 and 7. onStateChanged starts
 * the tracking feature, apply turns a failure into a lock timeout, readJson hands parsing to
 * JsonParsers, and dispose releases a player listener. The int field is the only state and is set
 * once, in the constructor.
 */
package io.app.core;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

/**
 * Shared implementation of several small callbacks; the constructor's type value selects what
 * {@link #fromBundle(Bundle)} creates.
 */
public final class BundleCodec
    implements BundleValue.Creator,
        FeatureCheck.CompletionListener,
        ListenerRegistry.Disposer,
        EventStore.Transform,
        JsonParsers.ObjectParser {

  public static final BundleCodec TYPE_0 = new BundleCodec(0);
  public static final BundleCodec TYPE_1 = new BundleCodec(1);
  public static final BundleCodec TYPE_2 = new BundleCodec(2);
  public static final BundleCodec TYPE_3 = new BundleCodec(3);
  public static final BundleCodec TYPE_5 = new BundleCodec(5);
  public static final BundleCodec TYPE_7 = new BundleCodec(7);

  /**
   * Selects the fromBundle branch; codes other than 0, 1 and 2 fall through to the default branch.
   */
  public final int BundleCodec;

  public BundleCodec(int BundleCodec) {
    this.BundleCodec = BundleCodec;
  }

  @Override
  public void onStateChanged(boolean active) {
    // Nothing happens when the state turns inactive.
    if (active) {
      TrackingFeature feature = TrackingFeature.INSTANCE;
      if (!CrashGuard.isDisabled(TrackingFeature.class)) {
        // The enabled flag is set before start runs; any Throwable from either call goes to
        // CrashGuard instead of reaching the caller.
        try {
          TrackingFeature.enabled.set(true);
          TrackingFeature.start();
        } catch (Throwable e) {
          CrashGuard.handleThrowable(e, TrackingFeature.class);
        }
      }
    }
  }

  @Override
  public Object apply(Object exception) {
    // A non-Throwable argument fails here with ClassCastException; otherwise the method always
    // throws and never returns normally.
    Throwable e = (Throwable) exception;
    PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
    throw new LockTimeoutException("Timed out while trying to acquire the lock.", e);
  }

  @Override
  public BundleValue fromBundle(Bundle bundle) {
    switch (this.BundleCodec) {
      case 0:
        // Each getLong or getFloat call returns its given default when the key is absent.
        return new MediaEntry.LiveSettings(
            bundle.getLong(MediaEntry.LiveSettings.keyForField(0), -9223372036854775807L),
            bundle.getLong(MediaEntry.LiveSettings.keyForField(1), -9223372036854775807L),
            bundle.getLong(MediaEntry.LiveSettings.keyForField(2), -9223372036854775807L),
            bundle.getFloat(MediaEntry.LiveSettings.keyForField(3), -3.4028235E38F),
            bundle.getFloat(MediaEntry.LiveSettings.keyForField(4), -3.4028235E38F));
      case 1:
        {
          BundleValue.Creator groupInfoCreator = TrackSummary.GroupInfo.CREATOR;
          BundleValue.Creator trackGroupCreator = MediaTrackGroup.CREATOR;
          Bundle groupBundle = bundle.getBundle(TrackSummary.GroupInfo.keyForField(0));
          // A missing group bundle throws NullPointerException before any track data is read.
          Objects.requireNonNull(groupBundle);
          MediaTrackGroup trackGroup =
              (MediaTrackGroup) ((BundleCreator) trackGroupCreator).fromBundle(groupBundle);
          int[] supportArray = bundle.getIntArray(TrackSummary.GroupInfo.keyForField(1));
          int[] emptySupport = new int[trackGroup.length];
          // An absent array is replaced by one sized to the group's track count and filled with
          // zeros; for a group of 3 tracks that is {0, 0, 0}.
          int[] trackSupport = supportArray == null ? emptySupport : supportArray;
          boolean[] selectedArray = bundle.getBooleanArray(TrackSummary.GroupInfo.keyForField(3));
          boolean[] emptySelected = new boolean[trackGroup.length];
          // An absent selection array likewise becomes all false, with one entry per track.
          boolean[] trackSelected = selectedArray == null ? emptySelected : selectedArray;
          boolean adaptiveSupported =
              bundle.getBoolean(TrackSummary.GroupInfo.keyForField(4), false);
          return new TrackSummary.GroupInfo(
              trackGroup, adaptiveSupported, trackSupport, trackSelected);
        }
      case 2:
        return new PlaybackError(bundle);
      default:
        {
          TrackChooser.Settings defaults = TrackChooser.Settings.DEFAULT;
          // Any code other than 0, 1 or 2, such as 3, 5 or 7, builds the settings from the bundle.
          return new TrackChooser.Settings.Builder(bundle, null).build();
        }
    }
  }

  @Override
  public Object readJson(JsonReader reader) throws IOException {
    return JsonParsers.parseEntry(reader);
  }

  /**
   * A resource that is not a VideoPlayer.PlayerListener fails with ClassCastException.
   */
  @Override
  public void dispose(Object resource) {
    ((VideoPlayer.PlayerListener) resource).release();
  }
}
