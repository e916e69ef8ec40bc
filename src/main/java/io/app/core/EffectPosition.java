package io.app.core;

/**
 * Position of an effect's text layer in a saved template (EffectTemplate "effectPosition", read by
 * Gson): offsets x and y, scale, rotation in degrees and opacity, as the editor's seek bars show
 * them (AddTextController, SeekBarSyncListener).
 */
public final class EffectPosition {
    private float x;
    private float y;
    private float scale;
    private float rotation;
    private float opacity;

    public final float getX() {
        return this.x;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final float getY() {
        return this.y;
    }

    public final void setY(float y) {
        this.y = y;
    }

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
