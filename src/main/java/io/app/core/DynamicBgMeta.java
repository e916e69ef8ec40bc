package io.app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Pattern (Lottie) background of an EffectTemplate (bgType 1): the chosen pattern's path, whose
 * part after the separator names the pattern class (see BackgroundPanelFragment).
 */
public class DynamicBgMeta {
    @SerializedName("patternName")
    private String patternName;

    public String getPatternName() {
        return patternName;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }
}
