/*
 * Static helpers used across the app: logging under tag Ads, dispatchers cached per database,
 * float packing, oval and path hit tests, binary searches over paragraph and anchor lists, a
 * timestamp parser over a byte packet, and accessors for a flat int array that stores five ints
 * per group. Every logging helper is gated by isLoggable, so its level rule applies to all of
 * them. The class also serves as its own Callback and Task, with an empty run.
 */
package io.app.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class AdsUtils implements Callback, Task {
    /**
     * NOOP_CALLBACK and INSTANCE are two distinct objects, and both share the empty run and the
     * config-reading get.
     */
    public static final Callback NOOP_CALLBACK = new AdsUtils();
    public static final AdsUtils INSTANCE = new AdsUtils();
    public static final Counter ZERO_COUNTER = new Counter(0);

    @Override
    public void run() {
    }

    /**
     * Reads the value from the current ConfigSource entry on each call, with no caching.
     */
    @Override
    public Object get() {
        FlagStore flagStore = FlagStores.DEFAULT;
        return ConfigSource.INSTANCE.current().value();
    }

    // Number of set bits in a 3-bit value
    public static final int mapValue(int i) {
        // Starts at 2 so that the two-bit cases 3, 5 and 6 fall through without assignment. Any
        // input outside 0..6, including 7 and negative values, reaches default and yields 3.
        int count = 2;
        switch (i) {
            case 0:
                count = 0;
                break;
            case 1:
            case 2:
            case 4:
                count = 1;
                break;
            case 3:
            case 5:
            case 6:
                break;
            default:
                count = 3;
                break;
        }
        return count;
    }

    /**
     * Setting bit 2 of the mask i forces z to false, so a caller passes i = 2 to get the default.
     * The values f and z then go into a RatioElement chained after modifier.
     */
    public static ModifierChain withDefaultPadding(ModifierChain modifier, float f, boolean z, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        boolean debugInfoEnabled = InspectorConfig.debugInspectorInfoEnabled;
        InspectorConfig.NoInspectorInfo noInspectorInfo = InspectorConfig.NoInspectorInfo.INSTANCE;
        return modifier.then(new RatioElement(f, z, noInspectorInfo));
    }

    public static void logErrorWithThrowable(String str, Throwable th) {
        if (isLoggable(6)) {
            Log.e("Ads", str, th);
        }
    }

    public static boolean equalsNullable(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * On the first request the dispatcher is built from transactionExecutor and stored under a
     * fixed key in backingFieldMap. Later calls for the same database return that same object.
     */
    public static final Dispatcher getTransactionDispatcher(Database roomDatabase) {
        Map<String, Object> map = roomDatabase.backingFieldMap;
        Intrinsics.checkNotNullExpressionValue(map, "backingFieldMap");
        Object obj = map.get("TransactionDispatcher");
        if (obj == null) {
            Executor executor = roomDatabase.transactionExecutor;
            Intrinsics.checkNotNullExpressionValue(executor, "transactionExecutor");
            obj = DispatcherFactory.fromExecutor(executor);
            map.put("TransactionDispatcher", obj);
        }
        return (Dispatcher) obj;
    }

    public static void logWarningThrowable(String str, Throwable th) {
        if (isLoggable(5)) {
            Log.w("Ads", str, th);
        }
    }

    /**
     * Tests the point against (dx/rx)^2 + (dy/ry)^2 <= 1. Example: radii (2, 1) and offset (1,
     * 0.5) give 0.25 + 0.25 = 0.5, so the point is inside. A zero radius on either axis makes that
     * term infinity or NaN, so the test is false.
     */
    public static final boolean isInsideOval(float f, float f2, long radius, float centerX, float centerY) {
        float dx = f - centerX;
        float dy = f2 - centerY;
        float radiusX = PackedRadius.getX(radius);
        float radiusY = PackedRadius.getY(radius);
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f;
    }

    /**
     * WARN (5), ERROR (6) and higher priorities always pass. Lower priorities such as DEBUG (3) or
     * VERBOSE (2) pass only when the system log level for tag Ads allows them.
     */
    public static final boolean isLoggable(int i) {
        return i >= 5 || Log.isLoggable("Ads", i);
    }

    /**
     * When bit 2 of i is set, f2 is replaced by f. For example, (3f, anything, 2) packs 3f into
     * both halves.
     */
    public static long packFloatPairDefault(float f, float f2, int i) {
        if ((i & 2) != 0) {
            f2 = f;
        }
        return packFloatPair(f, f2);
    }

    // First float in the high 32 bits, second in the low 32 bits
    public static final long packFloatPair(float f, float f2) {
        // The mask stops sign extension. A negative float such as -1f has int bits 0xBF800000,
        // which would otherwise fill the upper half with ones and wipe out the first value.
        long packed = (((long) Float.floatToIntBits(f)) << 32) | (((long) Float.floatToIntBits(f2)) & 4294967295L);
        PackedRadius.Companion companion = PackedRadius.Companion;
        return packed;
    }

    public static void logVerboseWithThrowable(String str, Throwable th) {
        if (isDebugLoggable()) {
            Log.v("Ads", str, th);
        }
    }

    public static String addCallerLine(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length < 4) {
            return str;
        }
        int lineNumber = stackTrace[3].getLineNumber();
        StringBuilder sb = new StringBuilder(StringUtils.lengthPlus(str, 13));
        sb.append(str);
        sb.append(" @");
        sb.append(lineNumber);
        return sb.toString();
    }

    /**
     * Both conditions must hold: the Android VERBOSE level must be enabled for tag Ads, and
     * VERBOSE_ENABLED must be true. The level is checked first.
     */
    public static boolean isDebugLoggable() {
        return isLoggable(2) && AdsLoggingFlags.VERBOSE_ENABLED.value().booleanValue();
    }

    /**
     * Uses the same lazy caching as getTransactionDispatcher, but under its own key and built from
     * queryExecutor. One database therefore holds two separate dispatchers.
     */
    public static final Dispatcher getQueryDispatcher(Database roomDatabase) {
        Map<String, Object> map = roomDatabase.backingFieldMap;
        Intrinsics.checkNotNullExpressionValue(map, "backingFieldMap");
        Object obj = map.get("QueryDispatcher");
        if (obj == null) {
            Executor executor = roomDatabase.queryExecutor;
            Intrinsics.checkNotNullExpressionValue(executor, "queryExecutor");
            obj = DispatcherFactory.fromExecutor(executor);
            map.put("QueryDispatcher", obj);
        }
        return (Dispatcher) obj;
    }

    /**
     * Returns the first element, or obj when there are no elements. The argument must be an
     * IterableViews.Source, because any other Iterable fails the cast.
     */
    public static Object firstOrDefault(Iterable iterable, Object obj) {
        SourceIterator iterator = new SourceIterator((IterableViews.Source) iterable);
        return iterator.hasNext() ? iterator.next() : obj;
    }

    public static void logDebugWithThrowable(String str, Throwable th) {
        if (isLoggable(3)) {
            Log.d("Ads", str, th);
        }
    }

    public static void logInfo(String str) {
        if (isLoggable(4)) {
            Log.i("Ads", str);
        }
    }

    // Returns -9223372036854775807L when the packet carries no timestamp
    public static long parseTimestamp(ParsableBytes packet, int i, int i2) {
        // Moves to offset i. At least five bytes must remain: the four-byte header plus one more
        // byte.
        packet.setPosition(i);
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        // The header checks run in order: bit 23 must be clear, bits 8 to 20 must equal i2, and
        // bit 5 must be set. Each failure returns the sentinel without reading further.
        int header = packet.readInt();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if (((2096896 & header) >> 8) != i2) {
            return -9223372036854775807L;
        }
        if ((header & 32) == 0) {
            return -9223372036854775807L;
        }
        // The first unsigned byte must be at least 7 and seven bytes must remain; only then is the
        // next byte read, and its bit 4 must be set. Because the checks short-circuit, a failed
        // early test leaves later bytes unread.
        if (packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() & 16) == 16) {
            byte[] bytes = new byte[6];
            System.arraycopy(packet.data, packet.position, bytes, 0, 6);
            packet.position += 6;
            // Builds a 33-bit value from the first five copied bytes, dropping the low seven bits
            // of the fifth; the position still moves past all six bytes. Example: bytes 00 00 00
            // 01 80 give (1 << 1) | (0x80 >> 7) = 3.
            return (bytes[0] & 255L) << 25 | (bytes[1] & 255L) << 17 | (bytes[2] & 255L) << 9 | (bytes[3] & 255L) << 1
                    | (bytes[4] & 255L) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * isLoggable(5) is always true, so this always logs. The caller line is appended first, and a
     * null th selects the message-only form.
     */
    public static void logWarning(String str, Throwable th) {
        if (isLoggable(5)) {
            String addCallerLine = addCallerLine(str);
            if (th != null) {
                logWarningThrowable(addCallerLine, th);
                return;
            }
            logWarningMessage(addCallerLine);
        }
    }

    public static int lookupIndex(int i) {
        // Maps i in 0..5 to i + 1 by finding the value whose predecessor equals i, so 2 gives 3.
        // Any other i falls back to 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int value = values[i2];
            int i4 = value - 1;
            if (value == 0) {
                throw null;
            }
            if (i4 == i) {
                return value;
            }
        }
        return 1;
    }

    public static void logVerbose(String str) {
        if (isDebugLoggable()) {
            Log.v("Ads", str);
        }
    }

    // Groups are stored as five ints each; the int at offset 1 holds the flags and the node count
    public static final int nodeCount(int[] groups, int i) {
        // The count lives in the low 26 bits (mask 0x3FFFFFF), so the flag bits above it are
        // ignored. Group i starts at index i * 5.
        return groups[(i * 5) + 1] & 67108863;
    }

    public static void logErrorMessage(String str) {
        if (isLoggable(6)) {
            Log.e("Ads", str);
        }
    }

    public static void removeIfInRange(List list, ItemFilter filter, int i, int i2) {
        // First walks from the end down to just above i2, removing the elements the filter
        // accepts. Then it removes every index from i2 - 1 down to i without testing. Both loops
        // run backwards so that removals never shift indices still to be visited. Example: six
        // items with i = 1 and i2 = 3 test indices 5 and 4, then remove 2 and 1; indices 0 and 3
        // stay.
        int size = list.size();
        while (--size > i2) {
            if (filter.apply(list.get(size))) {
                list.remove(size);
            }
        }
        while (--i2 >= i) {
            list.remove(i2);
        }
    }

    public static void logWarningMessage(String str) {
        if (isLoggable(5)) {
            Log.w("Ads", str);
        }
    }

    /**
     * Combines path with a 0.01-wide square centred on the point using op mode 1 into resultPath,
     * and a non-empty result counts as a hit. Missing scratch paths are created, and both are
     * reset afterwards so callers can reuse them.
     */
    public static final boolean regionContainsPoint(ShapePath path, float f, float f2, ShapePath tempPath, ShapePath resultPath) {
        BoundsRect bounds = new BoundsRect(f - 0.005f, f2 - 0.005f, f + 0.005f, f2 + 0.005f);
        if (tempPath == null) {
            tempPath = ShapePaths.create();
        }
        tempPath.addRect(bounds);
        if (resultPath == null) {
            resultPath = ShapePaths.create();
        }
        resultPath.op(path, tempPath, 1);
        boolean isEmpty = resultPath.isEmpty();
        resultPath.reset();
        tempPath.reset();
        return !isEmpty;
    }

    /**
     * Binary search over paragraphs sorted by offset, each spanning startIndex inclusive to
     * endIndex exclusive. Example: with ranges [0,5) and [5,9), i = 5 returns 1. For i = 12 the
     * search ends with low = 2 and returns -(2 + 1) = -3. An empty list returns -1.
     */
    public static final int findParagraphForOffset(List paragraphInfoList, int i) {
        Intrinsics.checkNotNullParameter(paragraphInfoList, "paragraphInfoList");
        int size = paragraphInfoList.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphInfoList.get(i3);
            int cmp;
            if (info.startIndex > i) {
                cmp = 1;
            } else if (info.endIndex <= i) {
                cmp = -1;
            } else {
                cmp = 0;
            }
            if (cmp < 0) {
                i2 = i3 + 1;
                continue;
            }
            if (cmp <= 0) {
                return i3;
            }
            size = i3 - 1;
        }
        return -(i2 + 1);
    }

    /**
     * Uses the same search as findParagraphForOffset, matching f against top inclusive and bottom
     * exclusive. A value past the last paragraph returns -(size + 1).
     */
    public static final int findParagraphForY(List paragraphInfoList, float f) {
        Intrinsics.checkNotNullParameter(paragraphInfoList, "paragraphInfoList");
        int size = paragraphInfoList.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphInfoList.get(i3);
            int cmp;
            if (info.top > f) {
                cmp = 1;
            } else if (info.bottom <= f) {
                cmp = -1;
            } else {
                cmp = 0;
            }
            if (cmp < 0) {
                i2 = i3 + 1;
                continue;
            }
            if (cmp <= 0) {
                return i3;
            }
            size = i3 - 1;
        }
        return -(i2 + 1);
    }

    /**
     * Uses the same search by line index, over startLineIndex inclusive to endLineIndex exclusive.
     */
    public static final int findParagraphForLine(List paragraphInfoList, int i) {
        Intrinsics.checkNotNullParameter(paragraphInfoList, "paragraphInfoList");
        int size = paragraphInfoList.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphInfoList.get(i3);
            int cmp;
            if (info.startLineIndex > i) {
                cmp = 1;
            } else if (info.endLineIndex <= i) {
                cmp = -1;
            } else {
                cmp = 0;
            }
            if (cmp < 0) {
                i2 = i3 + 1;
                continue;
            }
            if (cmp <= 0) {
                return i3;
            }
            size = i3 - 1;
        }
        return -(i2 + 1);
    }

    public static void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("Ads", str);
        }
    }

    // Insertion point for a missing entry is returned as a positive index
    public static final int anchorIndexFor(ArrayList list, int i, int i2) {
        // Turns a miss of -(low + 1) back into low. For example, -3 becomes -2 and then 2, which
        // is where an anchor for i would be inserted.
        int index = binarySearchAnchors(list, i, i2);
        if (index < 0) {
            index++;
            index = -index;
        }
        return index;
    }

    // Negative anchor locations count from the end, so they are offset by i2
    public static final int binarySearchAnchors(ArrayList list, int i, int i2) {
        // Anchors must be sorted by effective location. For example, a location of -2 with i2 = 10
        // compares as 8. A miss returns -(low + 1), which is always negative, so a hit at index 0
        // stays distinguishable.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((Anchor) list.get(mid)).location;
            if (location < 0) {
                location += i2;
            }
            int cmp = Intrinsics.compare(location, i);
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    public static final int parentAnchor(int[] groups, int i) {
        return groups[i * 5 + 2];
    }

    public static final int dataAnchor(int[] groups, int i) {
        return groups[i * 5 + 4];
    }

    public static final boolean isNode(int[] groups, int i) {
        return (groups[i * 5 + 1] & 0x40000000) != 0;
    }

    /**
     * Accepts counts from 0 to 67108862 only. It keeps the top six bits (mask 0xFC000000), so the
     * mark, aux, object-key and node flags survive the update.
     */
    public static final void setNodeCount(int[] groups, int i, int count) {
        Checks.require(count >= 0 && count < 67108863);
        int slot = i * 5 + 1;
        groups[slot] = count | groups[slot] & 0xfc000000;
    }

    public static final boolean containsMark(int[] groups, int i) {
        return (groups[i * 5 + 1] & 0x4000000) != 0;
    }

    public static final void setParentAnchor(int[] groups, int i, int anchor) {
        groups[i * 5 + 2] = anchor;
    }

    public static final int groupSize(int[] groups, int i) {
        return groups[i * 5 + 3];
    }

    public static final boolean hasAux(int[] groups, int i) {
        return (groups[i * 5 + 1] & 0x10000000) != 0;
    }

    public static final void setDataAnchor(int[] groups, int i, int anchor) {
        groups[i * 5 + 4] = anchor;
    }

    // Data anchor moved past the slots used by the flags in the top bits
    public static final int slotAnchor(int[] groups, int i) {
        // mapValue counts the flags in bits 28 to 30 (aux, object key, node), and each one adds a
        // slot. Example: aux and node set give 101 = 5, which maps to 2, so the anchor moves by 2.
        // A set sign bit makes the shift negative, and mapValue maps that to 3.
        int base = i * 5;
        int anchor = groups[base + 4];
        return mapValue(groups[base + 1] >> 28) + anchor;
    }

    public static final void setGroupSize(int[] groups, int i, int size) {
        Checks.require(size >= 0);
        groups[i * 5 + 3] = size;
    }

    public static final boolean hasObjectKey(int[] groups, int i) {
        return (groups[i * 5 + 1] & 0x20000000) != 0;
    }
}
