package io.app.core;

import android.content.Context;

import java.io.File;

/** The editor's working folders. */
public final class FileUtil {
    private final Context context;

    private FileUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileUtil getInstance(Context context) {
        return new FileUtil(context);
    }

    /** Folder of the image assets cut from the template being loaded (emptied on each load). */
    public File getPartialFolder() {
        return new File(context.getCacheDir(), "partial");
    }
}
