package io.app.core;

import android.graphics.Bitmap;
import android.util.Log;

import com.arthenica.mobileffmpeg.Config;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Writes one captured frame of a render (FrameAnimator) as PNG into the pipe the encode reads
 * (FfmpegCallback.fileName), on its own thread. Each saver waits for the one started before it, so
 * the frames reach the encode in capture order; finish() ends the stream after the last one. A saver
 * writes only to the pipe open when it was made: once a later render opens its own, it writes nothing.
 */
public class FrameSaver extends Thread {
    private static String pipe;
    private static OutputStream stream;
    private static FrameSaver last;
    private static boolean closed;

    public final Bitmap bitmap;
    public final int index;
    private final FrameSaver previous;
    private final String target;

    public FrameSaver(Bitmap bitmap, int index) {
        this.bitmap = bitmap;
        this.index = index;
        synchronized (FrameSaver.class) {
            previous = last;
            last = this;
            target = pipe;
        }
    }

    /** Starts a new stream of frames into the named pipe at path. */
    public static synchronized void open(String path) {
        pipe = path;
        stream = null;
        last = null;
        closed = false;
    }

    @Override
    public void run() {
        try {
            if (previous != null) {
                previous.join();
            }
            OutputStream out = output(target);
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
        } catch (InterruptedException | IOException e) {
            Log.i("FrameSaver", "frame " + index + " not written: " + e);
        }
    }

    /** Whether target's frames are ended: closed, or a later render's pipe opened since. */
    private static boolean ended(String target) {
        return closed || !target.equals(pipe);
    }

    /** The pipe target, opened on first use (opening waits for the encode to read it); null once ended. */
    private static OutputStream output(String target) throws IOException {
        synchronized (FrameSaver.class) {
            if (ended(target) || stream != null) {
                return ended(target) ? null : stream;
            }
        }
        OutputStream out = new FileOutputStream(target);
        synchronized (FrameSaver.class) {
            if (ended(target)) {
                out.close();
                return null;
            }
            stream = out;
            return out;
        }
    }

    /** After the last frame is written, closes the pipe target: the encode sees the end of its input. */
    public static void finish(String target) {
        FrameSaver saver;
        synchronized (FrameSaver.class) {
            saver = ended(target) ? null : last;
        }
        try {
            if (saver != null) {
                saver.join();
            }
            OutputStream out = output(target);
            synchronized (FrameSaver.class) {
                closed |= target.equals(pipe);
            }
            if (out != null) {
                out.close();
            }
        } catch (InterruptedException | IOException e) {
            Log.i("FrameSaver", "frames not ended: " + e);
        }
    }

    /**
     * A cancelled render: no more frames; the pipe is ended so an encode waiting on it stops, and is
     * removed. Not yet opened, it is held open both ways (which never waits on a named pipe) while the
     * savers end, so one waiting to open it goes on.
     */
    public static void cancel() {
        FrameSaver saver;
        OutputStream opened;
        String path;
        synchronized (FrameSaver.class) {
            if (closed) {
                return;
            }
            closed = true;
            saver = last;
            opened = stream;
            path = pipe;
        }
        Thread ender = new Thread(() -> {
            try (Closeable end = opened != null ? opened : new RandomAccessFile(path, "rw")) {
                if (saver != null) {
                    saver.join();
                }
            } catch (InterruptedException | IOException e) {
                Log.i("FrameSaver", "pipe not ended: " + e);
            }
            Config.closeFFmpegPipe(path);
        });
        ender.setDaemon(true);
        ender.start();
    }
}
