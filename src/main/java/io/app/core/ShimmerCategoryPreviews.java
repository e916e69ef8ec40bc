/*
 * Draws two versions of a category strip with Jetpack Compose. One is a placeholder whose header
 * and list are shimmering boxes. The other is a loaded strip with the category title, a retry text
 * button and a horizontal list of templates. Each public composable opens a restart group, wraps
 * its body in a Surface whose content is a composable lambda, and registers a restart lambda that
 * calls the same function again with the saved arguments. Both bodies emit a Column holding a
 * header Row and a 100-high Box with a LazyRow, opening and closing groups and nodes by hand in
 * strictly mirrored order.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ColorScheme;
import com.valentinilk.shimmer.Shimmer;
import com.valentinilk.shimmer.ShimmerModifierKt;
import java.util.Arrays;
public final class ShimmerCategoryPreviews {
    /**
     * Sample category with id fake_id and title Category name. The chained assignment below reads
     * TemplateViewKt.SampleTemplate once and repeats that reference, so the list holds the same
     * object six times.
     */
    public static final CategoryState fakeState;

    static {
        TemplateState sample;
        fakeState = new CategoryState("fake_id", "Category name", Arrays.asList(new TemplateState[]{sample = TemplateViewKt.SampleTemplate, sample, sample, sample, sample, sample}));
    }

    /**
     * Composable for the shimmer placeholder. The changed argument carries the caller's
     * per-parameter state bits, and bits 1 to 3 describe shimmerInstance. The body is skipped only
     * when the instance is known to be unchanged and the composer allows skipping. Otherwise a
     * Surface is emitted whose content is ShimmerPreviewContent.
     */
    public static final void ShimmerPreview(final Shimmer shimmerInstance, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(shimmerInstance, "shimmerInstance");
        // The restart group lets Compose re-run just this call later. It must be closed by
        // endRestartGroup below, whichever branch runs.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1768997461);
        // Mask 14 (binary 1110) is zero when the caller said nothing about shimmerInstance. The
        // instance is then compared with its stored value: 4 means it differs and 2 means it is
        // the same. Example: changed = 0 with an unchanged instance gives dirty = 2.
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(shimmerInstance) ? 4 : 2) | changed;
        }
        // Mask 11 is binary 1011. With dirty = 2 the test gives 2 & 11 = 2, so the body is skipped
        // if the composer is skipping. With dirty = 4 it gives 0, so the body always runs. A set
        // lowest bit also prevents the skip.
        if ((dirty & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Mask 127 covers the seven low bits, so the seven leading null and zero arguments
            // take their defaults and only the content lambda is really supplied. composableLambda
            // binds that content to a fixed key in this composer, and the content gets dirty so it
            // can make its own skip test.
            ComposeInterop.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819894040, true, new ShimmerPreviewContent(dirty, shimmerInstance)), composerStartRestartGroup, 12582912, 127);
        }
        // endRestartGroup returns null when there is no scope to restart. In that case no restart
        // callback is registered.
        ScopeUpdateScope scopeHolderEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeHolderEndRestartGroup != null) {
            // The stored callback receives the original changed value, not dirty, so the
            // comparison is made again on restart.
            scopeHolderEndRestartGroup.updateScope(new ShimmerPreviewRestart(changed, shimmerInstance));
        }
    }

    /**
     * Content of the shimmer Surface. It keeps the preview's dirty flags and shimmer so the
     * Surface can run the body again. The generic invoke unboxes its two arguments and forwards
     * them to the typed invoke.
     */
    static final class ShimmerPreviewContent extends Lambda implements Function2 {
        final int changed;
        final Shimmer shimmerInstance;

        ShimmerPreviewContent(int changed, Shimmer shimmerInstance) {
            super(2);
            this.changed = changed;
            this.shimmerInstance = shimmerInstance;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Emits the placeholder layout. The value i holds the Surface's state bits for this
         * lambda. When i & 11 == 2 and the composer is skipping, the previous output is kept as it
         * is.
         */
        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            Shimmer shimmerInstance = this.shimmerInstance;
            int changed = this.changed;
            // Column: header row with two shimmering placeholders, then a list of shimmer cards
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Column policy: children are stacked from the top and aligned at the start edge.
            MeasurePolicy measurePolicyColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The three CompositionLocal keys fetched here are reused below to read fresh values
            // for the row node and the box node.
            CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = composer.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            CompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
            // One node constructor serves the column, the row and the box.
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updaterOf = LayoutKt.modifierMaterializerOf(companion);
            // A layout node can be emitted only when the composer's applier is an Applier.
            // Otherwise invalidApplier raises an error before any node is opened.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the column node. It stays open until the last endNode at the end of this
            // method, so every child below is placed inside it.
            composer.startReusableNode();
            // On first composition a new node is created. On recomposition the node already in the
            // slot table is reused instead.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, density and layout direction are pushed onto the node through
            // ComposeInterop.set. The view configuration goes through ConfigKt.provideConfig,
            // whose result is the updater that the modifier materializer needs.
            ComposeInterop.set(composer, measurePolicyColumnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeInterop.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeInterop.set(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater requestProvideConfig = ConfigKt.provideConfig(composer, viewConfiguration, setViewConfiguration, composer);
            Integer zero = 0;
            ((Function3) (Object) updaterOf).invoke(requestProvideConfig, composer, zero);
            // These two groups wrap the column's children. They close just before the column node
            // ends.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Header row modifier: padding of 16 first, then full width. This is the only header
            // with outer padding; the loaded header uses spacer boxes instead.
            Modifier rowModifier = SizeKt.fillMaxWidth(ComposeInterop.padding(companion, 16.0f), 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Children are placed from the start and centred vertically. The value 48 is the state
            // bits passed along with the alignment.
            MeasurePolicy measurePolicyRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = composer.consume(localDensity);
            LayoutDirection rowLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdaterOf = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the row node the same way as the column. The row node ends at the endNode
            // after the second placeholder.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // The same four properties as on the column node are set here for the row, and a plain
            // updater is passed for its modifier.
            ComposeInterop.set(composer, measurePolicyRowPolicy, setMeasurePolicy); ComposeInterop.set(composer, rowDensity, setDensity); ComposeInterop.set(composer, rowLayoutDirection, setLayoutDirection); ComposeInterop.set(composer, rowViewConfiguration, setViewConfiguration); SkippableUpdater rowUpdater = ComposeInterop.skippableUpdater(composer);
            Integer rowZero = 0;
            ((Function3) (Object) rowUpdaterOf).invoke(rowUpdater, composer, rowZero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // The value 100 sets the width of the title placeholder here and the height of the
            // list box further down.
            float size = 100;
            Modifier titleWidth = ComposeInterop.width(companion, size);
            float lineHeight = 20;
            Modifier titleSize = ComposeInterop.height(titleWidth, lineHeight);
            CompositionLocal<androidx.compose.material3.Shapes> shapeLocal = ShapesKt.getLocalShapes();
            // Clipping to the theme's medium shape makes the background and border follow the
            // rounded outline.
            Modifier titleClip = ClipKt.clip(titleSize, composer.consume(shapeLocal).getMedium());
            CompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
            ColorScheme colors = composer.consume(colorsLocal);
            float oneDp = 1;
            // The fill is the surface colour tinted for elevation 1. Mask 2 leaves the shape
            // argument at its default.
            Modifier titleBackground = ComposeInterop.background$default(titleClip, ComposeInterop.surfaceColorAtElevation(colors, oneDp), null, 2, null);
            // The border colour is OnSurface with alpha 0.1. Mask 14 (binary 1110) leaves red,
            // green and blue at their defaults, so only alpha changes.
            long borderColor = ComposeInterop.copy$default(ComposeInterop.color(composer.consume(colorsLocal), "OnSurface"), 0.1f, 0.0f, 0.0f, 0.0f, 14, null);
            Shape shimmerShape = composer.consume(shapeLocal).getMedium();
            // First placeholder: a 100 by 20 box with a border 1 wide, animated by
            // shimmerInstance.
            BoxKt.Box(ShimmerModifierKt.shimmer(ComposeInterop.border(titleBackground, oneDp, borderColor, shimmerShape), shimmerInstance, composer, 0, 0), composer, 0);
            // A weight must be greater than zero. With the constant 1.0 this test always passes.
            if ((1.0f > 0.0d ? 1 : 0) == 0) {
                throw new IllegalArgumentException(("invalid weight 1.0; must be greater than zero").toString());
            }
            // A flexible spacer with weight 1 and fill true takes the leftover width. This pushes
            // the second placeholder to the row's end.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            companion.then(weightModifier);
            BoxKt.Box(weightModifier, composer, 0);
            // Second placeholder, 60 by 20, built the same way as the first, with a fresh
            // background colour and border colour read from the theme.
            BoxKt.Box(ShimmerModifierKt.shimmer(ComposeInterop.border(ComposeInterop.background$default(ClipKt.clip(ComposeInterop.height(ComposeInterop.width(companion, 60), lineHeight), composer.consume(shapeLocal).getMedium()), ComposeInterop.surfaceColorAtElevation(composer.consume(colorsLocal), oneDp), null, 2, null), oneDp, ComposeInterop.copy$default(ComposeInterop.color(composer.consume(colorsLocal), "OnSurface"), 0.1f, 0.0f, 0.0f, 0.0f, 14, null), shimmerShape), shimmerInstance, composer, 0, 0), composer, 0);
            // Closes the row's content groups, the row node and its opening groups, in reverse
            // order of their starts.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The list area is 100 high, the same height as in the loaded layout.
            Modifier modifierHeight = ComposeInterop.height(companion, size);
            composer.startReplaceableGroup(733328855);
            // Box policy: content is placed at the top start, and propagateMinConstraints is
            // false.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density boxDensity = composer.consume(localDensity);
            LayoutDirection boxLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration boxViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxUpdaterOf = LayoutKt.modifierMaterializerOf(modifierHeight);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy); ComposeInterop.set(composer, boxDensity, setDensity); ComposeInterop.set(composer, boxLayoutDirection, setLayoutDirection); ComposeInterop.set(composer, boxViewConfiguration, setViewConfiguration); SkippableUpdater boxUpdater = ComposeInterop.skippableUpdater(composer);
            Integer boxZero = 0;
            ((Function3) (Object) boxUpdaterOf).invoke(boxUpdater, composer, boxZero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // Mask 238 (binary 11101110) leaves state, contentPadding, reverseLayout,
            // verticalAlignment, flingBehavior and userScrollEnabled at their defaults. Only the
            // full-size modifier, 12 of spacing between items and the item builder are used.
            // ShimmerListContent gets the shimmer and the preview's dirty flags.
            LazyDslKt.LazyRow(SizeKt.fillMaxSize(companion, 1.0f), null, null, false, (Arrangement.Horizontal) ComposeInterop.callOn(arrangement, "spacedBy-0680j_4", 12.0f), null, null, false, new ShimmerListContent(shimmerInstance, changed), composer, 24582, 238);
            // The first five calls close the box and the second five close the column, mirroring
            // the opening order. Any group added above must be paired here.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
    }

    /**
     * Restart callback stored by ShimmerPreview. Compose calls it to re-run the preview with the
     * saved shimmer and flags.
     */
    static final class ShimmerPreviewRestart extends Lambda implements Function2 {
        final int changed;
        final Shimmer shimmerInstance;

        ShimmerPreviewRestart(int changed, Shimmer shimmerInstance) {
            super(2);
            this.changed = changed;
            this.shimmerInstance = shimmerInstance;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The second argument is read and ignored. The saved changed value gets its lowest bit
            // set before re-entry.
            ShimmerCategoryPreviews.ShimmerPreview(shimmerInstance, composer, changed | 1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Composable for a loaded category. Parameters two to five are optional, and a set bit in
     * defaults replaces the passed value with a default. The resolved values go to both the
     * content lambda and the restart lambda. There is no skip test at this level, so the Surface
     * is emitted on every call.
     */
    public static final void ShimmerCategoryContent(final CategoryState state, Function0<Unit> onRetry, Function1<? super TemplateState, Unit> onTemplateLiked, Function1<? super TemplateState, Unit> onTemplateClicked, boolean enabled, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composerStartRestartGroup = composer.startRestartGroup(181173312);
        // Bits of "defaults" mark the parameters that fall back to their default values
        Function0 retry = (defaults & 2) != 0 ? IgnoreCategoryAction.INSTANCE : onRetry;
        // Example: defaults = 6 (binary 110) makes retry do nothing and liked
        // IgnoreCategoryClick.INSTANCE, while clicked and enabled stay as passed. Bit 1 is never
        // tested, so state has no default.
        Function1 liked = (defaults & 4) != 0 ? IgnoreCategoryClick.INSTANCE : onTemplateLiked;
        Function1 clicked = (defaults & 8) != 0 ? IgnoreCategoryChange.INSTANCE : onTemplateClicked;
        // A defaulted enabled flag is false.
        boolean isEnabled = (defaults & 16) != 0 ? false : enabled;
        // As in ShimmerPreview, mask 127 defaults the seven leading Surface arguments. The content
        // here is CategoryContent, built from the resolved callbacks.
        ComposeInterop.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819896180, true, new CategoryContent(state, retry, changed, isEnabled, liked, clicked)), composerStartRestartGroup, 12582912, 127);
        ScopeUpdateScope scopeHolderEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeHolderEndRestartGroup != null) {
            // The defaults value is saved unchanged. On restart, the same bits pick the same
            // shared instances that were already resolved and stored.
            scopeHolderEndRestartGroup.updateScope(new CategoryContentRestart(state, retry, liked, clicked, isEnabled, changed, defaults));
        }
    }

    /**
     * Content of the loaded Surface. It keeps the resolved callbacks, the enabled flag and the
     * caller's changed bits for the header and the list.
     */
    static final class CategoryContent extends Lambda implements Function2 {
        final CategoryState state;
        final Function0 onRetry;
        final int changed;
        final boolean enabled;
        final Function1 onTemplateLiked;
        final Function1 onTemplateClicked;

        CategoryContent(CategoryState state, Function0 onRetry, int changed, boolean enabled, Function1 onTemplateLiked, Function1 onTemplateClicked) {
            super(2);
            this.state = state;
            this.onRetry = onRetry;
            this.changed = changed;
            this.enabled = enabled;
            this.onTemplateLiked = onTemplateLiked;
            this.onTemplateClicked = onTemplateClicked;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Emits the loaded layout. It skips when its own bits give i & 11 == 2 and the composer is
         * skipping.
         */
        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            CategoryState state = this.state;
            Function0 onRetry = this.onRetry;
            int changed = this.changed;
            boolean enabled = this.enabled;
            Function1 onTemplateLiked = this.onTemplateLiked;
            Function1 onTemplateClicked = this.onTemplateClicked;
            // Column: header row with the category name and a retry button, then the template list
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // This builds the same column node sequence as the placeholder, with the same group
            // keys, so the structure stays identical and only the row contents differ.
            MeasurePolicy measurePolicyColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = composer.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            CompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updaterOf = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, measurePolicyColumnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeInterop.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeInterop.set(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater requestProvideConfig = ConfigKt.provideConfig(composer, viewConfiguration, setViewConfiguration, composer);
            Integer zero = 0;
            ((Function3) (Object) updaterOf).invoke(requestProvideConfig, composer, zero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // The header row spans the full width without outer padding. The side gaps come from
            // the 16-wide boxes at each end.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = composer.consume(localDensity);
            LayoutDirection rowLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdaterOf = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, measurePolicyRowPolicy, setMeasurePolicy); ComposeInterop.set(composer, rowDensity, setDensity); ComposeInterop.set(composer, rowLayoutDirection, setLayoutDirection); ComposeInterop.set(composer, rowViewConfiguration, setViewConfiguration); SkippableUpdater rowUpdater = ComposeInterop.skippableUpdater(composer);
            Integer rowZero = 0;
            ((Function3) (Object) rowUpdaterOf).invoke(rowUpdater, composer, rowZero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            float large = 16.0f;
            // Leading gap, 16 wide.
            BoxKt.Box(ComposeInterop.width(companion, large), composer, 6);
            String name = state.getTitle();
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // Mask 22526 has bits 0, 11, 13 and 15 clear. So only the title, the values 2 and 1 at
            // those positions and the titleMedium style are really passed; the other arguments
            // take their defaults.
            ComposeInterop.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, titleStyle, composer, 0, 3120, 22526);
            if ((1.0f > 0.0d ? 1 : 0) == 0) {
                throw new IllegalArgumentException(("invalid weight 1.0; must be greater than zero").toString());
            }
            // A flexible spacer with weight 1 pushes the retry button and the trailing gap to the
            // row's end.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            companion.then(weightModifier);
            BoxKt.Box(weightModifier, composer, 0);
            // The click action is remembered. A new RetryClickAction is built only on first
            // composition or when onRetry differs from last time; otherwise onClick stays the same
            // object. This group must end before the button is emitted.
            composer.startReplaceableGroup(1157296644);
            boolean zChanged = composer.changed(onRetry);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new RetryClickAction(onRetry);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            Function0 onClick = (Function0) objRememberedValue;
            ComposableSingletons4 singletons = ComposableSingletons4.INSTANCE;
            // Mask 510 (binary 111111110) defaults every argument between onClick and content,
            // including the button's enabled flag. The enabled value of this composable goes only
            // to the list items. The button label is the shared lambdaTextButton.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons4.lambdaTextButton, composer, 805306368, 510);
            // Trailing gap, 16 wide, to mirror the leading one.
            BoxKt.Box(ComposeInterop.width(companion, large), composer, 6);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The list area is 100 high, matching the placeholder, so swapping the two does not
            // change the strip's height.
            Modifier modifierHeight = ComposeInterop.height(companion, 100);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density boxDensity = composer.consume(localDensity);
            LayoutDirection boxLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration boxViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxUpdaterOf = LayoutKt.modifierMaterializerOf(modifierHeight);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy); ComposeInterop.set(composer, boxDensity, setDensity); ComposeInterop.set(composer, boxLayoutDirection, setLayoutDirection); ComposeInterop.set(composer, boxViewConfiguration, setViewConfiguration); SkippableUpdater boxUpdater = ComposeInterop.skippableUpdater(composer);
            Integer boxZero = 0;
            ((Function3) (Object) boxUpdaterOf).invoke(boxUpdater, composer, boxZero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // Uses the same LazyRow setup as the placeholder: mask 238, full size and spacing 12.
            // The items come from CategoryListContent, which gets the state, the enabled flag,
            // both template callbacks and the caller's changed bits.
            LazyDslKt.LazyRow(SizeKt.fillMaxSize(companion, 1.0f), null, null, false, (Arrangement.Horizontal) ComposeInterop.callOn(arrangement, "spacedBy-0680j_4", 12.0f), null, null, false, new CategoryListContent(state, enabled, onTemplateLiked, changed, onTemplateClicked), composer, 24582, 238);
            // The first five calls close the box and the second five close the column, in reverse
            // order of their starts.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
    }

    /**
     * Restart callback stored by ShimmerCategoryContent. It holds the resolved arguments and the
     * original defaults.
     */
    static final class CategoryContentRestart extends Lambda implements Function2 {
        final CategoryState state;
        final Function0 onRetry;
        final Function1 onTemplateLiked;
        final Function1 onTemplateClicked;
        final boolean enabled;
        final int changed;
        final int defaults;

        CategoryContentRestart(CategoryState state, Function0 onRetry, Function1 onTemplateLiked, Function1 onTemplateClicked, boolean enabled, int changed, int defaults) {
            super(2);
            this.state = state;
            this.onRetry = onRetry;
            this.onTemplateLiked = onTemplateLiked;
            this.onTemplateClicked = onTemplateClicked;
            this.enabled = enabled;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The second argument is ignored. The call repeats the saved arguments and sets the
            // lowest bit of changed.
            ShimmerCategoryPreviews.ShimmerCategoryContent(state, onRetry, onTemplateLiked, onTemplateClicked, enabled, composer, changed | 1, defaults);
            return Unit.INSTANCE;
        }
    }
}
