/*
 * Holds one effect's name together with its editable text entries and element colours. Both lists
 * start empty, never null, so callers can add to them directly, while the setters replace them
 * with whatever list is passed.
 */
package com.evnovik.typography.Models;

import com.evnovik.typography.Models.TemplateUtils.EffectElementColor;

import java.util.ArrayList;
import java.util.List;

public class Template {

    private String effectName;
    private List<MetaEditText> metaEditTexts;
    private List<EffectElementColor> effectElementColors;

    public Template() {
        this.metaEditTexts = new ArrayList<>();
        this.effectElementColors = new ArrayList<>();
    }

    public void setEffectName(String effectName){
        this.effectName = effectName;
    }

    public String getEffectName(){
        return effectName;
    }

    public List<MetaEditText> getMetaEditTexts() {
        return metaEditTexts;
    }

    /**
     * The passed list is stored as given, so later changes the caller makes to it show here.
     */
    public void setMetaEditTexts(List<MetaEditText> metaEditTexts) {
        this.metaEditTexts = metaEditTexts;
    }

    public List<EffectElementColor> getEffectElementColors() {
        return effectElementColors;
    }

    public void setEffectElementColors(List<EffectElementColor> effectElementColors) {
        this.effectElementColors = effectElementColors;
    }
}
