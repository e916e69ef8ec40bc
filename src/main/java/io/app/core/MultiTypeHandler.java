/*
 * One class serves as several unrelated callbacks, with its behaviour picked by the int type fixed
 * at construction; TYPE_0 to TYPE_9 are shared instances for types 0 to 9. createProviders,
 * fromBundle, createExtractorsFor and apply test the type on each call and send every unlisted
 * value to their default branch. onConfigChanged and logMeasurements ignore the type. The caller
 * picks the instance whose type matches the interface it uses it through.
 */
package io.app.core;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

public final class MultiTypeHandler implements BundleSerializable.Creator, Transform, StreamExtractorFactory, StoreOperation, FeatureManager.Callback, EventStore.Operation, EventMapper, MeasurementLogger {
    public final int type;
    public static final MultiTypeHandler TYPE_0 = new MultiTypeHandler(0);
    public static final MultiTypeHandler TYPE_1 = new MultiTypeHandler(1);
    public static final MultiTypeHandler TYPE_2 = new MultiTypeHandler(2);
    public static final MultiTypeHandler TYPE_3 = new MultiTypeHandler(3);
    public static final MultiTypeHandler TYPE_4 = new MultiTypeHandler(4);
    public static final MultiTypeHandler TYPE_5 = new MultiTypeHandler(5);
    public static final MultiTypeHandler TYPE_6 = new MultiTypeHandler(6);
    public static final MultiTypeHandler TYPE_7 = new MultiTypeHandler(7);
    public static final MultiTypeHandler TYPE_8 = new MultiTypeHandler(8);
    public static final MultiTypeHandler TYPE_9 = new MultiTypeHandler(9);

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    @Override
    public void onConfigChanged(boolean enabled) {
        FeatureState featureState = FeatureState.INSTANCE;
        // Acts only when enabled is true and the crash shield has not flagged ErrorReportFeature.
        // A new listener is added before start, and any throwable is passed to CrashShield instead
        // of the caller. A false value removes nothing.
        if (enabled && !CrashShield.isObjectCrashing(ErrorReportFeature.class)) {
            try {
                InstrumentManager instrumentManager = InstrumentManager.INSTANCE;
                ErrorReportListener listener = new ErrorReportListener();
                InstrumentManager.listeners.add(listener);
                InstrumentManager.start();
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, ErrorReportFeature.class);
            }
        }
    }

    public StreamExtractor[] createProviders() {
        // Type 3 gets a FlaggedExtractor and every other type a DefaultExtractor, each in a new
        // one-element array per call.
        switch (this.type) {
            case 3:
                return new StreamExtractor[]{new FlaggedExtractor(0)};
            default:
                return new StreamExtractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public BundleSerializable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                // Missing int fields read as -1 and a missing byte array as null, so a partial
                // bundle still builds a VideoColorInfo.
                return new VideoColorInfo(bundle.getInt(VideoColorInfo.keyForField(0), -1), bundle.getInt(VideoColorInfo.keyForField(1), -1), bundle.getInt(VideoColorInfo.keyForField(2), -1), bundle.getByteArray(VideoColorInfo.keyForField(3)));
            default:
                // Every non-zero type reads a BinaryRating: field 0 must equal 3 or the check
                // fails. If field 1 is false or absent, the no-argument rating is returned; if it
                // is true, the rating carries field 2.
                Checks.checkArgument(bundle.getInt(BinaryRating.keyForField(0), -1) == 3);
                if (bundle.getBoolean(BinaryRating.keyForField(1), false)) {
                    return new BinaryRating(bundle.getBoolean(BinaryRating.keyForField(2), false));
                }
                return new BinaryRating();
        }
    }

    @Override
    public void logMeasurements(Measurements measurements) {
        int stable = VideoFile.$stable;
        String tag = StringDecryptor.decrypt(4189086290878605227L);
        // sampleCount and index are boxed into a two-element array that is passed as the format
        // arguments.
        String msg = String.format(StringDecryptor.decrypt(4189086226454095787L), Arrays.copyOf(new Object[]{Integer.valueOf(measurements.sampleCount), Integer.valueOf(measurements.index)}, 2));
        Intrinsics.checkNotNullExpressionValue(msg, StringDecryptor.decrypt(4189086140554749867L));
        Log.d(tag, msg);
    }

    @Override
    public StreamExtractor[] createExtractorsFor(Uri uri, Map map) {
        // Both branches delegate to createProviders, so the uri and map never affect the result;
        // only the type matters, through createProviders.
        switch (this.type) {
            case 3:
                return createProviders();
            default:
                return createProviders();
        }
    }

    @Override
    public Object apply(Object obj) {
        // Type 5 unwraps the payload's bytes, and type 7 advances the cursor and returns whether a
        // row exists as a boxed Boolean. Any other type encodes an EventRecord to UTF-8 bytes. An
        // argument of the wrong class throws ClassCastException.
        switch (this.type) {
            case 5:
                return ((EncodedPayload) obj).getBytes();
            case 7:
                return ((Cursor) obj).moveToNext();
            default:
                EventRecord record = (EventRecord) obj;
                return EventEncoders.ENCODER.encode(record).getBytes(Charset.forName("UTF-8"));
        }
    }
}
