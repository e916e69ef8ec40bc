package io.app.core;

/**
 * What a round category banner (ShimmerKt.renderBanner) shows: the logo image url (label), the
 * image used in the IDE preview instead (previewLabel, may be null), whether the trending badge
 * is shown, and the title under the banner.
 */
public final class CategoryBannerState {
    public final String label;
    public final String previewLabel;
    public final boolean showBadge;
    public final String title;

    public CategoryBannerState(String label, String previewLabel, boolean showBadge, String title) {
        this.label = label;
        this.previewLabel = previewLabel;
        this.showBadge = showBadge;
        this.title = title;
    }
}
