package io.app.core;

/**
 * A tap on an accent colour of the editor's list: the entry's colour (or gradient) is applied
 * again to the paths it colours, so the preview shows it.
 */
public final class AccentColorClickListener implements AccentColorAdapter.Listener {
    public final TileEditor tileEditor;

    public AccentColorClickListener(TileEditor tileEditor) {
        this.tileEditor = tileEditor;
    }

    @Override
    public void onAccentClicked(TextTileEntry entry, int position) {
        if (entry.multiPathNames != null) {
            if (entry.colors != null) {
                Integer[] colors = new Integer[entry.colors.length];
                for (int i = 0; i < colors.length; i++) colors[i] = entry.colors[i];
                tileEditor.applyMultiPathColors(colors, entry.multiPathNames, entry.name, false);
            } else {
                tileEditor.applyAccentColor(entry.color, entry.multiPathNames, false, entry.name);
            }
        } else if (entry.pathNames != null) {
            String[] paths = entry.pathNames.toArray(new String[0]);
            if (entry.colors != null) {
                Integer[] colors = new Integer[entry.colors.length];
                for (int i = 0; i < colors.length; i++) colors[i] = entry.colors[i];
                tileEditor.applyColorToPaths(colors, false, entry.name, paths);
            } else {
                tileEditor.applyColorToPath(entry.color, paths);
            }
        }
    }
}
