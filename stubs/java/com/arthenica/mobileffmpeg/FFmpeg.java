// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg, not served by any registry): execute runs the
// arguments synchronously through Config.nativeFFmpegExecute (an "ffmpeg" on the PATH, see Config) and returns its
// return code (0 success, 255 cancel, other failure), as the real FFmpeg.execute(String[]) does.
package com.arthenica.mobileffmpeg;

public class FFmpeg {
    private FFmpeg() {
    }

    public static int execute(String[] arguments) {
        return Config.nativeFFmpegExecute(arguments);
    }

    public static void cancel() {
        Config.cancel();
    }
}
