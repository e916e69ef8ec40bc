/*
 * Lists four toolbar and drawer actions. Each constant pairs a content description with a rounded
 * Material icon, which is picked from that description when the constant is created.
 */
package io.app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ExitToAppKt;
import androidx.compose.material.icons.rounded.SettingsKt;
import androidx.compose.material.icons.rounded.ShareKt;
import androidx.compose.material.icons.rounded.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The app's action icons (drawer and top bar actions): the icon drawn and its content
 * description.
 */
public enum ActionType {
    Share("Share"),
    /**
     * RenderMode is described as Theme and drawn with the settings icon.
     */
    RenderMode("Theme"),
    Rate("Rate"),
    Logout("Logout");

    public final String contentDescription;
    public final ImageVector imageVector;

    ActionType(String contentDescription) {
        this.contentDescription = contentDescription;
        this.imageVector = icon(contentDescription);
    }

    /**
     * Maps a description to its icon. Any text other than the three named ones, here only Logout,
     * gets the exit icon, so renaming a description changes its icon.
     */
    private static ImageVector icon(String name) {
        switch (name) {
            case "Share":
                return ShareKt.getShare(Icons.Rounded.INSTANCE);
            case "Theme":
                return SettingsKt.getSettings(Icons.Rounded.INSTANCE);
            case "Rate":
                return StarKt.getStar(Icons.Rounded.INSTANCE);
            default:
                return ExitToAppKt.getExitToApp(Icons.Rounded.INSTANCE);
        }
    }
}
