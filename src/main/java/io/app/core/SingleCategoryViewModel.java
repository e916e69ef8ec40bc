package io.app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the See all screen (SingleCategoryScreenKt) reads of its view model (SingleCategoryVm): the
 * category (paged), the template whose sheet is open and the callback a card click runs, the
 * card's heart, the login dialog flag and whether the bottom button is hidden.
 */
public interface SingleCategoryViewModel extends LoadingHolder {
    CategoryItems getCategories();

    MutableState<TemplateState> getTemplateStateHolder();

    Function1<TemplateState, Unit> getTemplateCallback();

    void setTemplateCallback(Function1<TemplateState, Unit> callback);

    MutableState<Boolean> getState();

    MutableState<Boolean> getActionHidden();

    String getCategoryTitle();

    /** Loads the category again (the retry after an error). */
    void load();

    /** Loads the category's next page of templates (the last card shows). */
    void loadNextPage();

    /** A card's template, with the favourite flag the app keeps for it. */
    TemplateState templateState(TemplatePayload template);

    /** A card's heart: (un)favourites the template. */
    void onFavoriteTemplateClick(TemplateState template);

    /** The backend's record of the template with this id, if the category holds it. */
    TemplatePayload findTemplate(String id);
}
