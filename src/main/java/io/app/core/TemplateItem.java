package io.app.core;

/**
 * A template card's item as the card overlay (FavoriteBar) reads it: whether the template is new
 * (shows the "new" badge) and whether it is a Pro template (shows the crown).
 */
public class TemplateItem {
    public final boolean isNew;
    public final boolean isPremium;

    public TemplateItem(boolean isNew, boolean isPremium) {
        this.isNew = isNew;
        this.isPremium = isPremium;
    }
}
