package io.app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The FFmpeg command of a render (FrameAnimator): the captured frames, read as PNGs from the pipe
 * frames, scaled to width x height and encoded as H.264 MP4 into output. With a source video the
 * frames are laid over it, darkened by the overlay's alpha, with text as the video's title. With a
 * caption (the picked music's file) it is the sound, from duration ms into it (the music's start,
 * as the audio panel plays it).
 */
public class CommandBuilder {
    /** Frames a second of the video: the frames are captured on every other template frame, so half the template's rate (set by the render). */
    public static float frameRate = 30;

    public final String output;
    public final String source;
    public final String text;
    public final String alpha;
    public final String frames;
    public final int width;
    public final int height;
    public String caption;
    public long duration;

    public CommandBuilder(String output, String frames, int width, int height) {
        this(output, null, null, null, frames, width, height);
    }

    public CommandBuilder(String output, String source, String text, String alpha, String frames, int width, int height) {
        this.output = output;
        this.source = source;
        this.text = text;
        this.alpha = alpha;
        this.frames = frames;
        this.width = width;
        this.height = height;
    }

    public String[] build() {
        // -y: output is overwritten (a cancelled render's encode may write it after the next one's start).
        List<String> command = new ArrayList<>(List.of("-y"));
        int framesInput = 0;
        if (source != null) {
            command.addAll(Arrays.asList("-i", source));
            framesInput = 1;
        }
        command.addAll(Arrays.asList("-f", "image2pipe", "-framerate", String.valueOf(frameRate), "-c:v", "png", "-i", frames));
        if (caption != null) {
            if (duration > 0) {
                command.addAll(Arrays.asList("-ss", String.format(Locale.US, "%.3f", duration / 1000.0)));
            }
            command.addAll(Arrays.asList("-i", caption));
        }
        String scale = "scale=" + width + ":" + height;
        if (source != null) {
            float darken = 1f - Float.parseFloat(alpha);
            String mix = String.format(Locale.US, "colorchannelmixer=rr=%1$.3f:gg=%1$.3f:bb=%1$.3f", darken);
            command.addAll(Arrays.asList("-filter_complex", "[0:v]" + scale + "," + mix + "[bg];[1:v]" + scale + "[fg];[bg][fg]overlay=shortest=1[v]",
                    "-map", "[v]"));
            if (text != null) {
                command.addAll(Arrays.asList("-metadata", "title=" + text));
            }
        } else {
            command.addAll(Arrays.asList("-vf", scale, "-map", framesInput + ":v"));
        }
        if (caption != null) {
            command.addAll(Arrays.asList("-map", (framesInput + 1) + ":a", "-c:a", "aac", "-shortest"));
        }
        command.addAll(Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", "-r", String.valueOf(frameRate), "-f", "mp4", output));
        return command.toArray(new String[0]);
    }
}
