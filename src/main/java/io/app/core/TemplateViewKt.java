/*
 * Compose UI for a template card and its placeholder. TemplateView resolves its default arguments,
 * launches TemplateLoadEffect and draws a Surface. The Surface holds a clickable Box with an
 * optional async image and an overlay made by VisibilityContainer with FavoriteBar. ShimmerPreview
 * draws an empty bordered 16:9 box with a shimmer. Both functions register a restart lambda that
 * calls them again with bit 0 of changed set. Every group or node start must be matched by its end
 * in reverse order.
 */
package io.app.core;


import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import coil.request.ImageRequest;
import com.valentinilk.shimmer.Shimmer;
import com.valentinilk.shimmer.ShimmerModifierKt;
public final class TemplateViewKt {
    /**
     * Sample card state: 1.7777778F is 16/9, followed by an image address, a null, an id, a flag
     * state that starts false, and two true values.
     */
    public static final TemplateState SampleTemplate = new TemplateState(
        1.7777778F,
        "https://cdn.pixabay.com/photo/2022/04/20/06/28/flowers-7144466_1280.jpg",
        (String) null,
        "sample_template_id",
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
        true,
        true);

    public static final void ShimmerPreview(Shimmer sharedShimmerInstance, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sharedShimmerInstance, "shimmerInstance");
        Composer groupComposer = composer.startRestartGroup(912170789);
        // If bits 1 to 3 of changed are 0, the composer is asked whether the shimmer changed,
        // adding 4 if it did and 2 if not. The body is skipped only when the result's bits 0, 1
        // and 3 equal exactly 2. Example: 0 with an unchanged shimmer gives 2, so 2 & 0xB ^ 2 = 0
        // and the body is skipped. A restart passes 1, which gives 3 and a result of 1, so the
        // body runs.
        if ((((changed & 0xE) == 0 ? (groupComposer.changed(sharedShimmerInstance) ? 4 : 2) | changed : changed) & 0xB ^ 0x2) == 0
                && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            // Height is width divided by 1.7777778, so a slot 320 wide is 180 high.
            Modifier fillModifier = SizeKt.fillMaxWidth(
                    AspectRatioKt.aspectRatio(Modifier.Companion, 1.7777778F, false), 1.0F);
            float borderWidth = 1;
            // The OnSurface colour from the current scheme, with 0.1 passed as the alpha.
            long borderColor = ComposeInterop.copy$default(ComposeInterop.color(groupComposer.consume(ColorSchemeKt.getLocalColorScheme()), "OnSurface"), 0.1F,
                    0.0F, 0.0F, 0.0F, 14, null);
            Shapes shapes = groupComposer.consume(ShapesKt.getLocalShapes());
            // Modifiers nest in this order: width and ratio, medium-shape border, shimmer, clip to
            // the medium shape, then a background at elevation 1. Reordering them changes what
            // gets clipped and shimmered.
            Modifier Clip = ComposeInterop.background$default(ClipKt.clip(ShimmerModifierKt.shimmer(
                            ComposeInterop.border(fillModifier, borderWidth, borderColor, shapes.getMedium()), sharedShimmerInstance, groupComposer, 0, 0),
                    shapes.getMedium()), ComposeInterop.surfaceColorAtElevation(groupComposer.consume(ColorSchemeKt.getLocalColorScheme()), borderWidth),
                    null, 2, null);
            // Inlined Box with top-start alignment that does not propagate minimum constraints.
            // The four replaceable groups opened from here are closed by the four ends at the
            // bottom.
            groupComposer.startReplaceableGroup(733328855);
            final MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false,
                    groupComposer, 0);
            groupComposer.startReplaceableGroup(-1323940314);
            final Density configC = groupComposer.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDirection arrangement = groupComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration configF = groupComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> body = LayoutKt.modifierMaterializerOf(Clip);
            // invalidApplier throws, so the throw null after it only closes the branch.
            if (!(groupComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            groupComposer.startReusableNode();
            // On the first composition a node is created from the factory, and later passes reuse
            // the node already in this slot.
            if (groupComposer.getInserting()) {
                groupComposer.createNode(factory);
            } else {
                groupComposer.useNode();
            }
            groupComposer.disableReusing();
            // Measure policy, density, layout direction and view configuration are written onto
            // the node before the modifier materializer runs.
            ComposeInterop.set(groupComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(groupComposer, configC, ComposeUiNode.Companion.getSetDensity());
            ComposeInterop.set(groupComposer, arrangement, ComposeUiNode.Companion.getSetLayoutDirection());
            final SkippableUpdater request = NodeUpdater.updateAndWrap(groupComposer, configF,
                    ComposeUiNode.Companion.getSetViewConfiguration(), groupComposer);
            Integer index = 0;
            ((Function3) (Object) body).invoke(request, groupComposer, index);
            // These content groups open and close with nothing between them, so the placeholder
            // has no children.
            groupComposer.startReplaceableGroup(2058660585);
            groupComposer.startReplaceableGroup(-2137368960);
            groupComposer.endReplaceableGroup();
            groupComposer.endReplaceableGroup();
            groupComposer.endNode();
            groupComposer.endReplaceableGroup();
            groupComposer.endReplaceableGroup();
        }
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs the preview when the scope is recomposed
            final class ShimmerPreviewRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object value) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) value).intValue();
                    // Bit 0 makes the skip test above fail, so a restart always runs the body.
                    ShimmerPreview(sharedShimmerInstance, innerComposer, changed | 0x1);
                    return Unit.INSTANCE;
                }

                public ShimmerPreviewRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ShimmerPreviewRestart());
        }
    }

    /**
     * Draws one template card. The defaultFlags value 2 forces enabled to false, 4 picks
     * EmptyTemplateCallback for clicks and 8 picks TemplateCallbackLambda for long clicks.
     * Example: 6 gives a disabled card that uses the empty click handler and the caller's
     * long-click handler.
     */
    public static final void TemplateView(final TemplateState state, boolean enabled,
            Function1<? super TemplateState, Unit> clickCallback,
            Function1<? super TemplateState, Unit> longClickCallback, Composer composer, int changed,
            int defaultFlags) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer groupComposer = composer.startRestartGroup(-168973912);
        final boolean isEnabled = (defaultFlags & 2) != 0 ? false : enabled;
        final Function1 onClick = (defaultFlags & 4) != 0 ? EmptyTemplateCallback.instance : clickCallback;
        final Function1 onLongClick = (defaultFlags & 8) != 0 ? TemplateCallbackLambda.instance : longClickCallback;
        // visible starts at state.flagState and also serves as the effect key. TemplateLoadEffect
        // points it at flagState again, and FavoriteBar gets the same reference.
        final ObjectRef visible = new ObjectRef<>();
        MutableState stateHolder = (MutableState) (visible.element = state.flagState);
        final float contentPadding = 14;
        // LaunchedEffect restarts only when the flagState key changes. The null continuation is
        // replaced by the one that create receives.
        EffectsKt.LaunchedEffect(stateHolder, new TemplateLoadEffect(visible, state, null), groupComposer, 0);
        // Height follows the template's own ratio: with a ratio of 1.5, a card 300 wide is 200
        // high.
        Modifier fillModifier = SizeKt.fillMaxWidth(
                AspectRatioKt.aspectRatio(Modifier.Companion, state.aspectRatio, false), 1.0F);
        long borderColor = ComposeInterop.copy$default(ComposeInterop.color(groupComposer.consume(ColorSchemeKt.getLocalColorScheme()), "OnSurface"), 0.1F, 0.0F,
                0.0F, 0.0F, 14, null);
        Shapes shapes = groupComposer.consume(ShapesKt.getLocalShapes());
        final Modifier Clip = ComposeInterop.border(fillModifier, 1, borderColor, shapes.getMedium());
        Shape surfaceShape = shapes.getMedium();
        // Content of the template card: optional image plus the animated overlay
        final class TemplateCardContent extends Lambda implements Function2 {
            /**
             * Skips when value has bit 1 set and bits 0 and 3 clear, and the composer allows
             * skipping. Otherwise it builds the inner Box.
             */
            @Override
            public Object invoke(Object composerArg, Object value) {
                Composer contentComposer = (Composer) composerArg;
                if ((((Number) value).intValue() & 0xB ^ 0x2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The inner Box fills the Surface, paints the surface colour at elevation 1,
                    // clips to the medium shape and passes clicks to TemplateCardClick with the
                    // resolved onClick and the state.
                    final Modifier surfaceModifier = ComposeInterop.clickable$default(ClipKt.clip(
                            ComposeInterop.background$default(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                    ComposeInterop.surfaceColorAtElevation(contentComposer.consume(ColorSchemeKt.getLocalColorScheme()), 1),
                                    null, 2, null), contentComposer.consume(ShapesKt.getLocalShapes()).getMedium()), false, null, null,
                            new TemplateCardClick(onClick, state), 7, null);
                    contentComposer.startReplaceableGroup(733328855);
                    final MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                            false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    final Density configC = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    final LayoutDirection arrangement = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    final ViewConfiguration configF = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> body = LayoutKt.modifierMaterializerOf(surfaceModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(factory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    ComposeInterop.set(contentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.set(contentComposer, configC, ComposeUiNode.Companion.getSetDensity());
                    ComposeInterop.set(contentComposer, arrangement, ComposeUiNode.Companion.getSetLayoutDirection());
                    final SkippableUpdater request = NodeUpdater.updateAndWrap(contentComposer, configF,
                            ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer);
                    Integer index = 0;
                    ((Function3) (Object) body).invoke(request, contentComposer, index);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-2137368960);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Wraps the optional image, so the group count stays the same whether or not
                    // the image is drawn.
                    contentComposer.startReplaceableGroup(-1645316555);
                    // The image is drawn only when imageSource is non-null, but the request loads
                    // imageModel.
                    if (state.imageSource != null) {
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                                contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        requestBuilder.data(state.imageModel);
                        // The call fails here if yen() returns null, before the header is added.
                        String salt = SaltProvider.yen();
                        Intrinsics.checkNotNullExpressionValue(salt, "yen()");
                        // addHeader appends the value, so a salt header already present is not replaced.
                        requestBuilder.addHeader("x-media-salt", salt);
                        requestBuilder.crossfade(true);
                        // Crop scaling keeps the image's ratio, fills the box and trims the
                        // overflow.
                        ComposeInterop.call("coil.compose.SingletonAsyncImageKt", "AsyncImage-3HmZ8SU", requestBuilder.build(), "Template Image", null, null, null, null,
                                ContentScale.Companion.getCrop(), 0.0F, null, 0, contentComposer, 1572920, 956);
                    }
                    contentComposer.endReplaceableGroup();
                    // The overlay is composed after the image and gets the padding, the shared
                    // visible reference, the state, isEnabled and the long-click handler.
                    VisibilityContainer.show(true, false, (Function2) ComposableLambdaKt.composableLambda(contentComposer,
                            -819889785, true, new FavoriteBar(null, contentPadding, visible, state, isEnabled,
                                    onLongClick)), contentComposer, 438, 0);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Closes the Box node and then the two groups opened during the Box setup.
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }

            public TemplateCardContent() {
                super(2);
            }
        }
        // The card content is passed as a composable lambda under its own key, so its groups are
        // tracked apart from this function's groups.
        ComposeInterop.Surface(Clip, surfaceShape, 0L, 0L, 0.0F, 0.0F, null,
                (Function2) ComposableLambdaKt.composableLambda(groupComposer, -819888882, true, new TemplateCardContent()),
                groupComposer, 12582912, 124);
        final ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs the view when the scope is recomposed
            final class TemplateViewRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object value) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) value).intValue();
                    // Restarts with the already resolved arguments and the same defaultFlags, so
                    // the chosen defaults stay. changed | 1 marks the call as forced.
                    TemplateViewKt.TemplateView(state, isEnabled, onClick, onLongClick, innerComposer, changed | 1,
                            defaultFlags);
                    return Unit.INSTANCE;
                }

                public TemplateViewRestart() {
                    super(2);
                }
            }
            scope.updateScope(new TemplateViewRestart());
        }
    }
}
