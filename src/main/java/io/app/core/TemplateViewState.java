package io.app.core;

/** What the template sheet shows: the selected template (or none), the preview aspect ratio and a placeholder text. */
public final class TemplateViewState {
    public final TemplateState selectedTemplate;
    public final float aspectRatio;
    public final String placeholderText;

    public TemplateViewState(TemplateState selectedTemplate) {
        this.selectedTemplate = selectedTemplate;
        this.aspectRatio = selectedTemplate != null ? selectedTemplate.aspectRatio : 1.7777778F;
        this.placeholderText = selectedTemplate != null ? selectedTemplate.placeholderText : null;
    }
}
