package io.app.core;

import com.google.gson.annotations.SerializedName;

/** Solid colour background of an EffectTemplate (bgType 4), as an ARGB int. */
public class SolidBgMeta {
    @SerializedName("color")
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
