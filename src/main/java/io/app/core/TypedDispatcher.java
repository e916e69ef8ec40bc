/*
 * Implements several unrelated callback interfaces in one class, and kind changes behaviour only
 * in fromBundle. The seven shared instances differ only in kind: fromBundle rebuilds a Playlist
 * for kind 0 and a VideoPlayer.PlayerArgs for every other kind. The other methods ignore kind:
 * they create a single default extractor, classify the device by its system features, return a
 * completed null future, log measurements, and report a fixed error to a player listener.
 */
package io.app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class TypedDispatcher implements ValueProvider2.Listener, CompletionListener, ExtractorsFactory, FontResolver, FutureConverter, DimensionLogger {

    public static final TypedDispatcher PARSE_PLAYLIST = new TypedDispatcher(0);
    public static final TypedDispatcher PARSE_ITEM = new TypedDispatcher(1);
    public static final TypedDispatcher PARSE_MEDIA = new TypedDispatcher(2);
    public static final TypedDispatcher PARSE_TRACK = new TypedDispatcher(3);
    public static final TypedDispatcher PARSE_SEGMENT = new TypedDispatcher(4);
    public static final TypedDispatcher PARSE_FORMAT = new TypedDispatcher(5);
    public static final TypedDispatcher PARSE_OTHER = new TypedDispatcher(6);

    public final int kind;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Each call returns a new array holding one DefaultExtractor(0).
     */
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new DefaultExtractor(0)};
    }

    @Override
    public String getDeviceType(Object context) {
        String type = "";
        Context context1 = (Context) context;
        int sdk = Build.VERSION.SDK_INT;
        if (context1.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            type = "tv";
        } else if (context1.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            type = "watch";
        } else if (sdk >= 23 && context1.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            type = "auto";
        } else if (sdk >= 26 && context1.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            type = "embedded";
        }
        return type;
    }

    @Override
    public Task2 toFuture(Object result) {
        return Tasks.forResult(null);
    }

    @Override
    public ValueProvider2 fromBundle(Bundle arg) {
        Playlist.Item[] items;
        switch (this.kind) {
            case 0: {
                // A missing item list gives an empty array; otherwise each bundle is decoded in
                // order by BundleCodec.ITEM.
                ArrayList<Bundle> itemBundles = arg.getParcelableArrayList(Playlist.key(1));
                if (itemBundles == null) {
                    items = new Playlist.Item[0];
                } else {
                    items = new Playlist.Item[itemBundles.size()];
                    for (int i = 0; i < itemBundles.size(); i++) {
                        items[i] = (Playlist.Item) BundleCodec.ITEM.fromBundle(itemBundles.get(i));
                    }
                }

                long id = arg.getLong(Playlist.key(2), 0L);
                // -9223372036854775807 is Long.MIN_VALUE + 1 and is used when the key is absent;
                // getInt without a default gives 0 for a missing duration.
                long index = arg.getLong(Playlist.key(3), -9223372036854775807L);
                int duration = arg.getInt(Playlist.key(4));
                return new Playlist(null, items, id, index, duration);
            }
            default: {
                // Absent int keys default to -1 and absent longs to Long.MIN_VALUE + 1, and format
                // stays null when its bundle is missing.
                int id = arg.getInt(VideoPlayer.PlayerArgs.key(0), -1);
                Bundle bundle = arg.getBundle(VideoPlayer.PlayerArgs.key(1));
                Format format = null;
                if (bundle != null) {
                    format = (Format) ((AbstractComposableContentAdapter) Format.CREATOR).fromBundle(bundle);
                }
                int playerType = arg.getInt(VideoPlayer.PlayerArgs.key(2), -1);
                long index = arg.getLong(VideoPlayer.PlayerArgs.key(3), -9223372036854775807L);
                long duration = arg.getLong(VideoPlayer.PlayerArgs.key(4), -9223372036854775807L);
                int itemKey = arg.getInt(VideoPlayer.PlayerArgs.key(5), -1);
                int mediaKey = arg.getInt(VideoPlayer.PlayerArgs.key(6), -1);
                return new VideoPlayer.PlayerArgs(null, id, format, null, playerType, index, duration, itemKey, mediaKey);
            }
        }
    }

    @Override
    public void logDimensions(Measurements measurements) {
        int tag = VideoFile.TAG;
        String logTag = StringDecryptor.decrypt(4189084547121883051L);
        String message = StringDecryptor.decrypt(4189084482697373611L);
        Object[] formatArgs = new Object[]{measurements.sampleCount, measurements.index};
        // The decrypted message is a format string filled with sampleCount and then index, and the
        // result is logged at debug level.
        message = String.format(message, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(message, StringDecryptor.decrypt(4189084396798027691L));
        Log.d(logTag, message);
    }

    @Override
    public void completeWithError(Object listener) {
        VideoPlayer.PlayerListener playerListener = (VideoPlayer.PlayerListener) listener;
        int errorCode = ErrorCodes.DEFAULT_CODE;
        // Always reports the same error, built from ErrorInfo(1) with code 1003, whatever the
        // kind.
        playerListener.onError(PlayerErrors.create(new ErrorInfo(1), 1003));
    }

    @Override
    public MediaExtractor[] createExtractorsFor(Uri uri, Map responseHeaders) {
        // Ignores the URI and the response headers.
        return this.createExtractors();
    }
}
