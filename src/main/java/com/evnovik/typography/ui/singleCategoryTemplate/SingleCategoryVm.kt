package com.evnovik.typography.ui.singleCategoryTemplate

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evnovik.typography.Models.GlobalClass
import com.google.firebase.analytics.FirebaseAnalytics
import io.app.core.BaseViewModel
import io.app.core.CategoryItems
import io.app.core.CategoryPayload
import io.app.core.CategoryService
import io.app.core.CategoryState
import io.app.core.InitialPagination
import io.app.core.LoadResult
import io.app.core.SingleCategoryViewModel
import io.app.core.TemplatePayload
import io.app.core.TemplateState
import io.app.core.UserService
import io.app.core.syncFavoriteState
import io.app.core.toggleFavorite
import kotlinx.coroutines.launch

/**
 * View model of the "See all" screen of one category (SingleCategoryScreenKt): the category id and title come from
 * the extras ComposeSingleCategoryActivity was opened with. The category's first 20 templates are loaded from the
 * backend when the view model is made, the next 20 when the last card shows; the template picked on the screen is
 * held for its bottom sheet, and a card's heart (un)favourites its template.
 */
class SingleCategoryVm(
    private val application: Application,
    private val savedState: SavedStateHandle,
    private val userService: UserService,
    private val firebaseAnalytics: FirebaseAnalytics,
) : BaseViewModel(application), SingleCategoryViewModel {
    val categoryId: String? get() = savedState.get<String>("PARCEL_SINGLE_CATEGORY_ACTIVITY_ID")
    override fun getCategoryTitle(): String? = savedState.get<String>("PARCEL_SINGLE_CATEGORY_ACTIVITY_TITLE")

    private val categoryService = CategoryService()

    /** The category with its templates: loading, loaded, or the error to show with a retry. */
    private val category: MutableState<LoadResult<CategoryPayload>> = mutableStateOf(LoadResult.Loading(true))
    /** The error of a failed next page, shown after the cards shown (an error on the first page is the category's). */
    private val pageError: MutableState<String?> = mutableStateOf(null)
    private val categories = CategoryItems(category, pageError)

    /** Whether a page came back empty: the category has no more templates. */
    private var endReached = false

    /** Pages of the category's templates by offset, 20 a page; each page is appended to the templates shown. */
    private val pagination = InitialPagination(
        initialKey = 0, loadingListener = { },
        loadPage = { offset -> categoryService.getCategory(categoryId!!, offset.toDouble()) },
        onError = { if (category.value is LoadResult.Success) pageError.value = it else category.value = LoadResult.Error(it) },
        onSuccess = { page, _ ->
            val shown = (category.value as? LoadResult.Success)?.value?.templates.orEmpty()
            endReached = page.templates.isNullOrEmpty()
            pageError.value = null
            category.value = LoadResult.Success(
                CategoryPayload(page.categoryId, page.title, page.iconUrl, page.iconUrlDark, page.showBadge, shown + page.templates.orEmpty())
            )
        },
        nextKeyProvider = { it + 20 },
    )

    /** The template whose sheet is open (set by the screen's template callback). */
    private val templateStateHolder: MutableState<TemplateState?> = mutableStateOf(null)

    /** Called with the template the user picked on the screen (set by the screen: it opens the sheet). */
    private var templateCallback: ((TemplateState) -> Unit)? = null

    /** Whether the login dialog is shown. */
    private val state: MutableState<Boolean> = mutableStateOf(false)

    /** The bottom Upgrade button is hidden for pro users. */
    private val actionHidden: MutableState<Boolean> = mutableStateOf((application as? GlobalClass)?.pro == true)

    init {
        load()
    }

    override fun getCategories(): CategoryItems = categories
    @Suppress("UNCHECKED_CAST")
    override fun getTemplateStateHolder(): MutableState<TemplateState> = templateStateHolder as MutableState<TemplateState>
    override fun getTemplateCallback(): ((TemplateState) -> Unit)? = templateCallback
    override fun setTemplateCallback(callback: ((TemplateState) -> Unit)?) {
        templateCallback = callback
    }
    override fun getState(): MutableState<Boolean> = state
    override fun loadingState(): MutableState<Boolean> = state
    override fun getActionHidden(): MutableState<Boolean> = actionHidden
    override fun findTemplate(id: String?): TemplatePayload? =
        (category.value as? LoadResult.Success)?.value?.templates?.firstOrNull { it.fragments.templatePayload.templateId == id }?.fragments?.templatePayload

    /** Loads the category of the extras again (also the retry after an error). */
    override fun load() {
        val id = categoryId
        if (id == null) {
            category.value = LoadResult.Error("No category")
            return
        }
        category.value = LoadResult.Loading(true)
        endReached = false
        pagination.resetKey(pagination.initialKey)
        viewModelScope.launch { pagination.loadNextPage() }
    }

    override fun loadNextPage() {
        if (!endReached) viewModelScope.launch { pagination.loadNextPage() }
    }

    /** A card's template, with the favourite flag the app keeps for it. */
    override fun templateState(template: TemplatePayload): TemplateState =
        CategoryState.toTemplateState(template).also { syncFavoriteState(application, it) }

    /** A card's heart: (un)favourites its template on the backend as the elements tab does (ElementTypeVm). */
    override fun onFavoriteTemplateClick(template: TemplateState) {
        val isFavorite = !template.favorite.value
        viewModelScope.launch { template.toggleFavorite(userService, application, { (application as GlobalClass).favoritesDirty = true }, isFavorite) }
    }
}
