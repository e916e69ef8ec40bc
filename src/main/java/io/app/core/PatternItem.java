package io.app.core;

/** One pattern (Lottie background) of the background panel; path also names its preview. */
public class PatternItem {
    public String path;
}
