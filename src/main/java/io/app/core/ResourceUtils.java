/*
 * Collects static resource and parsing helpers. Typefaces and drawables load through
 * version-specific or shared managers, and JSON values are read recursively into plain Java lists
 * and maps. Color state lists are served from a cache keyed by resources and theme and guarded by
 * ResourcesHelper.cacheLock. readSampleRate decodes a 4-bit frequency index against
 * samplingFrequencies, with an escape for an explicit rate.
 */
package io.app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressLint("RestrictedAPI")
public final class ResourceUtils {

    public static final ResourceUtils INSTANCE = new ResourceUtils();

    public static ResourceCache resourceCache = null;

    public static final LockMarker lock = new LockMarker(1);

    public static FontCallbacks fontCallbacks;

    public static final MutexLock mutex = new MutexLock();

    public static final byte[] annexBStartCode = {0, 0, 0, 1};

    /**
     * Indexed by the 4-bit value read in readSampleRate; only indices 0 to 12 are valid.
     */
    public static final int[] samplingFrequencies = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000,
            12000, 11025, 8000, 7350};

    public static final int[] samplingIndexMap = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public static final Typeface loadTypeface(FontResource family, Context context) {
        Typeface typeface;
        // API 26 and up go through FontResourceLoader; older versions load by resource id and
        // throw if no typeface comes back.
        if (Build.VERSION.SDK_INT >= 26) {
            typeface = FontResourceLoader.INSTANCE.load(context, family);
        } else {
            typeface = ResourcesHelper.loadFont(context, family.resId);
            NullChecks.checkNotNull(typeface);
        }
        return typeface;
    }

    /**
     * Reads the next JSON value as a list, map, string, number, boolean or null.
     */
    public static final Object readElement(JsonReader2 reader) {
        Object object;
        int token = reader.peek();
        // decrement maps the peeked token to the case numbers below; arrays and objects recurse,
        // so nesting depth is bounded only by the call stack.
        switch (CodecFilter.decrement(token)) {
            case 0:
                reader.beginArray();
                ArrayList elements = new ArrayList();
                Object item;
                while (reader.hasNext()) {
                    item = readElement(reader);
                    elements.add(item);
                }
                reader.endArray();
                object = elements;
                break;
            case 2:
                reader.beginObject();
                LinkedHashMap fields = new LinkedHashMap();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    // LinkedHashMap keeps the document's key order, and a repeated key keeps only
                    // its last value.
                    fields.put(key, readElement(reader));
                }
                reader.endObject();
                object = fields;
                break;
            case 5:
                object = reader.nextString();
                break;
            case 6:
            case 7:
                // try the narrowest numeric form first
                try {
                    object = reader.nextInt();
                } catch (Exception e) {
                    // If nextInt throws, nextLong is tried, then nextDouble; nextNumber is the
                    // last resort and its exception is not caught.
                    try {
                        object = reader.nextLong();
                    } catch (Exception e2) {
                        try {
                            object = reader.nextDouble();
                        } catch (Exception e3) {
                            object = reader.nextNumber();
                        }
                    }
                }
                break;
            case 8:
                object = reader.nextBoolean();
                break;
            case 9:
                object = reader.nextNull();
                break;
            case 1:
            case 3:
            case 4:
            default:
                // Cases 1, 3 and 4 and any unlisted token fail here, naming the token.
                throw new IllegalStateException(("unknown token " + TokenNames.nameOf(token)).toString());
        }
        return object;
    }

    /**
     * Loads a color state list, using the shared per-theme cache where possible.
     */
    public static ColorStateList loadColorStateList(Context context, int id) {
        Object contextLock = ContextHelper.lock;
        ColorStateList colorStateList;
        Object cacheLock = ResourcesHelper.cacheLock;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesHelper.CacheKey key = new ResourcesHelper.CacheKey(resources, theme);
        // Inflation runs outside this lock, so the lock covers only reading and writing the cache.
        synchronized (cacheLock) {
            ColorStateList cached;
            lookup: {
                SparseArray<ResourcesHelper.CacheEntry> entries = ResourcesHelper.colorStateCache.get(key);
                if (entries != null) {
                    if (entries.size() > 0) {
                        ResourcesHelper.CacheEntry entry = entries.get(id);
                        if (entry != null) {
                            // A hit needs the stored configuration to equal the current one and
                            // the stored theme hash to match, with 0 standing for no theme; any
                            // other found entry is stale and is removed.
                            if (entry.configuration.equals(resources.getConfiguration())) {
                                if (theme != null) {
                                    if (entry.themeHash == theme.hashCode()) {
                                        cached = entry.value;
                                        break lookup;
                                    }
                                } else if (entry.themeHash == 0) {
                                    cached = entry.value;
                                    break lookup;
                                }
                            }

                            entries.remove(id);
                        }
                    }
                }

                cached = null;
            }

            colorStateList = cached;
        }

        if (colorStateList != null) {
            return colorStateList;
        } else {
            // A per-thread TypedValue is reused across calls on the same thread.
            TypedValue typedValue = ResourcesHelper.typedValue.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                ResourcesHelper.typedValue.set(typedValue);
            }

            TypedValue value = typedValue;
            // Passing true resolves references, so an id that aliases a color yields the final
            // value type.
            resources.getValue(id, value, true);
            // types 28..31 are plain color values, not XML resources
            boolean isColorValue = 28 <= value.type && value.type <= 31;

            ColorStateList value2 = null;
            // Only XML resources are inflated and cached; a plain color such as type 28 skips both
            // and goes straight to the framework call below.
            if (!isColorValue) {
                XmlResourceParser parser = resources.getXml(id);

                try {
                    value2 = ColorStateListParser.inflate(resources, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }

            // A failed or skipped inflation leaves value2 null, which falls through to the
            // framework lookup.
            if (value2 != null) {
                synchronized (cacheLock) {
                    SparseArray<ResourcesHelper.CacheEntry> entries = ResourcesHelper.colorStateCache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        ResourcesHelper.colorStateCache.put(key, entries);
                    }

                    // The entry records the configuration and theme current at insert time, which
                    // the lookup above compares against.
                    entries.append(id, new ResourcesHelper.CacheEntry(value2, key.resources.getConfiguration(), theme));
                    colorStateList = value2;
                }
            } else {
                // Before API 23 the framework call takes no theme, so themed attributes are not
                // applied.
                if (Build.VERSION.SDK_INT >= 23) {
                    colorStateList = ResourcesHelper.Api23Colors.getColorStateList(resources, id, theme);
                } else {
                    colorStateList = resources.getColorStateList(id);
                }
            }

            return colorStateList;
        }
    }

    /**
     * Reads a sampling frequency; index 15 means an explicit 24-bit frequency follows.
     */
    public static int readSampleRate(BitReader bitReader) {
        int sampleRate;
        int index = bitReader.readBits(4);
        // Example: index 4 gives 44100 and index 12 gives 7350; index 15 reads the next 24 bits as
        // the rate itself, and 13 or 14 fail checkArgument.
        if (index != 15) {
            Checks.checkArgument(index < 13);
            sampleRate = samplingFrequencies[index];
        } else {
            sampleRate = bitReader.readBits(24);
        }

        return sampleRate;
    }

    public static Drawable loadDrawable(Context context, int resId) {
        // Delegates to the DrawableManager instance returned by get.
        return DrawableManager.get().getDrawable(context, resId);
    }

}
