package io.app.core;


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

/**
 * Draws a template card's favorite box in the top-end corner, and optionally a "new" badge and a
 * premium crown.
 */
public final class FavoriteBar extends Lambda implements Function2 {

    public final float padding;
    public final ValueRef<StateHolder<Boolean>> isFavorite;
    public final TemplateItem item;
    public final boolean hideFavorite;
    public final Func1<TemplateItem, Unit> onClick;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bits are masked with 0xb, and skipping happens only when they equal exactly 2
        // and the composer allows it. In every other case the whole tree is emitted again.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion.INSTANCE;
            // The favorite box is 30 wide by 38 tall.
            Modifier sized = SizeKt.height(SizeKt.width(empty, 30), 38);
            BoxAlignment topEnd = BoxAlignment.Companion.TOP_END;
            Checks.checkNotNullParameter(sized, "<this>");
            InspectableValueKt noInspector;
            // The clip and the border get the same shape, so the outline follows the clipped edge.
            // Only the last corner argument takes padding.
            Modifier clipped = Clips.clip(sized.then(new AlignModifier(topEnd, false, noInspector = InspectableValueKt.INSTANCE)),
                    CornerShapes.roundedWithDefaults(0.0F, 0.0F, 0.0F, this.padding, 7));
            // All three boxes share this border width.
            float borderWidth = (float) 0.7;
            ProvidableCompositionLocal<ColorPalette> paletteKey = ColorPalettes.LocalPalette;
            Modifier bordered = BorderKt.border(clipped, borderWidth,
                    ColorUtils.copyWithDefaults(composer.consume(paletteKey).getOnSurface(), 0.05F, 0.0F, 0.0F, 0.0F, 14),
                    CornerShapes.roundedWithDefaults(0.0F, 0.0F, 0.0F, this.padding, 7));
            long background;
            // Each branch opens its own replaceable group with a distinct key, and the single end
            // call below closes whichever one was opened. The keys must stay distinct so the
            // composer can tell the branches apart when the favorite state flips.
            if (this.isFavorite.element.getValue().booleanValue()) {
                composer.startReplaceableGroup(1415749915);
                background = composer.consume(paletteKey).getPrimary();
            } else {
                composer.startReplaceableGroup(1415750129);
                background = ColorUtils.copyWithDefaults(ColorPalettes.tone(composer.consume(paletteKey), 5), 0.7F, 0.0F, 0.0F, 0.0F, 14);
            }
            composer.endReplaceableGroup();
            // The border goes on first, then the background, then the click handler. Clicks hand
            // item to onClick.
            Modifier modifier = Clickables.clickable(UiSupport.backgroundWithDefaults(bordered, background, null, 2), false, null, null,
                    new FavoriteClickAction(onClick, item), 7);
            BoxAlignment bottomCenter = BoxAlignment.Companion.BOTTOM_CENTER;
            // The tint below reads the same state holder as the background, so the two never
            // disagree.
            ValueRef<StateHolder<Boolean>> favoriteRef = this.isFavorite;
            // Box layout with the favorite icon
            composer.startReplaceableGroup(733328855);
            // This group and the next one stay open around the node. They are closed only after
            // endNode, in reverse order of opening.
            MeasurePolicy policy = Layouts.boxMeasurePolicy(bottomCenter, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal<Density> densityKey = CompositionLocalsKt.LocalDensity;
            Density density = composer.consume(densityKey);
            ProvidableCompositionLocal<LayoutDirectionInfo> directionKey = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirectionInfo direction = composer.consume(directionKey);
            ProvidableCompositionLocal<ViewConfigInfo> viewConfigKey = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfigInfo viewConfig = composer.consume(viewConfigKey);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Func0<ComposeUiNode> constructor = ComposeUiNode.Companion.constructor;
            Function3<UpdaterHandle<ComposeUiNode>, Composer, Integer, Unit> bodyContent = ModifierMaterializer.materializerOf(modifier);
            // A node can be built only under an ApplierBase applier. throw null ensures nothing
            // after this runs, even if invalidApplier returns.
            if (!(composer.getApplier() instanceof ApplierBase)) {
                UiSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is built only while inserting. On recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            // The measure policy, density, layout direction and view configuration are pushed to
            // the node before the modifier content runs.
            ComposeUtils.set(composer, policy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.setDensity;
            ComposeUtils.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirectionInfo, Unit> setLayoutDirection = ComposeUiNode.Companion.setLayoutDirection;
            ComposeUtils.set(composer, direction, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfigInfo, Unit> setViewConfiguration = ComposeUiNode.Companion.setViewConfiguration;
            UpdaterHandle nodes = NodeUpdates.finishUpdate(composer, viewConfig, setViewConfiguration, composer);
            Integer changed = 0;
            ((Function3) (Object) bodyContent).invoke(nodes, composer, changed);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            Modifier iconSize = SizeKt.size(empty, 20);
            ImagePainter favoritePainter = Painters.painterResource(com.evnovik.typography.R.drawable.ic_favorite, composer, 0);
            long tint;
            // This branch mirrors the background choice. Favorited means onPrimary over primary,
            // otherwise onSurface.
            if (favoriteRef.element.getValue().booleanValue()) {
                composer.startReplaceableGroup(783392970);
                tint = composer.consume(paletteKey).getOnPrimary();
            } else {
                composer.startReplaceableGroup(783393074);
                tint = composer.consume(paletteKey).getOnSurface();
            }
            composer.endReplaceableGroup();
            IconViews.icon(favoritePainter, "Favorite Icon", iconSize, tint, composer, 440, 0);
            // These closes pair with the content groups opened above, innermost first. Any
            // mismatch breaks the group structure.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // This group is opened whether or not the badge is shown and closed after the check,
            // so the structure stays balanced when isNew changes.
            composer.startReplaceableGroup(1415750875);
            if (this.item.isNew) {
                BoxAlignment topStart = BoxAlignment.Companion.TOP_START;
                AlignModifier alignTopStart = new AlignModifier(topStart, false, noInspector);
                empty.then(alignTopStart);
                Modifier clippedBadge = Clips.clip(alignTopStart, CornerShapes.roundedWithDefaults(0.0F, 0.0F, this.padding, 0.0F, 11));
                long badgeBorder = ColorUtils.copyWithDefaults(composer.consume(paletteKey).getSecondary(), 0.05F, 0.0F, 0.0F, 0.0F, 14);
                float radius = this.padding;
                Modifier badge = UiSupport.backgroundWithDefaults(
                        BorderKt.border(clippedBadge, borderWidth, badgeBorder, CornerShapes.roundedWithDefaults(radius, 0.0F, radius, 0.0F, 10)),
                        ColorUtils.copyWithDefaults(composer.consume(paletteKey).getPrimary(), 0.7F, 0.0F, 0.0F, 0.0F, 14), null, 2);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy badgePolicy = Layouts.boxMeasurePolicy(bottomCenter, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                Density badgeDensity = composer.consume(densityKey);
                LayoutDirectionInfo badgeDirection = composer.consume(directionKey);
                ViewConfigInfo badgeViewConfig = composer.consume(viewConfigKey);
                Function3<UpdaterHandle<ComposeUiNode>, Composer, Integer, Unit> bodyContent2 = ModifierMaterializer.materializerOf(badge);
                if (!(composer.getApplier() instanceof ApplierBase)) {
                    UiSupport.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The badge node gets the same four properties as the icon box, set in one call.
                UpdaterHandle nodes2 = NodeSetup.setAll(composer, composer, badgePolicy, setMeasurePolicy, composer, badgeDensity, setDensity,
                        composer, badgeDirection, setLayoutDirection, composer, badgeViewConfig, setViewConfiguration, composer);
                Integer changed2 = 0;
                ((Function3) (Object) bodyContent2).invoke(nodes2, composer, changed2);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                Modifier labelPadding = ComposeUtils.padding(empty, 6, 4);
                String label = ComposeUtils.stringResource(com.evnovik.typography.R.string.new_template, composer, 0);
                TextStyleSpec labelStyle = composer.consume(Typographies.LocalTypography).labelStyle;
                TextViews.text(label, labelPadding, composer.consume(paletteKey).getOnPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, labelStyle, composer, 48, 0, 32760);
                BoxGroups.end(composer);
            }
            composer.endReplaceableGroup();
            // The crown appears only for premium items, and only when hideFavorite is false.
            if (this.item.isPremium && !this.hideFavorite) {
                // The crown box is 24 wide by 28 tall and sits in the bottom-end corner.
                Modifier crownSized = SizeKt.height(SizeKt.width(empty, 24), 28);
                BoxAlignment bottomEnd = BoxAlignment.Companion.BOTTOM_END;
                Checks.checkNotNullParameter(crownSized, "<this>");
                Modifier alignedCrown = crownSized.then(new AlignModifier(bottomEnd, false, noInspector));
                float radius = this.padding;
                float zero = 0;
                // Only the first corner is rounded, by padding. The crown is tinted with the
                // secondary color on a half-transparent surface.
                Modifier crownBox = UiSupport.backgroundWithDefaults(
                        BorderKt.border(Clips.clip(alignedCrown, CornerShapes.rounded(radius, zero, zero, zero)), borderWidth,
                                ColorUtils.copyWithDefaults(composer.consume(paletteKey).getOnSurface(), 0.05F, 0.0F, 0.0F, 0.0F, 14),
                                CornerShapes.rounded(this.padding, zero, zero, zero)),
                        ColorUtils.copyWithDefaults(composer.consume(paletteKey).getSurface(), 0.5F, 0.0F, 0.0F, 0.0F, 14), null, 2);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy crownPolicy = Layouts.boxMeasurePolicy(bottomCenter, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                Density crownDensity = composer.consume(densityKey);
                LayoutDirectionInfo crownDirection = composer.consume(directionKey);
                ViewConfigInfo crownViewConfig = composer.consume(viewConfigKey);
                Function3<UpdaterHandle<ComposeUiNode>, Composer, Integer, Unit> bodyContent3 = ModifierMaterializer.materializerOf(crownBox);
                if (!(composer.getApplier() instanceof ApplierBase)) {
                    UiSupport.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterHandle nodes3 = NodeSetup.setAll(composer, composer, crownPolicy, setMeasurePolicy, composer, crownDensity, setDensity,
                        composer, crownDirection, setLayoutDirection, composer, crownViewConfig, setViewConfiguration, composer);
                Integer changed3 = 0;
                ((Function3) (Object) bodyContent3).invoke(nodes3, composer, changed3);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // The crown icon is 14, smaller than the favorite icon at 20.
                Modifier crownSize = SizeKt.size(empty, 14);
                IconViews.icon(Painters.painterResource(com.evnovik.typography.R.drawable.crown, composer, 0), "Favorite Icon", crownSize,
                        composer.consume(paletteKey).getSecondary(), composer, 440, 0);
                BoxGroups.end(composer);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * scope is not stored. The 2 passed to super is the arity of invoke.
     */
    public FavoriteBar(LazyItemScope scope, float padding, ValueRef<StateHolder<Boolean>> isFavorite, TemplateItem item, boolean hideFavorite,
            Func1<? super TemplateItem, Unit> onClick) {
        super(2);
        this.padding = padding;
        this.isFavorite = isFavorite;
        this.item = item;
        this.hideFavorite = hideFavorite;
        // This cast only narrows the wildcard type and adds no runtime check.
        this.onClick = (Func1<TemplateItem, Unit>) onClick;
    }
}
