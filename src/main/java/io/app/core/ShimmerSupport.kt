/*
 * Acts as a recycler that hands objects to their own recycle method and as a factory of sorted map
 * stores, while its companion gathers static helpers that share no state with instances. The
 * helpers lazily build one shared service component under a lock and derive a remembered theme
 * state inside Compose composition. They also turn keyframe data from a ValueReader into typed
 * value wrappers through KeyframeParser, walk layout nodes and their coordinators, and push
 * elevation and alpha changes into ElevatedDrawable backgrounds. Others switch on ad debug logging
 * in developer mode and check arguments for null or negative values.
 */
package io.app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewParent
import com.evnovik.typography.R
import java.util.TreeMap

open class ShimmerSupport() : Recycler, StoreFactory {

    constructor(options: Options) : this()

    /**
     * A null argument or one that is not Recyclable makes the cast throw rather than being
     * skipped.
     */
    override fun recycle(obj: Any?) {
        (obj as Recyclable).recycle()
    }

    /**
     * Each call returns a new empty TreeMap with natural key ordering, so keys must be non-null
     * and comparable with each other, and iteration follows key order.
     */
    override fun createStore(): Any {
        return TreeMap<Comparable<Any?>, Any>()
    }

    companion object {
        /**
         * The array's order fixes each attribute's index when it is used to read styled
         * attributes, so inserting or reordering entries shifts the index of every later one.
         */
        @JvmField
        val SHIMMER_ATTRS = intArrayOf(
            R.attr.shimmer_auto_start,
            R.attr.shimmer_base_alpha,
            R.attr.shimmer_base_color,
            R.attr.shimmer_clip_to_children,
            R.attr.shimmer_colored,
            R.attr.shimmer_direction,
            R.attr.shimmer_dropoff,
            R.attr.shimmer_duration,
            R.attr.shimmer_fixed_height,
            R.attr.shimmer_fixed_width,
            R.attr.shimmer_height_ratio,
            R.attr.shimmer_highlight_alpha,
            R.attr.shimmer_highlight_color,
            R.attr.shimmer_intensity,
            R.attr.shimmer_repeat_count,
            R.attr.shimmer_repeat_delay,
            R.attr.shimmer_repeat_mode,
            R.attr.shimmer_shape,
            R.attr.shimmer_tilt,
            R.attr.shimmer_width_ratio
        )

        /**
         * One shared instance whose createStore still yields a fresh map per call, so sharing the
         * factory shares no stored data.
         */
        @JvmField
        val DEFAULT_FACTORY: StoreFactory = ShimmerSupport()

        @JvmStatic
        fun getInstance(context: Context): ServiceManager {
            // The shared component is built once, under a class-wide lock.
            val component = synchronized(SharedHelpers::class.java) {
                // Only the first call builds the component; later calls reuse it and ignore their
                // context argument.
                if (SharedHelpers.managerComponent == null) {
                    val builder = ComponentBuilder(null)
                    // The application context is preferred and the given one is used only when
                    // that is null; the module keeps it for as long as the shared component lives.
                    val module = ContextModule((context.applicationContext ?: context))
                    builder.contextModule = module
                    SharedHelpers.managerComponent = ManagerComponent(module)
                }
                SharedHelpers.managerComponent!!
            }
            // The provider is read outside the lock, and its result is cast, so a provider
            // yielding anything other than a ServiceManager throws here.
            return component.managerProvider.get() as ServiceManager
        }
        @JvmStatic
        fun createStrategy(i: Int): ShapeStrategy {
            // Any value other than 0 or 1, including negative ones, falls back to DefaultStrategy,
            // the same as 0.
            return when (i) {
                0 -> DefaultStrategy()
                1 -> AlternateStrategy()
                else -> DefaultStrategy()
            }
        }
        @JvmStatic
        fun rememberThemeState(
            boundsMode: BoundsMode,
            theme: StyleTheme?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): ThemeState {
            // Groups opened here nest as outer, theme, bounds and state sections, and every start
            // is matched by an end before returning; an unbalanced group would leave the
            // composer's slot table out of step.
            composer.startReplaceableGroup(-1181773034)
            // Bit 2 of defaults means the caller left the theme to the current local one.
            val currentTheme = (if ((defaults and 2) != 0) composer.consume(StyleThemeLocals.LOCAL_THEME) else theme)!!
            // The theme read just above must be non-null: with bit 2 unset and a null theme
            // argument, the assertion throws before this group opens.
            composer.startReplaceableGroup(-2028810804)
            // The dimension is converted with the current density on every recomposition, but the
            // remembered ResolvedTheme below is keyed only on the theme, so a density change alone
            // does not rebuild it.
            val dimensionPx = composer.consume(DensityLocals.LOCAL_DENSITY).toPx(currentTheme.dimension)
            composer.startReplaceableGroup(-3686930)
            val themeChanged = composer.changed(currentTheme)
            var resolved = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing stored yet, so the value is built on first
            // composition as well as whenever the theme differs from the last one.
            if (themeChanged || resolved === Composer.Companion.Empty) {
                resolved = ResolvedTheme(
                    currentTheme.primary,
                    currentTheme.secondary,
                    currentTheme.accent,
                    currentTheme.surface,
                    currentTheme.outline,
                    dimensionPx
                )
                composer.updateRememberedValue(resolved)
            }
            composer.endReplaceableGroup()
            val resolvedTheme = resolved as ResolvedTheme
            Effects.launchedEffect(resolvedTheme, ResolvedThemeEffect(resolvedTheme, null), composer, 8)
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-124570965)
            val displayMetrics: DisplayMetrics =
                composer.consume(ContextLocals.LOCAL_CONTEXT).resources.displayMetrics
            composer.startReplaceableGroup(-3686552)
            // Using or instead of || calls changed on both values every time, so the composer
            // records both even when the first already differs.
            val boundsChanged = composer.changed(boundsMode) or composer.changed(displayMetrics)
            var bounds = composer.rememberedValue()
            if (boundsChanged || bounds === Composer.Companion.Empty) {
                val newBounds: Bounds? = when (boundsMode) {
                    // For example, a display of 1080 by 2400 pixels gives Bounds(0, 0, 1080,
                    // 2400).
                    BoundsMode.FullScreen -> Bounds(
                        0.0f,
                        0.0f,
                        displayMetrics.widthPixels.toFloat(),
                        displayMetrics.heightPixels.toFloat()
                    )
                    BoundsMode.Default -> Bounds.EMPTY
                    // A null result is stored as well; since null is not Composer.Empty, later
                    // recompositions keep it until the mode or the display metrics change.
                    BoundsMode.Unbounded -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.updateRememberedValue(newBounds)
                bounds = newBounds
            }
            composer.endReplaceableGroup()
            // The cast is nullable because the Unbounded mode remembers null.
            val screenBounds = bounds as Bounds?
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-3686095)
            // Rebuilt when any of its three inputs changes; since ResolvedTheme and the bounds are
            // themselves remembered, a recomposition with the same theme, mode and display returns
            // the same ThemeState object.
            val stateChanged =
                composer.changed(currentTheme) or composer.changed(resolvedTheme) or composer.changed(screenBounds)
            var state = composer.rememberedValue()
            if (stateChanged || state === Composer.Companion.Empty) {
                state = ThemeState(currentTheme, resolvedTheme, screenBounds)
                composer.updateRememberedValue(state)
            }
            composer.endReplaceableGroup()
            val themeState = state as ThemeState
            composer.endReplaceableGroup()
            return themeState
        }
        @JvmStatic
        @Throws(ReaderException::class)
        fun createDrawable(
            context: ValueReader,
            key: Composition,
            animatable: Boolean
        ): FloatValue {
           // Values are scaled by the dp factor only when animatable is true and left unscaled
           // otherwise; the final false flag matches the one decodeList passes.
           val drawable = KeyframeParser.parse(
                context,
                key,
                if (animatable) ScaleUtils.dpScale() else 1.0f,
                FloatParser.INSTANCE,
                false
            )

            return FloatValue(drawable)
        }
        @JvmStatic
        @Throws(ReaderException::class)
        fun decodeDrawable(
            context: ValueReader,
            key: Composition
        ): FloatValue {
            // Always passes animatable as true, so results are dp-scaled.
            return createDrawable(context, key, true)
        }
        @JvmStatic
        @Throws(ReaderException::class)
        fun decodeList(
            context: ValueReader,
            key: Composition,
            animationCallback: ValueParser
        ): List<*> {
            // Keyframes are read unscaled with the caller's parser; decodeSequence and
            // decodeAnimation wrap this list for int and color values.
            return KeyframeParser.parse(
                context,
                key,
                1.0f,
                animationCallback,
                false
            )
        }
        @JvmStatic
        @Throws(ReaderException::class)
        fun decodeSequence(
            context: ValueReader,
            key: Composition
        ): IntValue {
           // IntParser reads each keyframe value as an integer before the list is wrapped in
           // IntValue.
           val imageInfo = decodeList(context, key, IntParser.INSTANCE)
            return IntValue(imageInfo)
        }
        @JvmStatic
        @Throws(ReaderException::class)
        fun decodeAnimation(
            context: ValueReader,
            key: Composition
        ): ColorValue {
            val imageInfo = decodeList(context, key, ColorParser.INSTANCE)
            return ColorValue(imageInfo)
        }
        @JvmStatic
        @Throws(ReaderException::class)
        fun decodeAnimatedWithCache(
            context: ValueReader,
            key: Composition
        ): PointValue {
           // Unlike createDrawable and decodeList, this passes true as the final flag, and points
           // are dp-scaled unconditionally.
           val imageInfo = KeyframeParser.parse(
                context,
                key,
                ScaleUtils.dpScale(),
                PointParser.INSTANCE,
                true
            )
            return PointValue(imageInfo)
        }
        @JvmStatic
        fun getWrappedCoordinator(delegatable: DelegatableNode): Owner {
            val layoutNode = getNodeCoordinator(delegatable)
            // Throws if the node has no coordinator or its layout node has no owner, so the node
            // must be attached.
            return layoutNode.owner!!
        }
        @JvmStatic
        fun getNodeCoordinator(delegatable: DelegatableNode): LayoutNode {
            // The non-null assertion throws for a node that has no coordinator yet.
            val coordinator = delegatable.node.coordinator!!
            return coordinator.layoutNode
        }
        @JvmStatic
        fun forEachChild(target: MutableVector<Modifier.Node>, node: Modifier.Node) {
            // For children A, B and C the target receives the head nodes of C, B, then A; with no
            // children nothing is added.
            val children = getNodeCoordinator(node).children
            var index = children.size
            // Walks the children from last to first.
            if (index > 0) {
                index--
                val content = children.content
                do {
                    // Only each child's head node is added, not its full node chain.
                    target.add((content[index] as LayoutNode).nodes.head)
                } while (--index >= 0)
            }
        }
        @JvmStatic
        fun updateParentOffset(
            view: View,
            drawable: ElevatedDrawable
        ) {
            val overlay = drawable.state.overlay
            // With no overlay or a disabled one, the stored offset is left as it is.
            if (overlay != null && overlay.enabled) {
                var parent: ViewParent? = view.parent
                var parentOffset = 0.0f
                // The loop stops at the first parent that is not a View, such as the view root;
                // for ancestors with elevations 2 and 4 the sum is 6.
                while (parent is View) {
                    parentOffset += ViewSupport.ElevationApi.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable.state
                // Refreshing only on a changed value avoids a redraw when the ancestors'
                // elevations sum to the same total as before.
                if (state.parentOffset != parentOffset) {
                    state.parentOffset = parentOffset
                    drawable.refresh()
                }
            }
        }
        @JvmStatic
        fun setBaseAlpha(view: View, alpha: Float) {
            val background: Drawable? = view.background
            // Views whose background is not an ElevatedDrawable, including those with no
            // background, are left unchanged.
            if (background is ElevatedDrawable) {
                val state = background.state
                if (state.baseAlpha != alpha) {
                    state.baseAlpha = alpha
                    background.refresh()
                }
            }
        }
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            // Rounds toward positive infinity, so 2.1 becomes 3 and -2.5 becomes -2.
            return Math.ceil(value.toDouble()).toFloat().toInt()
        }
        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            var developerMode = false
            // The global development setting is read only when this flag is on; a failure to read
            // it is logged and treated as developer mode being off.
            if (AdFlags.DEBUG_LOGGING.get()) {
                try {
                    if (Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
                        developerMode = true
                    }
                } catch (e: Exception) {
                    AdLog.logWarningThrowable(
                        "Fail to determine debug setting.", e
                    )
                }
            }
            if (!developerMode) return
            // The enabled flag is read under AdDebugState.lock; if it is already set, nothing
            // further is done.
            val alreadyEnabled = synchronized(AdDebugState.lock) { AdDebugState.enabled }
            if (!alreadyEnabled) {
                // The result of updateEnablement is handed to TaskLogging together with a label
                // naming the call.
                val adDebugLogUpdater = AdDebugLogUpdater(context).updateEnablement()
                AdLog.logInfo("Updating ad debug logging enablement.")
                TaskLogging.chainMessage(adDebugLogUpdater, "AdDebugLogUpdater.updateEnablement")
            }
        }
        @JvmStatic
        fun appendObjectId(obj: Any?, sb: StringBuilder) {
            val text: String
            if (obj == null) {
                // A null object writes just the word null, with no class name or brace.
                text = "null"
            } else {
                // Class.getSimpleName is empty for anonymous classes, so the full name is cut
                // after its last dot; for example a.b.Outer$1 yields Outer$1.
                var name = obj.javaClass.simpleName
                if (name.length <= 0) {
                    name = obj.javaClass.name
                    val lastDot = name.lastIndexOf('.')
                    if (lastDot > 0) name = name.substring(lastDot + 1)
                }
                sb.append(name)
                // The name is followed by an opening brace and the identity hash in hex, which
                // does not depend on the object's own hashCode; no closing brace is appended here.
                sb.append('{')
                text = Integer.toHexString(System.identityHashCode(obj))
            }
            sb.append(text)
        }
        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so when both are null the message reports the null key.
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            } else if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }
        @JvmStatic
         fun checkNonNegative(value: Int, prefix: String): Int {
            // Zero passes, a negative value throws IllegalArgumentException naming the prefix, and
            // the value is returned so the check can be used inline.
            require(value >= 0) { "$prefix cannot be negative but was: $value" }
            return value
        }
        @JvmStatic
        fun requireNotNullAt(element: Any?, index: Int): Any {
            if (element == null) {
                // The message carries only the index, so a caller checking elements one by one can
                // tell which one was null.
                throw NullPointerException("at index $index")
            }
            return element
        }
        @JvmStatic
        fun requireChildCoordinator(delegatable: DelegatableNode, nodeKind: Int): NodeCoordinator {
            var coordinator = delegatable.node.coordinator!!
            // When this node is its coordinator's tail and the kind counts as including self, the
            // coordinator wrapped by that one is used instead; the assertion throws if there is
            // none.
            if (coordinator.tail === delegatable && SharedHelpers.includesSelf(nodeKind)) {
                coordinator = coordinator.wrapped!!
            }
            return coordinator
        }
    }
}
