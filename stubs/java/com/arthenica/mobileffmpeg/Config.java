// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg not served by any registry; its
// native FFmpeg library cannot be had here). nativeFFmpegExecute runs the same arguments with an
// "ffmpeg" program found on the PATH (the arguments as given, nothing added), passing each output line
// to the log callback; without one it fails with return code 1, as a failed FFmpeg run does. A run
// stopped by FFmpeg.cancel returns 255. registerNewFFmpegPipe makes a named pipe with mkfifo.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile LogCallback logCallbackFunction;
    private static volatile Process running;
    private static volatile boolean cancelled;
    private static int pipeCount;

    private Config() {
    }

    public static void enableLogCallback(LogCallback callback) {
        logCallbackFunction = callback;
    }

    public static int nativeFFmpegExecute(String[] arguments) {
        String program = findFfmpeg();
        int rc;
        if (program == null) {
            log("ffmpeg is not available on this device");
            rc = 1;
        } else {
            List<String> command = new ArrayList<>();
            command.add(program);
            for (String argument : arguments) {
                command.add(argument);
            }
            try {
                cancelled = false;
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                running = process;
                // No input, as on a device: ffmpeg's questions (e.g. overwrite?) are answered no.
                process.getOutputStream().close();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        log(line);
                    }
                }
                rc = process.waitFor();
                running = null;
                if (cancelled) {
                    rc = RETURN_CODE_CANCEL;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                rc = RETURN_CODE_CANCEL;
            } catch (Exception e) {
                log(String.valueOf(e.getMessage()));
                rc = 1;
            }
        }
        return rc;
    }

    /** Stops the running command (FFmpeg.cancel). */
    static void cancel() {
        Process process = running;
        if (process != null) {
            cancelled = true;
            process.destroy();
        }
    }

    /** A new named pipe in the app's cache directory, as mobile-ffmpeg's registerNewFFmpegPipe. */
    public static String registerNewFFmpegPipe(android.content.Context context) {
        File pipe = new File(context.getCacheDir(), "mf_pipe_" + (++pipeCount));
        pipe.delete();
        try {
            new ProcessBuilder("mkfifo", pipe.getAbsolutePath()).start().waitFor();
        } catch (Exception e) {
            log(String.valueOf(e.getMessage()));
        }
        return pipe.getAbsolutePath();
    }

    public static void closeFFmpegPipe(String ffmpegPipePath) {
        new File(ffmpegPipePath).delete();
    }

    private static void log(String text) {
        LogCallback callback = logCallbackFunction;
        if (callback != null) {
            callback.apply(new LogMessage(0L, text));
        }
    }

    private static String findFfmpeg() {
        String path = System.getenv("PATH");
        if (path == null) {
            return null;
        }
        for (String dir : path.split(File.pathSeparator)) {
            File candidate = new File(dir, "ffmpeg");
            if (candidate.isFile() && candidate.canExecute()) {
                return candidate.getPath();
            }
        }
        return null;
    }
}
