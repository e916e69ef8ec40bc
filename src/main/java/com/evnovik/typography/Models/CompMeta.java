package com.evnovik.typography.Models;

/** One entry of the effect picker (AnimatonPickerActivity): the effect's name. */
public class CompMeta {
    private String effectName;

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }
}
