package io.app.core;

import java.util.Arrays;
import java.util.List;

/**
 * One entry of the editor's accent-colour list (TileEditor.accentColors): a solid colour or a
 * gradient (colors), its label, and the Lottie paths it colours, either one path (pathNames) or
 * several (multiPathNames).
 */
public final class TextTileEntry {
    public int color;
    public int[] colors;
    public String name;
    public List<String> pathNames;
    public List<List<String>> multiPathNames;

    /** A gradient on one path. */
    public TextTileEntry(int[] colors, String name, String... pathNames) {
        this.colors = colors;
        this.name = name;
        this.pathNames = Arrays.asList(pathNames);
    }

    /** A solid colour on one path. */
    public TextTileEntry(int color, String name, String... pathNames) {
        this.color = color;
        this.name = name;
        this.pathNames = Arrays.asList(pathNames);
    }

    /** A gradient on several paths. */
    public TextTileEntry(int[] colors, String name, List<List<String>> multiPathNames) {
        this.colors = colors;
        this.name = name;
        this.multiPathNames = multiPathNames;
    }

    /** A solid colour on several paths. */
    public TextTileEntry(int color, String name, List<List<String>> multiPathNames) {
        this.color = color;
        this.name = name;
        this.multiPathNames = multiPathNames;
    }
}
