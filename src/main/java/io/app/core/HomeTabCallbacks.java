package io.app.core;

import android.content.Context;

/** What the home tab's items call on the home tab's view model (BaseHomeTabVm). */
public interface HomeTabCallbacks {
    /** A card's heart: (un)favourites the template. */
    void onItemClick(TemplateState item, HomeTabState state);

    /** A section's See all: opens the category. */
    void onSeeAllClick(Context context, CategoryState section);

    void onResume();
}
