// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg not served by any registry; its
// native FFmpeg library cannot be had here). nativeFFmpegExecute runs the same arguments with an
// "ffmpeg" program found on the PATH, passing each output line to the log callback; without one it
// fails with return code 1, as a failed FFmpeg run does.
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
    private static volatile int lastReturnCode = 0;
    private static volatile String lastCommandOutput = "";

    private Config() {
    }

    public static void enableLogCallback(LogCallback callback) {
        logCallbackFunction = callback;
    }

    public static int getLastReturnCode() {
        return lastReturnCode;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    public static int nativeFFmpegExecute(String[] arguments) {
        String program = findFfmpeg();
        int rc;
        StringBuilder output = new StringBuilder();
        if (program == null) {
            log("ffmpeg is not available on this device");
            rc = 1;
        } else {
            List<String> command = new ArrayList<>();
            command.add(program);
            command.add("-y");
            for (String argument : arguments) {
                command.add(argument);
            }
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        log(line);
                    }
                }
                rc = process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                rc = RETURN_CODE_CANCEL;
            } catch (Exception e) {
                log(String.valueOf(e.getMessage()));
                rc = 1;
            }
        }
        lastCommandOutput = output.toString();
        lastReturnCode = rc;
        return rc;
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
