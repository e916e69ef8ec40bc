/*
 * Static helpers plus two small callbacks. The helpers cover bounds and null checks with readable
 * exception messages, a Future read that keeps waiting through interrupts, JavaScript and JSON
 * dispatch to a JsonEventSink, and conditional Bundle writes. As a TaskContinuation, then filters
 * a Bundle result; as a ValueSupplier, call reports the platform version. The index checks share
 * formatIndexMessage, which also rejects negative sizes.
 */
package io.app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageUtils implements ValueSupplier, TaskContinuation {
    public static final Dispatcher DISPATCHER = new Dispatcher(2);
    /**
     * The class has no instance fields, so both shared instances behave the same.
     */
    public static final MessageUtils DEFAULT_INSTANCE = new MessageUtils();
    public static final MessageUtils ALT_INSTANCE = new MessageUtils();

    /**
     * Position check that allows index equal to size. With size 3, indexes 0 to 3 pass and 4 fails
     * with "index (4) must not be greater than size (3)".
     */
    public static int checkIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(formatIndexMessage(i, i2, "index"));
        }
        return i;
    }

    /**
     * Element check that excludes size itself. With size 3, indexes 0 to 2 pass and 3 fails with
     * "index (3) must be less than size (3)". A negative size is only reported when the index is
     * not negative.
     */
    public static int checkElementIndex(int i, int i2) {
        String format;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                format = Strings.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                if (i2 < 0) {
                    throw new IllegalArgumentException(Text.concat(26, "negative size: ", i2));
                }
                format = Strings.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(format);
        }
        return i;
    }

    public static String formatIndexMessage(int i, int i2, @NullableDecl String str) {
        // The negative index is tested first, so index -1 with size -5 gets the negative-index
        // message rather than the negative-size error.
        if (i < 0) {
            return Strings.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return Strings.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        throw new IllegalArgumentException(Text.concat(26, "negative size: ", i2));
    }

    @NonNullDecl
    public static Object requireNonNull(@NonNullDecl Object obj, @NullableDecl Object obj2) {
        if (obj != null) {
            return obj;
        }
        // The message is String.valueOf(obj2), so a null obj2 gives the text "null".
        throw new NullPointerException(String.valueOf(obj2));
    }

    @NonNullDecl
    public static Object checkNotNull(@NonNullDecl Object obj, @NullableDecl String str, @NullableDecl Object obj2) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(Strings.format(str, obj2));
    }

    /**
     * Waits through any number of interrupts. A flag records that one happened, and the interrupt
     * is restored on the thread once a result or failure arrives, so callers still see it without
     * the wait being cut short.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean z = false;
        while (true) {
            try {
                Object obj = future.get();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException unused) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                // ExecutionException and unchecked failures from get are rethrown unchanged, after
                // the interrupt flag is restored.
                throw th;
            }
        }
    }

    @Override
    public Task2 then(Object obj) {
        Bundle bundle = (Bundle) obj;
        int workerConfig = BuildFlags.WorkerConfig;
        // A bundle carrying the "google.messenger" key becomes a null result, a null bundle stays
        // null, and any other bundle passes through as is.
        return Tasks.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }

    @Override
    public Object call() {
        Lock lock = Locks.DEFAULT;
        // The version is narrowed to int before boxing.
        return Integer.valueOf((int) Platform.INSTANCE.getInfo().getVersion());
    }

    public static void dispatchJs(JsonEventSink sink, String eventName, String payload) {
        // The 3 covers the fixed characters added around the two strings: "(" and ");".
        int sizeOf = StringSizes.sizeOf(payload, StringSizes.sizeOf(eventName, 3));
        StringBuilder sb = new StringBuilder(sizeOf);
        sb.append(eventName);
        sb.append("(");
        sb.append(payload);
        sb.append(");");
        sink.onName(sb.toString());
    }

    public static void dispatchEvent(JsonEventSink sink, String type, Map map) {
        JSONObject json;
        try {
            // If the map cannot be converted, a warning is logged and no event is sent.
            json = AdIdProvider.INSTANCE.converter.toJson(map);
        } catch (JSONException unused) {
            AdsUtils.logWarningMessage("Could not convert parameters to JSON.");
            return;
        }
        sink.emitJson(type, json);
    }

    public static void dispatchAfmaEvent(JsonEventSink sink, String type, JSONObject params) {
        // A null params object is sent as "{}".
        String jSONObject = params == null ? new JSONObject().toString() : params.toString();
        StringBuilder builder = new StringBuilder();
        // Calls window.AFMA_ReceiveMessage if the page defines it; otherwise the expression falls
        // back to an empty function, so the script does nothing there.
        builder.append("(window.AFMA_ReceiveMessage || function() {})('");
        builder.append(type);
        builder.append("'");
        builder.append(",");
        builder.append(jSONObject);
        builder.append(");");
        String sb = String.valueOf(builder.toString());
        AdsUtils.logDebug(sb.length() != 0 ? "Dispatching AFMA event: ".concat(sb) : new String("Dispatching AFMA event: "));
        sink.onName(builder.toString());
    }

    public static void sendJsonMessage(JsonEventSink sink, String type, JSONObject params) {
        if (params == null) {
            params = new JSONObject();
        }
        // A null params object is sent as "{}".
        sink.emit(type, params.toString());
    }

    public static void chainMessage(ListenableFuture listenableFuture, String str) {
        // The listener runs on DefaultExecutor.DIRECT once the future completes, carrying str in a
        // MessageHolder.
        listenableFuture.addListener(new ChainListener(listenableFuture, new MessageHolder(str, 2), 2), DefaultExecutor.DIRECT);
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first bound broken, checked in
     * order: start, then end, then their order. For example (2, 1, 5) gives "end index (1) must
     * not be less than start index (2)".
     */
    public static void checkRangeBounds(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException(i < 0 || i > i3 ? formatIndexMessage(i, i3, "start index") : (i2 < 0 || i2 > i3) ? formatIndexMessage(i2, i3, "end index") : Strings.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    public static Bundle getBundleOrEmpty(Bundle bundle, String key) {
        Bundle bundle2 = bundle.getBundle(key);
        // A missing key yields a new empty Bundle; it is not stored back into the source bundle.
        return bundle2 == null ? new Bundle() : bundle2;
    }

    public static void putIntIf(Bundle bundle, String str, Integer num, boolean z) {
        if (z) {
            // The write only happens when the flag is true. A null num with a true flag throws on
            // unboxing.
            bundle.putInt(str, num.intValue());
        }
    }

    public static void putBooleanIf(Bundle bundle, String str, Boolean bool, boolean z) {
        if (z) {
            bundle.putBoolean(str, bool.booleanValue());
        }
    }

    public static void putStringArrayListIf(Bundle bundle, String str, List list) {
        if (list != null) {
            // A null list leaves the key unset; otherwise a new ArrayList copy is stored, so later
            // changes to the caller's list do not reach the bundle.
            bundle.putStringArrayList(str, new ArrayList<>(list));
        }
    }
}
