package io.app.core;

import android.content.Context;

import com.evnovik.typography.Models.GlobalClass;

import java.io.File;

/**
 * A video the editor has saved (the screen-recorded or rendered file) on its way to export: the
 * context and app state it belongs to and the saved file, once taken.
 */
public class VideoFile {
    public static int mode;
    public final Context context;
    public GlobalClass globalClass;
    public File file;

    public VideoFile(Context context) {
        this.context = context;
        this.globalClass = (GlobalClass) context.getApplicationContext();
    }

    /** Takes file as the saved video. */
    public void process(File file, int kind, int start, boolean keep) {
        this.file = file;
    }

    /** process with Kotlin's default arguments: mask bit 4 takes start = 0, bit 8 keep = false. */
    public static void processWithDefaults(VideoFile videoFile, File file, int kind, int start, boolean keep, int mask) {
        if ((mask & 4) != 0) {
            start = 0;
        }
        if ((mask & 8) != 0) {
            keep = false;
        }
        videoFile.process(file, kind, start, keep);
    }
}
