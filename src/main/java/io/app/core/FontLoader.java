/*
 * Loads a Typeface for a font request, first from a 16-entry in-memory cache keyed by id, and
 * otherwise by fetching the font family through FontProvider and building a typeface from its
 * entries. Each outcome is wrapped in a FontResult that holds either a typeface with code 0 or a
 * nonzero code with no typeface. The static executor, lock and pendingRequests map are shared
 * state that fetchTypeface itself never touches. fetchTypeface runs entirely on the calling
 * thread.
 */
package io.app.core;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FontLoader {

    /**
     * At most one background thread. With zero core threads and core timeout allowed, that thread
     * exits after 10 seconds idle, and queued tasks wait in an unbounded deque.
     */
    public static final ExecutorService executor;

    public static final Object lock;
    static {

        // Executor that should be used to load fonts for the provider
        // that the user declared.
        final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                0,  // We don't need to keep core threads alive.
                1,
                10000 /* keep-alive time in ms*/,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<>(),
                new PriorityThreadFactory("fonts-androidx", THREAD_PRIORITY_BACKGROUND));
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;

        lock = new Object();
    }

    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    public static final class FontResult {
        public final Typeface typeface;
        public final int resultCode;
        public FontResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }

    /**
     * Maps a key to the callbacks waiting on the same result.
     */
    public static final SimpleArrayMap<String,
            ArrayList<LoaderCallback<FontResult>>> pendingRequests = new SimpleArrayMap<>();


    public static FontResult fetchTypeface(
            String id, Context context, FontRequest request, int style
            ) {
        // Check if the font was in memory cache already.
        Typeface cached = typefaceCache.get(id);
        // A cache hit skips the provider query entirely.
        if (cached != null) {
            return new FontResult(cached);
        }


        final FontFamilyResult result;
        try {
            result = FontProvider.fetchFontFamily(context, request, null);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package yields code -1.
            return new FontResult(-1);
        }

        int resultCode;
        // Provider status 0 goes on to check the entries, 1 maps to -2, and any other status maps
        // to -3.
        switch (result.statusCode) {
            case 0:
                final FontResourceEntry[] fonts = result.fonts;
                // Check that the result is only successful if all entries are successful too
                if (fonts == null || fonts.length == 0) {
                    // A successful status with no entries still counts as failure code 1.
                    resultCode = 1;
                } else {
                    resultCode = 0;
                    // The first nonzero entry decides the result. For example, entry codes [0, 2,
                    // -1] give 2, and [0, -5] give -3.
                    for (FontResourceEntry entry : fonts) {
                        final int entryResult = entry.resultCode;
                        if (entryResult != 0) {
                            if (entryResult < 0) {
                                // If one of the entry is a negative code, it is described as a
                                // provider error.
                                resultCode = -3;
                            } else {
                                resultCode = entryResult;
                            }
                            break;
                        }
                    }
                }
                break;
            case 1:
                resultCode = -2;
                break;
            default:
                resultCode = -3;
        }

        if (resultCode != 0) {
            return new FontResult(resultCode);
        }

        // Reached only when every entry reported 0.
        Typeface typeface = TypefaceCompat.impl.createFromFontFamilyFilesResourceEntry(
                context, null, result.fonts, style);


        // Only a successfully built typeface is cached. A null typeface returns -3 and leaves the
        // cache unchanged.
        if (typeface != null) {
            typefaceCache.put(id, typeface);

            return new FontResult(typeface);
        }
        return new FontResult(-3);
    }
}
