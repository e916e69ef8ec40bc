package io.app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.evnovik.typography.Models.GlobalClass

/**
 * What the home screen and its tabs need from the home view model: the update header, the login
 * state, the element chosen for the bottom sheet, back handling and the drawer actions.
 */
abstract class HomeViewModel : BaseViewModel(), PreviewStateHolder, HomeTabState {
    val headerEnabled: MutableState<Boolean> = mutableStateOf(false)
    val headerReady: MutableState<Boolean> = mutableStateOf(false)
    val loggedIn: MutableState<Boolean> = mutableStateOf(false)
    val loginRequested: MutableState<Boolean> = mutableStateOf(false)
    val exitRequested: MutableState<Boolean> = mutableStateOf(false)
    /** The element or template shown in the bottom sheet. */
    val selectedElement: MutableState<ElementState?> = mutableStateOf(null)
    override val state: State<ElementState?> get() = selectedElement
    val darkTheme: MutableState<Boolean> = mutableStateOf(false)

    /** The cards' enabled flag (HomeTabKt reads it as the loading state): true hides the pro crown. */
    val cardsEnabled: MutableState<Boolean> = mutableStateOf(false)

    private var bottomSheetCallback: ((ElementState) -> Unit)? = null

    override fun getLoadingState(): State<Boolean> = cardsEnabled

    /** What runs when an element or template is picked for the sheet. */
    override fun getOnElementSelected(): ((ElementState) -> Unit)? = bottomSheetCallback

    /** Registers what runs when an element or template is picked for the sheet. */
    fun onBottomSheetSelect(callback: (ElementState) -> Unit) {
        bottomSheetCallback = callback
    }

    /** Called by the tabs when an element or template is clicked. */
    fun selectElement(state: ElementState) {
        bottomSheetCallback?.invoke(state)
    }

    /** The update header's update button: starts the update flow (HomeVm). */
    override fun onActivityRequested(activity: Activity) {
    }

    /** The update header's close button hides the header. */
    override fun onRetry() {
        headerEnabled.value = false
    }

    @OptIn(ExperimentalMaterialApi::class)
    suspend fun handleBottomSheetSelection(state: ElementState, sheetState: ModalBottomSheetState) {
        selectedElement.value = state
        sheetState.show()
    }

    /** Back with no sheet or drawer open leaves the home screen. */
    open fun onBackPressed() {
        exitRequested.value = true
    }

    fun requestLogin() {
        loginRequested.value = true
    }

    /** A favourite was toggled: the profile tab loads its favourites again (ProfileTabVm.reloadFavoriteTemplates). */
    fun refreshFavorites() {
        GlobalClass.getInstance().favoritesDirty = true
    }

    /** The drawer's Home: the drawer closing (its caller) is all it does. */
    open fun openSheet(context: Context) {
    }

    /** The drawer's Share: shares the app's store page through the system chooser. */
    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * The drawer's Rate: the app's rating dialog. Three stars or more open the store; fewer open the feedback form,
     * whose text the activity (context) sends by mail.
     */
    fun rateApp(context: Context) {
        val config = RatingDialog.RatingConfig(context)
        config.starThreshold = 3f
        config.mailListener = MailFeedbackHandler(context)
        RatingDialog(context, config).show()
    }
}
