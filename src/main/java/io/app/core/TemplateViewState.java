package io.app.core;

/**
 * What the template sheet shows: the selected template (or none), the preview aspect ratio and a placeholder text;
 * template is the backend's template behind it (its rawType is logged on click) and isLocked says it is a Pro
 * template.
 */
public final class TemplateViewState {
    public final TemplateState selectedTemplate;
    public final float aspectRatio;
    public final String placeholderText;
    public final TemplatePayload template;
    public final boolean isLocked;

    public TemplateViewState(TemplateState selectedTemplate) {
        this(selectedTemplate, selectedTemplate != null ? selectedTemplate.template : null);
    }

    public TemplateViewState(TemplateState selectedTemplate, TemplatePayload template) {
        this.selectedTemplate = selectedTemplate;
        this.aspectRatio = selectedTemplate != null ? selectedTemplate.aspectRatio : 1.7777778F;
        this.placeholderText = selectedTemplate != null ? selectedTemplate.placeholderText : null;
        this.template = template;
        this.isLocked = selectedTemplate != null && selectedTemplate.isPro;
    }

}
