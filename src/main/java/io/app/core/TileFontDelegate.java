package io.app.core;

import android.graphics.Typeface;

import com.airbnb.lottie.FontAssetDelegate;

import java.io.File;
import java.util.HashMap;

/**
 * Gives the editor's Lottie preview its text font: fontPath is a font file (every font family of
 * the template is drawn with it) or a folder holding the template's fonts as FAMILY.ttf/.otf.
 * Without a readable file the composition keeps its default font.
 */
public final class TileFontDelegate extends FontAssetDelegate {
    public final String fontPath;
    public final TileEditor tileEditor;

    public TileFontDelegate(String fontPath, TileEditor tileEditor) {
        this.fontPath = fontPath;
        this.tileEditor = tileEditor;
        // Lottie keeps the first typeface it got for each family whatever delegate comes after, so
        // this delegate's typefaces reach the tile's preview as its font map, which wins over them.
        if (tileEditor != null) {
            tileEditor.animationView.setFontMap(new HashMap<String, Typeface>() {
                @Override
                public boolean containsKey(Object family) {
                    return computeIfAbsent((String) family, f -> {
                        Typeface typeface = fetchFont(f);
                        return typeface == Typeface.DEFAULT ? null : typeface;
                    }) != null;
                }
            });
        }
    }

    @Override
    public Typeface fetchFont(String fontFamily) {
        File file = fontPath == null ? null : new File(fontPath);
        if (file != null && file.isDirectory()) {
            File ttf = new File(file, fontFamily + ".ttf");
            file = ttf.isFile() ? ttf : new File(file, fontFamily + ".otf");
        }
        if (file != null && file.isFile()) {
            return Typeface.createFromFile(file);
        }
        return Typeface.DEFAULT;
    }
}
