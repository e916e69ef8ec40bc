package io.app.core;

/** A kind of file the file picker lists: its title, extensions and icon. */
public class SupportedFileType {
    public final String title;
    public final String[] extensions;
    public final int icon;

    public SupportedFileType(String title, String[] extensions, int icon) {
        this.title = title;
        this.extensions = extensions;
        this.icon = icon;
    }
}
