/*
 * Gathers unrelated static helpers. The field writers such as writeString and writeBundle write
 * only the bare index for a null value when request is set and nothing otherwise, and frame a
 * non-null value with beginSizeHeader and endSizeHeader so its byte length precedes the payload.
 * Other helpers map an index to a BlendMode or PorterDuff.Mode, close a Closeable while keeping a
 * primary exception, cache whether the app runs as an instant app, and build navigation and
 * size-change calls. As an ObjectFactory, an instance hands out insertion-ordered maps.
 */
package io.app.core;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.evnovik.typography.R;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.List;

public class ParcelUtils2 implements ObjectFactory {
    public static void writeBinder(Parcel dest, int index, IBinder binder, boolean request) {
        if (binder == null) {
            if (request) {
                // index | 0 is just index, so for an index below 65536 this header keeps its upper
                // 16 bits zero, unlike the one beginSizeHeader writes.
                dest.writeInt(index | 0);
            }

        } else {
            // size is the position just after the length placeholder; endSizeHeader needs it to
            // patch in the length once the binder is written.
            int size = beginSizeHeader(dest, index);
            dest.writeStrongBinder(binder);
            endSizeHeader(dest, size);
        }
    }

    public static void writeString(Parcel dest, int index, String string, boolean request) {
        if (string == null) {
            if (request) {
                dest.writeInt(index | 0);
            }

        } else {
            int size = beginSizeHeader(dest, index);
            dest.writeString(string);
            endSizeHeader(dest, size);
        }
    }

    public static void writeByteArray(Parcel dest, int index, byte[] array, boolean request) {
        if (array == null) {
            if (request) {
                dest.writeInt(index | 0);
            }

        } else {
            int size = beginSizeHeader(dest, index);
            dest.writeByteArray(array);
            endSizeHeader(dest, size);
        }
    }

    /**
     * Writes the element count, then for each element either 0 for null or a length-prefixed
     * parcel from writeNestedParcelable, always with flags 0. Example: [a, null] gives 2, a's
     * length and bytes, then 0.
     */
    public static void writeParcelableList(Parcel dest, int index, List list, boolean request) {
        if (list == null) {
            if (request) {
                dest.writeInt(index | 0);
            }

        } else {
            int size = beginSizeHeader(dest, index);
            int len = list.size();
            dest.writeInt(len);

            for (int i = 0; i < len; ++i) {
                // Elements must be Parcelable; any other type throws ClassCastException here.
                Parcelable parcelable = (Parcelable) list.get(i);
                if (parcelable == null) {
                    dest.writeInt(0);
                } else {
                    writeNestedParcelable(dest, parcelable, 0);
                }
            }

            endSizeHeader(dest, size);
        }
    }

    /**
     * Resolves direction to its route string and navigates there with options built from builder
     * by NavOptionsUtils.buildOptions.
     */
    public static final void navigate(NavController navController, NavDirection direction, Function1 builder) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        String route = direction.getRoute();
        Intrinsics.checkNotNullParameter(route, "route");
        NavController.navigate$default(navController, route, NavOptionsUtils.buildOptions(builder), null, 4, null);
    }

    /**
     * Unlike list elements, the parcelable goes straight into the size frame with the caller's
     * flags and no extra length int.
     */
    public static void writeParcelable(Parcel dest, int index, Parcelable parcelable, int flags, boolean request) {
        if (parcelable == null) {
            if (request) {
                dest.writeInt(index | 0);
            }

        } else {
            int size = beginSizeHeader(dest, index);
            parcelable.writeToParcel(dest, flags);
            endSizeHeader(dest, size);
        }
    }

    public static void writeBundle(Parcel dest, int index, Bundle bundle, boolean request) {
        if (bundle == null) {
            if (request) {
                dest.writeInt(index | 0);
            }

        } else {
            int size = beginSizeHeader(dest, index);
            dest.writeBundle(bundle);
            endSizeHeader(dest, size);
        }
    }

    public static void writeStringList(Parcel dest, int index, List list, boolean request) {
        if (list == null) {
            if (request) {
                dest.writeInt(index | 0);
            }

        } else {
            int size = beginSizeHeader(dest, index);
            dest.writeStringList(list);
            endSizeHeader(dest, size);
        }
    }

    public static void writeStringArray(Parcel dest, int index, String[] array, boolean request) {
        if (array == null) {
            if (request) {
                dest.writeInt(index | 0);
            }

        } else {
            int size = beginSizeHeader(dest, index);
            dest.writeStringArray(array);
            endSizeHeader(dest, size);
        }
    }

    /**
     * Same layout as writeParcelableList, a count followed by 0 or a length-prefixed element, but
     * each element gets the caller's flags.
     */
    public static void writeParcelableArray(Parcel dest, int index, Parcelable[] array, int flags, boolean request) {
        if (array == null) {
            if (request) {
                dest.writeInt(index | 0);
            }

        } else {
            int size = beginSizeHeader(dest, index);
            int len = array.length;
            dest.writeInt(len);

            for (int i = 0; i < len; ++i) {
                if (array[i] == null) {
                    dest.writeInt(0);
                } else {
                    writeNestedParcelable(dest, array[i], flags);
                }
            }

            endSizeHeader(dest, size);
        }
    }

    /**
     * The config argument is neither stored nor read.
     */
    public ParcelUtils2(ParcelConfig config) {
    }

    /**
     * Tests indices 0 through 28 with Bits.isSet in ascending order and returns the BlendMode
     * paired with the first match, so a lower index wins when several match; with no match the
     * result is SRC_OVER.
     */
    public static final BlendMode toBlendMode(int $this$toBlendMode) {
        return Bits.isSet($this$toBlendMode, 0) ? BlendMode.CLEAR : (Bits.isSet($this$toBlendMode, 1) ? BlendMode.SRC : (Bits.isSet($this$toBlendMode, 2) ? BlendMode.DST : (Bits.isSet($this$toBlendMode, 3) ? BlendMode.SRC_OVER : (Bits.isSet($this$toBlendMode, 4) ? BlendMode.DST_OVER : (Bits.isSet($this$toBlendMode, 5) ? BlendMode.SRC_IN : (Bits.isSet($this$toBlendMode, 6) ? BlendMode.DST_IN : (Bits.isSet($this$toBlendMode, 7) ? BlendMode.SRC_OUT : (Bits.isSet($this$toBlendMode, 8) ? BlendMode.DST_OUT : (Bits.isSet($this$toBlendMode, 9) ? BlendMode.SRC_ATOP : (Bits.isSet($this$toBlendMode, 10) ? BlendMode.DST_ATOP : (Bits.isSet($this$toBlendMode, 11) ? BlendMode.XOR : (Bits.isSet($this$toBlendMode, 12) ? BlendMode.PLUS : (Bits.isSet($this$toBlendMode, 13) ? BlendMode.MODULATE : (Bits.isSet($this$toBlendMode, 14) ? BlendMode.SCREEN : (Bits.isSet($this$toBlendMode, 15) ? BlendMode.OVERLAY : (Bits.isSet($this$toBlendMode, 16) ? BlendMode.DARKEN : (Bits.isSet($this$toBlendMode, 17) ? BlendMode.LIGHTEN : (Bits.isSet($this$toBlendMode, 18) ? BlendMode.COLOR_DODGE : (Bits.isSet($this$toBlendMode, 19) ? BlendMode.COLOR_BURN : (Bits.isSet($this$toBlendMode, 20) ? BlendMode.HARD_LIGHT : (Bits.isSet($this$toBlendMode, 21) ? BlendMode.SOFT_LIGHT : (Bits.isSet($this$toBlendMode, 22) ? BlendMode.DIFFERENCE : (Bits.isSet($this$toBlendMode, 23) ? BlendMode.EXCLUSION : (Bits.isSet($this$toBlendMode, 24) ? BlendMode.MULTIPLY : (Bits.isSet($this$toBlendMode, 25) ? BlendMode.HUE : (Bits.isSet($this$toBlendMode, 26) ? BlendMode.SATURATION : (Bits.isSet($this$toBlendMode, 27) ? BlendMode.COLOR : (Bits.isSet($this$toBlendMode, 28) ? BlendMode.LUMINOSITY : BlendMode.SRC_OVER))))))))))))))))))))))))))));
    }

    /**
     * Does nothing for a null closeable. Without a cause, a close failure propagates; with a
     * cause, the close failure goes to Utils.addSuppressed together with cause and is not
     * rethrown.
     */
    public static final void closeFinally(Closeable $this$closeFinally, Throwable cause) {
        try {
            if ($this$closeFinally != null) {
                if (cause == null) {
                    $this$closeFinally.close();
                } else {
                    try {
                        $this$closeFinally.close();
                    } catch (Throwable closeError) {
                        Utils.addSuppressed(cause, closeError);
                    }

                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes a placeholder int, then the parcelable, then goes back to overwrite the placeholder
     * with the parcelable's byte length. Example: start at 100, parcelable bytes from 104 to 140,
     * so 36 lands at 100 and writing resumes at 140.
     */
    public static void writeNestedParcelable(Parcel dest, Parcelable parcelable, int flags) {
        int startPos = dest.dataPosition();
        dest.writeInt(1);
        int parcelablePos = dest.dataPosition();
        parcelable.writeToParcel(dest, flags);
        int endPos = dest.dataPosition();
        dest.setDataPosition(startPos);
        dest.writeInt(endPos - parcelablePos);
        dest.setDataPosition(endPos);
    }

    /**
     * Chains an OnSizeChangedModifier, holding onSizeChanged and EmptyFlowHandler.INSTANCE, onto
     * the receiver through then.
     */
    public static final Modifier2 onSizeChanged(Modifier2 $this$onSizeChanged, Function1 onSizeChanged) {
        Intrinsics.checkNotNullParameter($this$onSizeChanged, "<this>");
        Intrinsics.checkNotNullParameter(onSizeChanged, "onSizeChanged");
        boolean enabled = FlowUtils.enabled;
        EmptyFlowHandler handler = EmptyFlowHandler.INSTANCE;
        return $this$onSizeChanged.then(new OnSizeChangedModifier(onSizeChanged, handler));
    }

    /**
     * Writes the header with all upper 16 bits set, then a zero length placeholder, and returns
     * the position after that placeholder. Example: at position 0 with index 3 it writes
     * 0xFFFF0003 and 0 and returns 8.
     */
    public static int beginSizeHeader(Parcel dest, int index) {
        dest.writeInt(index | -65536);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /**
     * The same first-match scan as toBlendMode, but index 13 is tested last, after 17, and 12 maps
     * to ADD; indices above 17 are never tested, so values matching only those yield SRC_OVER.
     */
    public static final android.graphics.PorterDuff.Mode toPorterDuffMode(int $this$toPorterDuffMode) {
        return Bits.isSet($this$toPorterDuffMode, 0) ? android.graphics.PorterDuff.Mode.CLEAR : (Bits.isSet($this$toPorterDuffMode, 1) ? android.graphics.PorterDuff.Mode.SRC : (Bits.isSet($this$toPorterDuffMode, 2) ? android.graphics.PorterDuff.Mode.DST : (Bits.isSet($this$toPorterDuffMode, 3) ? android.graphics.PorterDuff.Mode.SRC_OVER : (Bits.isSet($this$toPorterDuffMode, 4) ? android.graphics.PorterDuff.Mode.DST_OVER : (Bits.isSet($this$toPorterDuffMode, 5) ? android.graphics.PorterDuff.Mode.SRC_IN : (Bits.isSet($this$toPorterDuffMode, 6) ? android.graphics.PorterDuff.Mode.DST_IN : (Bits.isSet($this$toPorterDuffMode, 7) ? android.graphics.PorterDuff.Mode.SRC_OUT : (Bits.isSet($this$toPorterDuffMode, 8) ? android.graphics.PorterDuff.Mode.DST_OUT : (Bits.isSet($this$toPorterDuffMode, 9) ? android.graphics.PorterDuff.Mode.SRC_ATOP : (Bits.isSet($this$toPorterDuffMode, 10) ? android.graphics.PorterDuff.Mode.DST_ATOP : (Bits.isSet($this$toPorterDuffMode, 11) ? android.graphics.PorterDuff.Mode.XOR : (Bits.isSet($this$toPorterDuffMode, 12) ? android.graphics.PorterDuff.Mode.ADD : (Bits.isSet($this$toPorterDuffMode, 14) ? android.graphics.PorterDuff.Mode.SCREEN : (Bits.isSet($this$toPorterDuffMode, 15) ? android.graphics.PorterDuff.Mode.OVERLAY : (Bits.isSet($this$toPorterDuffMode, 16) ? android.graphics.PorterDuff.Mode.DARKEN : (Bits.isSet($this$toPorterDuffMode, 17) ? android.graphics.PorterDuff.Mode.LIGHTEN : (Bits.isSet($this$toPorterDuffMode, 13) ? android.graphics.PorterDuff.Mode.MULTIPLY : android.graphics.PorterDuff.Mode.SRC_OVER)))))))))))))))));
    }

    /**
     * Application context that instantAppCache was computed for; a different context forces a new
     * lookup.
     */
    public static Context appContext;
    /**
     * null means no answer is cached.
     */
    public static Boolean instantAppCache;
    public static final int[] expansionHeaderAttrs = {R.attr.expansion_headerIndicator,
            R.attr.expansion_headerIndicatorRotationCollapsed, R.attr.expansion_headerIndicatorRotationExpanded,
            R.attr.expansion_layout, R.attr.expansion_toggleOnClick};
    public static final int[] expansionLayoutAttrs = {R.attr.expansion_expanded};
    public static final int[] blocksPerSyncframe = {1, 2, 3, 6};
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};

    /**
     * Synchronized on the class so both cache fields change together. The cached answer is reused
     * only for the identical application context object; otherwise, when VersionCheck.isAtLeastO()
     * holds, PackageManager.isInstantApp decides, and earlier a successful load of the named
     * runtime class means true.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appContext != null && instantAppCache != null && appContext == applicationContext) {
            return instantAppCache;
        } else {
            // Cleared first, so if the lookup throws, the null cache forces a retry on the next
            // call.
            instantAppCache = null;
            boolean result;
            if (VersionCheck.isAtLeastO()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    result = true;
                    instantAppCache = result;
                } catch (ClassNotFoundException e) {
                    result = false;
                    instantAppCache = result;
                }
            }

            appContext = applicationContext;
            return instantAppCache;
        }
    }

    /**
     * Steps back 4 bytes from startPos to the placeholder, writes the payload length, then
     * restores the write position. Example: startPos 8 and current position 28 write 20 at
     * position 4.
     */
    public static void endSizeHeader(Parcel dest, int startPos) {
        int currentPos = dest.dataPosition();
        dest.setDataPosition(startPos - 4);
        dest.writeInt(currentPos - startPos);
        dest.setDataPosition(currentPos);
    }

    /**
     * LinkedHashMap keeps keys in insertion order when iterated.
     */
    @Override
    public Object newMap() {
        return new LinkedHashMap<>();
    }

    /**
     * T is inferred as RuntimeException at the call site and erased at run time, so checked
     * exceptions pass through unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
