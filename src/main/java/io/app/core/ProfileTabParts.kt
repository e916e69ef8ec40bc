package io.app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evnovik.typography.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/** The colours ProfileTabKt, the paywall and See all read (material3 ColorScheme's, packed). */
class ColorScheme(private val scheme: androidx.compose.material3.ColorScheme) {
    val surface: Long get() = scheme.surface.value.toLong()
    val background: Long get() = scheme.background.value.toLong()
    val primary: Long get() = scheme.primary.value.toLong()
    val onSurface: Long get() = scheme.onSurface.value.toLong()
    internal val material: androidx.compose.material3.ColorScheme get() = scheme

    fun titleColor(): Long = onSurface
    fun textColor(): Long = onSurface
    fun buttonColor(): Long = primary
    fun buttonTextColor(): Long = scheme.onPrimary.value.toLong()

    /** The See all sheet's scrim and surface colour. */
    fun getBaseColor(): Long = onSurface
}

object ColorSchemeKt {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme(lightColorScheme()) }

    @JvmStatic
    fun surfaceColorAtElevation(scheme: ColorScheme, elevation: Float): Long = ComposeInterop.surfaceColorAtElevation(scheme.material, elevation)
}

/** The text styles ProfileTabKt reads (material3 Typography's). */
class Typography(typography: androidx.compose.material3.Typography) {
    @JvmField
    val titleMedium = typography.titleMedium

    @JvmField
    val bodyMedium = typography.bodyMedium
}

object TypographyKt {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography(androidx.compose.material3.Typography()) }
}

/** The shapes ProfileTabKt reads (material3 Shapes'). */
class Shapes(shapes: androidx.compose.material3.Shapes) {
    @JvmField
    val medium: Shape = shapes.medium
}

object ShapeTokens {
    @JvmField
    val Default = Shapes(androidx.compose.material3.Shapes())
}

/** compose-shimmer's shimmer modifier with a given shimmer. */
object ShimmerModifierKt {
    @JvmStatic
    fun shimmer(modifier: Modifier, shimmer: Shimmer?): Modifier = modifier.composed { if (shimmer != null) Modifier.shimmer(shimmer) else Modifier.shimmer() }
}

/** A vertical gradient of packed colours between two packed offsets, drawn as a background. */
class LinearGradient(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int, marker: Any?) {
    private val brush = Brush.linearGradient(
        colors.map { androidx.compose.ui.graphics.Color((it as Color).value.toULong()) },
        Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
    )

    fun background(modifier: Modifier): Modifier = modifier.background(brush)
}

/** The empty favourites' "Explore templates": the home screen's profile route provides it (selects the Home tab). */
val LocalExploreTemplates: ProvidableCompositionLocal<() -> Unit> = staticCompositionLocalOf { {} }

/** The profile's user as ProfileTab reads it when composing. */
class UserResult(@JvmField val result: LoadResult<UserProfile?>)

/** The view model's login state as ProfileTab reads it when composing. */
class AuthState(@JvmField val loggedIn: Boolean)

/** The buttons' contents of the login prompt and the empty favourites prompt. */
object ProfileTabSingletons {
    @JvmField
    val loginButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.login_with_google)) }

    @JvmField
    val favoritesButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.explore_templates)) }
}

/**
 * The logged-in profile grid: its header (SubscriptionScreen: avatar and name, the subscription panel, the favourite
 * templates' title and refresh), then the favourite templates (their hearts un-favourite them), the empty prompt when
 * there are none, the next page when the last card shows (a failed page shows its error, whose retry loads it again),
 * and log out.
 */
class ProfileGridContent(
    private val loggedIn: AuthState,
    private val userResult: UserResult,
    private val shimmer: Shimmer,
    private val homeVm: HomeViewModel,
    private val context: Context,
    private val viewModel: ProfileTabModel,
    private val dirty: Int,
    callbacks: DestinationsNavigator?,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val uiState = viewModel.currentUiState()
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            @Suppress("UNCHECKED_CAST")
            val header = SubscriptionScreen(userResult.result as LoadResult<UserProfile>, shimmer, viewModel, context,
                { viewModel.reloadFavoriteTemplates(true) }, 0) as (Any, Composer, Int) -> Unit
            header(this, currentComposer, 0)
        }
        if (uiState.templates.isEmpty() && !uiState.isLoading && uiState.errorMessage == null) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) { ProfileTabKt.EmptyFavorites(shimmer, LocalExploreTemplates.current, currentComposer, 0, 0) }
        }
        scope.itemsIndexed(uiState.templates) { index, favorite ->
            if (index == uiState.templates.lastIndex && !uiState.endReached && !uiState.isLoading && uiState.errorMessage == null) {
                LaunchedEffect(uiState.templates.size) { viewModel.loadMoreFavoriteTemplates() }
            }
            val payload = favorite.template ?: return@itemsIndexed
            TemplateViewKt.TemplateView(CategoryState.toTemplateState(payload), true,
                { homeVm.selectElement(ElementState.Wrapped(TemplateViewState(it, payload))) },
                { viewModel.onFavoriteTemplateClick(favorite, homeVm) }, currentComposer, 8, 0)
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                if (uiState.isLoading) {
                    CircularProgressIndicator()
                }
                uiState.errorMessage?.let { ErrorViewKt.ErrorView(null, it, { viewModel.loadMoreFavoriteTemplates() }, currentComposer, 0, 1) }
            }
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            OutlinedButton(onClick = { logOut() }, modifier = Modifier.fillMaxWidth()) { LogoutComposable(context).invoke(currentComposer, 0) }
        }
    }

    /** Log out: the stored session goes, the tab shows its login prompt, home is logged out and the favourites start again from the first page. */
    private fun logOut() {
        PrefsHelper.saveValue(null)
        viewModel.setUiState(false)
        viewModel.loggedIn().value = false
        homeVm.loggedIn.value = false
        viewModel.reloadFavoriteTemplates(true)
    }
}

/** A grid of shimmering template-card placeholders (behind the empty favourites prompt). */
class ShimmerGridContent(private val shimmer: Shimmer?, private val dirty: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = placeholderCards(scope, shimmer)
}

/** A grid of shimmering template-card placeholders (behind the login prompt). */
class PlaceholderGridContent(private val shimmer: Shimmer?) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = placeholderCards(scope, shimmer)
}

private fun placeholderCards(scope: LazyGridScope, shimmer: Shimmer?) {
    scope.items(6) {
        Box(
            ShimmerModifierKt.shimmer(Modifier.fillMaxWidth().height(200.dp), shimmer)
                .clip(ShapeTokens.Default.medium)
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
    }
}
