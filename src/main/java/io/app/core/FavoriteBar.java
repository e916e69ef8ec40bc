/*
 * Draws the overlay for one template card inside a box scope. A clickable favorite button sits
 * top-end, and its fill and icon tint follow the shared favorite state. A "new" label box sits
 * top-start when item.isNew is set, and a crown box sits bottom-end when the item is premium and
 * hideFavorite is false. Each box repeats one node sequence: open groups, get a box measure
 * policy, read density, direction and view configuration, then create or reuse a node. It then
 * applies those values, materializes the modifier, emits the content and closes everything in
 * reverse.
 */
package io.app.core;


import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;

public final class FavoriteBar extends Lambda implements Function2 {

    /**
     * Corner radius reused for the rounded corner of every box shape here.
     */
    public final float padding;
    /**
     * Shared with the caller through a Ref; reading its value during composition ties the button's
     * colors to that state.
     */
    public final Ref.ObjectRef<MutableState<Boolean>> isFavorite;
    public final TemplateItem item;
    /**
     * Only the crown box reads this: true hides the crown, and the favorite button is drawn either
     * way.
     */
    public final boolean hideFavorite;
    /**
     * Wrapped together with item into a FavoriteClickAction, which becomes the button's click
     * handler.
     */
    public final Function1<TemplateItem, Unit> onClick;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole overlay only when (changed & 11) equals 2 and the composer allows
        // skipping; changed 2 skips, while changed 3 recomposes.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            Modifier sized = ComposeInterop.height(ComposeInterop.width(empty, 30), 38);
            Alignment topEnd = Alignment.Companion.getTopEnd();
            // checkNotNullParameter throws if the sized modifier is null, before alignment is
            // chained on.
            Intrinsics.checkNotNullParameter(sized, "<this>");
            Function1 noInspector = InspectableValueKt.getNoInspectorInfo();
            // Box alignment is chained after the size, then clipped. The same shape, rounded only
            // through its last argument, is also given to the border below, so the outline follows
            // the clip.
            Modifier clipped = ClipKt.clip(sized.then(BoxScopeInstance.INSTANCE.align(Modifier.Companion, topEnd)),
                    ComposeInterop.RoundedCornerShape(0.0F, 0.0F, 0.0F, this.padding));
            // One border width, 0.7, is shared by all three boxes.
            float borderWidth = (float) 0.7;
            ProvidableCompositionLocal<ColorScheme> paletteKey = ColorSchemeKt.getLocalColorScheme();
            Modifier bordered = ComposeInterop.border(clipped, borderWidth,
                    ComposeInterop.copy$default(ComposeInterop.color(composer.consume(paletteKey), "OnSurface"), 0.05F, 0.0F, 0.0F, 0.0F, 14, null),
                    ComposeInterop.RoundedCornerShape(0.0F, 0.0F, 0.0F, this.padding));
            long background;
            // A favorite uses Primary; otherwise the fill is the surface tone at elevation 5
            // copied with 0.7F. Each branch opens its own replaceable group, and the single end
            // call after the if closes whichever one started.
            if (this.isFavorite.element.getValue().booleanValue()) {
                composer.startReplaceableGroup(1415749915);
                background = ComposeInterop.color(composer.consume(paletteKey), "Primary");
            } else {
                composer.startReplaceableGroup(1415750129);
                background = ComposeInterop.copy$default(ComposeInterop.surfaceColorAtElevation(composer.consume(paletteKey), 5), 0.7F, 0.0F, 0.0F, 0.0F, 14, null);
            }
            composer.endReplaceableGroup();
            // The background goes onto the bordered chain first and clickable comes last; the
            // click builds a FavoriteClickAction from onClick and item.
            Modifier modifier = ComposeInterop.clickable$default(ComposeInterop.background$default(bordered, background, null, 2, null), false, null, null,
                    new FavoriteClickAction(onClick, item), 7, null);
            // Every box places its content at bottom center using this alignment.
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // Alias of the same Ref, read again later for the icon tint.
            Ref.ObjectRef<MutableState<Boolean>> favoriteRef = this.isFavorite;
            // Box layout with the favorite icon
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(bottomCenter, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal<Density> densityKey = CompositionLocalsKt.getLocalDensity();
            Density density = composer.consume(densityKey);
            ProvidableCompositionLocal<LayoutDirection> directionKey = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection direction = composer.consume(directionKey);
            ProvidableCompositionLocal<ViewConfiguration> viewConfigKey = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfig = composer.consume(viewConfigKey);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyContent = LayoutKt.modifierMaterializerOf(modifier);
            // If the composer's applier is not an Applier, composition fails through
            // invalidApplier instead of emitting a node.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // First composition creates a fresh node with the captured constructor; recomposition
            // reuses the existing node instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Measure policy, density and layout direction are written onto the node. The view
            // configuration goes to NodeUpdates.finishUpdate, whose returned updater feeds the
            // modifier materializer.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, policy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeInterop.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeInterop.set(composer, direction, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater nodes = NodeUpdates.finishUpdate(composer, viewConfig, setViewConfiguration, composer);
            Integer changed = 0;
            ((Function3) (Object) bodyContent).invoke(nodes, composer, changed);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // The icon is 20 in size. Its tint flips with the same favorite state, using OnPrimary
            // over the Primary fill and OnSurface otherwise, again in branch-specific groups.
            Modifier iconSize = ComposeInterop.size(empty, 20);
            Painter favoritePainter = PainterResources_androidKt.painterResource(com.evnovik.typography.R.drawable.ic_favorite, composer, 0);
            long tint;
            if (favoriteRef.element.getValue().booleanValue()) {
                composer.startReplaceableGroup(783392970);
                tint = ComposeInterop.color(composer.consume(paletteKey), "OnPrimary");
            } else {
                composer.startReplaceableGroup(783393074);
                tint = ComposeInterop.color(composer.consume(paletteKey), "OnSurface");
            }
            composer.endReplaceableGroup();
            ComposeInterop.Icon(favoritePainter, "Favorite Icon", iconSize, tint, composer, 440, 0);
            // Closes in reverse order: the two content groups, the node, the locals group, then
            // the measure-policy group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Wraps the optional badge in one group, closed after the if, so the present and
            // absent cases keep the same slot.
            composer.startReplaceableGroup(1415750875);
            // The label box appears only for items flagged isNew.
            if (this.item.isNew) {
                Alignment topStart = Alignment.Companion.getTopStart();
                Modifier alignTopStart = BoxScopeInstance.INSTANCE.align(Modifier.Companion, topStart);
                empty.then(alignTopStart);
                // The badge corners round through padding; the fill is Primary copied with 0.7F
                // and the border is Secondary copied with 0.05F.
                Modifier clippedBadge = ClipKt.clip(alignTopStart, ComposeInterop.RoundedCornerShape(0.0F, 0.0F, this.padding, 0.0F));
                long badgeBorder = ComposeInterop.copy$default(ComposeInterop.color(composer.consume(paletteKey), "Secondary"), 0.05F, 0.0F, 0.0F, 0.0F, 14, null);
                float radius = this.padding;
                Modifier badge = ComposeInterop.background$default(
                        ComposeInterop.border(clippedBadge, borderWidth, badgeBorder, ComposeInterop.RoundedCornerShape(radius, 0.0F, radius, 0.0F)),
                        ComposeInterop.copy$default(ComposeInterop.color(composer.consume(paletteKey), "Primary"), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
                // Same node sequence as the favorite box, except that the updater comes from
                // ComposeInterop.skippableUpdater.
                composer.startReplaceableGroup(733328855);
                MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(bottomCenter, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                Density badgeDensity = composer.consume(densityKey);
                LayoutDirection badgeDirection = composer.consume(directionKey);
                ViewConfiguration badgeViewConfig = composer.consume(viewConfigKey);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyContent2 = LayoutKt.modifierMaterializerOf(badge);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, badgePolicy, setMeasurePolicy); ComposeInterop.set(composer, badgeDensity, setDensity);
                        ComposeInterop.set(composer, badgeDirection, setLayoutDirection); ComposeInterop.set(composer, badgeViewConfig, setViewConfiguration); SkippableUpdater nodes2 = ComposeInterop.skippableUpdater(composer);
                Integer changed2 = 0;
                ((Function3) (Object) bodyContent2).invoke(nodes2, composer, changed2);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // The label text comes from the new_template string resource, padded by 6 and 4,
                // in the labelSmall style colored OnPrimary.
                Modifier labelPadding = ComposeInterop.padding(empty, 6, 4);
                String label = StringResources_androidKt.stringResource(com.evnovik.typography.R.string.new_template, composer, 0);
                TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                ComposeInterop.Text(label, labelPadding, ComposeInterop.color(composer.consume(paletteKey), "OnPrimary"), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, labelStyle, composer, 48, 0, 32760);
                // This closing order mirrors the opens above.
                composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // The crown shows only when the item is premium and hideFavorite is false; premium
            // with hideFavorite true draws nothing here.
            if (this.item.isPremium && !this.hideFavorite) {
                // The crown box gets width 24 and height 28 at bottom-end, is rounded only through
                // its first corner argument, and has a Surface fill copied with 0.5F.
                Modifier crownSized = ComposeInterop.height(ComposeInterop.width(empty, 24), 28);
                Alignment bottomEnd = Alignment.Companion.getBottomEnd();
                Intrinsics.checkNotNullParameter(crownSized, "<this>");
                Modifier alignedCrown = crownSized.then(BoxScopeInstance.INSTANCE.align(Modifier.Companion, bottomEnd));
                float radius = this.padding;
                float zero = 0;
                Modifier crownBox = ComposeInterop.background$default(
                        ComposeInterop.border(ClipKt.clip(alignedCrown, ComposeInterop.RoundedCornerShape(radius, zero, zero, zero)), borderWidth,
                                ComposeInterop.copy$default(ComposeInterop.color(composer.consume(paletteKey), "OnSurface"), 0.05F, 0.0F, 0.0F, 0.0F, 14, null),
                                ComposeInterop.RoundedCornerShape(this.padding, zero, zero, zero)),
                        ComposeInterop.copy$default(ComposeInterop.color(composer.consume(paletteKey), "Surface"), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
                // Same node sequence again, with its own policy and locals.
                composer.startReplaceableGroup(733328855);
                MeasurePolicy crownPolicy = BoxKt.rememberBoxMeasurePolicy(bottomCenter, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                Density crownDensity = composer.consume(densityKey);
                LayoutDirection crownDirection = composer.consume(directionKey);
                ViewConfiguration crownViewConfig = composer.consume(viewConfigKey);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyContent3 = LayoutKt.modifierMaterializerOf(crownBox);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, crownPolicy, setMeasurePolicy); ComposeInterop.set(composer, crownDensity, setDensity);
                        ComposeInterop.set(composer, crownDirection, setLayoutDirection); ComposeInterop.set(composer, crownViewConfig, setViewConfiguration); SkippableUpdater nodes3 = ComposeInterop.skippableUpdater(composer);
                Integer changed3 = 0;
                ((Function3) (Object) bodyContent3).invoke(nodes3, composer, changed3);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // The crown icon is 14 in size and tinted Secondary.
                Modifier crownSize = ComposeInterop.size(empty, 14);
                ComposeInterop.Icon(PainterResources_androidKt.painterResource(com.evnovik.typography.R.drawable.crown, composer, 0), "Favorite Icon", crownSize,
                        ComposeInterop.color(composer.consume(paletteKey), "Secondary"), composer, 440, 0);
                composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            }
        }
        // Returns Unit whether the overlay was skipped or drawn.
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches invoke(composer, changed); the unchecked cast narrows onClick's wildcard
     * type for storage.
     */
    public FavoriteBar(LazyItemScope scope, float padding, Ref.ObjectRef<MutableState<Boolean>> isFavorite, TemplateItem item, boolean hideFavorite,
            Function1<? super TemplateItem, Unit> onClick) {
        super(2);
        this.padding = padding;
        this.isFavorite = isFavorite;
        this.item = item;
        this.hideFavorite = hideFavorite;
        this.onClick = (Function1<TemplateItem, Unit>) onClick;
    }
}
