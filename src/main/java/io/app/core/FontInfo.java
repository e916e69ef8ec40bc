package io.app.core;

/**
 * One font of the editor's typeface list: display name, server path of the font file, local
 * file name, and the name picked in the sheet.
 */
public class FontInfo {
    private String name;
    private String path;
    private String fileName;
    private String fontName;

    public FontInfo() {
    }

    public FontInfo(String name, String path, String fileName) {
        this.name = name;
        this.path = path;
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }
}
