package io.app.core

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/* Parts SingleCategoryScreenKt (the See all screen) calls that no file holds, each with the members its calls use. */

/** Fling decay of the collapsing title bar. */
class DecaySpec(spec: DecayAnimationSpec<Float>) : DecayAnimationSpec<Float> by spec

/** Saved state of the collapsing title bar (material3 TopAppBarState). */
@OptIn(ExperimentalMaterial3Api::class)
class DecayState(@JvmField val state: TopAppBarState) {
    companion object {
        @JvmField
        val Saver: Saver<DecayState, *> = Saver<DecayState, List<Float>>(
            save = { listOf(it.state.heightOffsetLimit, it.state.heightOffset, it.state.contentOffset) },
            restore = { DecayState(TopAppBarState(it[0], it[1], it[2])) },
        )
    }
}

/** First value of a DecayState: height offset limit, height offset, content offset. */
@OptIn(ExperimentalMaterial3Api::class)
class DecayValue(private val limit: Float, private val offset: Float, private val contentOffset: Float) : () -> DecayState {
    override fun invoke(): DecayState = DecayState(TopAppBarState(limit, offset, contentOffset))
}

/** Which scrolls the title bar follows. */
enum class SheetDirection { Default }

/** Scroll behaviour of the collapsing title bar: its nested-scroll connection goes on the scrolled content. */
@OptIn(ExperimentalMaterial3Api::class)
interface SwipeSpec {
    val behavior: TopAppBarScrollBehavior
    val scrollConnection: NestedScrollConnection get() = behavior.nestedScrollConnection
}

/** The title bar collapses while the content scrolls up and expands again as it scrolls back to its top. */
@OptIn(ExperimentalMaterial3Api::class)
class SwipeAnimation(decayState: DecayState, decay: DecaySpec, direction: SheetDirection) : SwipeSpec {
    override val behavior: TopAppBarScrollBehavior = object : TopAppBarScrollBehavior {
        override val state: TopAppBarState = decayState.state
        override val isPinned: Boolean = false
        override val snapAnimationSpec = null
        override val flingAnimationSpec: DecayAnimationSpec<Float> = decay
        override val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y > 0f) return Offset.Zero
                val before = state.heightOffset
                state.heightOffset = before + available.y
                return if (before != state.heightOffset) available.copy(x = 0f) else Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                state.contentOffset += consumed.y
                if (available.y < 0f || consumed.y < 0f) {
                    val before = state.heightOffset
                    state.heightOffset = before + consumed.y
                    return Offset(0f, state.heightOffset - before)
                }
                if (available.y > 0f) {
                    val before = state.heightOffset
                    state.heightOffset = before + available.y
                    return Offset(0f, state.heightOffset - before)
                }
                return Offset.Zero
            }
        }
    }
}

/** First state of the sheet. */
enum class SheetVisibility(@JvmField val value: ModalBottomSheetValue) { Hidden(ModalBottomSheetValue.Hidden), Expanded(ModalBottomSheetValue.Expanded) }

/** The template sheet's state (material ModalBottomSheetState). */
@OptIn(ExperimentalMaterialApi::class)
class ModalSheetState(@JvmField val state: ModalBottomSheetState) {
    suspend fun show() = state.show()
    suspend fun hide() = state.hide()
}

/** Receiver of the sheet's content. */
class ModalSheetScope(scope: ColumnScope) : ColumnScope by scope

@OptIn(ExperimentalMaterialApi::class)
object BottomSheets {
    @JvmStatic
    @Composable
    fun rememberModalBottomSheetState(initialValue: SheetVisibility, animationSpec: Any?, confirmStateChange: Any?): ModalSheetState {
        val state = androidx.compose.material.rememberModalBottomSheetState(initialValue.value)
        return androidx.compose.runtime.remember(state) { ModalSheetState(state) }
    }

    /** Material ModalBottomSheetLayout: the sheet over the screen's content, with the scrim colour given. */
    @JvmStatic
    @Composable
    fun ModalBottomSheet(
        sheetContent: @Composable ModalSheetScope.() -> Unit,
        modifier: Modifier? = null,
        sheetState: ModalSheetState,
        sheetShape: Shape,
        sheetElevation: Float = ModalBottomSheetDefaults.Elevation.value,
        sheetBackgroundColor: Long = 0L,
        sheetContentColor: Long = 0L,
        scrimColor: Long,
        content: @Composable () -> Unit,
    ) {
        ModalBottomSheetLayout(
            sheetContent = { ModalSheetScope(this).sheetContent() },
            modifier = modifier ?: Modifier,
            sheetState = sheetState.state,
            sheetShape = sheetShape,
            sheetElevation = sheetElevation.dp,
            sheetBackgroundColor = if (sheetBackgroundColor == 0L) androidx.compose.material.MaterialTheme.colors.surface else Color(sheetBackgroundColor.toULong()),
            scrimColor = Color(scrimColor.toULong()),
            content = content,
        )
    }
}

object ScaffoldLayouts {
    /** Material3 Scaffold; the content gets the scaffold's padding as a RangeProvider. */
    @JvmStatic
    @Composable
    fun Scaffold(
        modifier: Modifier,
        topBar: @Composable () -> Unit,
        bottomBar: (@Composable () -> Unit)? = null,
        snackbarHost: (@Composable () -> Unit)? = null,
        floatingActionButton: (@Composable () -> Unit)? = null,
        floatingActionButtonPosition: Int = 0,
        containerColor: Long,
        contentColor: Long = 0L,
        content: @Composable (RangeProvider) -> Unit,
    ) {
        androidx.compose.material3.Scaffold(modifier = modifier, topBar = topBar, containerColor = Color(containerColor.toULong())) { padding ->
            content(PaddingRange(padding))
        }
    }
}

/** Scaffold padding as the RangeProvider the decompiled content reads (minimum: top; maximum: top as well, which ComposeScreen reads as the content's top offset). */
class PaddingRange(@JvmField val padding: PaddingValues) : RangeProvider {
    override fun getMinimum(): Float = padding.calculateTopPadding().value
    override fun getMaximum(): Float = padding.calculateTopPadding().value
    override fun getMinimumAt(direction: LayoutDirection): Float = padding.calculateStartPadding(direction).value
    override fun getMaximumAt(direction: LayoutDirection): Float = padding.calculateEndPadding(direction).value
}

object SurfaceLayouts {
    @JvmStatic
    @Composable
    fun Surface(modifier: Modifier? = null, content: @Composable () -> Unit) {
        androidx.compose.material3.Surface(modifier = modifier ?: Modifier, content = content)
    }
}

/** The app's shapes: md is the medium shape. */
class AppShapes(@JvmField val md: CornerBasedShape)

object ShapeLocals {
    @JvmField
    val LocalShapes: CompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes(Shapes().medium) }
}

object CornerSizes {
    @JvmStatic
    fun ofDp(size: Float): CornerSize = CornerSize(size.dp)
}

/** A remembered coroutine scope (rememberCoroutineScope's holder): cancelled when it leaves the composition. */
class CoroutineScopeHolder(@JvmField val scope: CoroutineScope) : androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}

object EmptyContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/** The See all screen's category: loading, loaded or the error; and the error of a failed next page, if any. */
class CategoryItems(@JvmField val result: androidx.compose.runtime.State<LoadResult<CategoryPayload>>, @JvmField val pageError: androidx.compose.runtime.State<String?>)

/** Spacing sizes of the screens (dp). */
enum class SizeClass(@JvmField val size: Float) {
    Small(4f), Medium(8f), Large(16f);

    fun toRange(): RangeProvider = PaddingRange(PaddingValues(size.dp))
}

/**
 * The screens' spacing steps (dp): their size (value: the profile's paddings); the upsell header's gap above and
 * below its parts and their side padding; the See all grid spaces its cells by the given size (getPaddingFor).
 */
enum class Spacing(@JvmField val value: Float, @JvmField val topPadding: Float, @JvmField val horizontal: Float) {
    Small(4f, 8f, 16f),
    Medium(8f, 12f, 20f),
    Large(16f, 16f, 24f);

    fun horizontalPadding(): Float = horizontal

    fun getPaddingFor(size: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(size.dp)

    /** This size as padding on every side (ProfileTabKt). */
    fun paddingValues(): PaddingValues = PaddingValues(value.dp)

    companion object {
        @JvmField
        val Default = Small
    }
}

/** Columns of the grid: as many of at least the given width as fit. */
class GridSampler(minSize: Float) {
    @JvmField
    val cells: GridCells = GridCells.Adaptive(minSize.dp)
}

object ShimmerThemes {
    /** The theme's shimmer, run on a 1 s loop. */
    @JvmStatic
    fun repeating(base: com.valentinilk.shimmer.ShimmerTheme): com.valentinilk.shimmer.ShimmerTheme =
        base.copy(animationSpec = androidx.compose.animation.core.infiniteRepeatable(androidx.compose.animation.core.tween(1000), androidx.compose.animation.core.RepeatMode.Restart))
}
