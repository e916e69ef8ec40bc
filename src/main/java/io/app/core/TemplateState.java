package io.app.core;

import androidx.compose.runtime.MutableState;

/**
 * UI state of one template card: its preview aspect ratio, thumbnail, preview video, id, the
 * favourite flag (observable) and whether it is a Pro template.
 */
public final class TemplateState extends TemplateItem {
    public final float aspectRatio;
    /** Thumbnail url; null means no image is requested. */
    public final String imageSource;
    /** The data handed to the image request (the thumbnail url). */
    public final Object imageModel;
    /** Preview video path, or null. */
    public final String video;
    public final String id;
    /** Favourite flag; the card reads it and favouriting writes it. */
    public final MutableState<Boolean> flagState;
    public final boolean isPro;
    public final boolean enabled;
    /** Text shown when there is nothing to preview. */
    public final String placeholderText;
    /** The editor's tile of the template (MainActivity's MAIN_ACTIVITY_EFFECT_ID). */
    public final int tileId;
    public final String rawType;
    /** The backend's template behind the card (the sheet logs its rawType on click), or null. */
    public final TemplatePayload template;

    public TemplateState(float aspectRatio, String imageSource, String video, String id,
            MutableState<Boolean> flagState, boolean isPro, boolean enabled) {
        this(aspectRatio, imageSource, video, id, flagState, isPro, enabled, null);
    }

    public TemplateState(float aspectRatio, String imageSource, String video, String id,
            MutableState<Boolean> flagState, boolean isPro, boolean enabled, TemplatePayload template) {
        // The card overlay (FavoriteBar) reads it as a TemplateItem: no "new" badge, crown when Pro.
        super(false, isPro);
        this.aspectRatio = aspectRatio;
        this.imageSource = imageSource;
        this.imageModel = imageSource;
        this.video = video;
        this.id = id;
        this.flagState = flagState;
        this.isPro = isPro;
        this.enabled = enabled;
        this.placeholderText = null;
        this.tileId = template != null ? template.tileId : 0;
        this.rawType = template != null ? template.rawType : null;
        this.template = template;
    }

    public String getId() {
        return id;
    }

    /** The favourite flag (Kotlin callers read it as {@code favorite}). */
    public MutableState<Boolean> getFavorite() {
        return flagState;
    }
}
