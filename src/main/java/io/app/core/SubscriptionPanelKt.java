/*
 * Composes a bordered card showing subscription status. With a Subscription, it shows the
 * subscription's title, the date subscribed and the Primary button content. Without one, it shows
 * a free title, an upgrade message and the Secondary content. ShowSubscriptionPanel follows
 * Compose's restartable protocol: it folds the caller's change bits and default mask into a dirty
 * mask, skips its body when nothing changed, and otherwise emits a Surface. That Surface's
 * PanelContent lambda lays out a Row holding a weighted text Column and a Button. When the group
 * closes, it registers SubscriptionPanelRetry so the runtime can call it again with the same
 * arguments.
 */
package io.app.core;


import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.evnovik.typography.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SubscriptionPanelKt {
    public static final Subscription proSubscription = new Subscription("com.evnovik.typography.pro", 1669295469323L, "1 Month");

    /**
     * subscription may be null. The second argument handles clicks when no subscription is shown;
     * the third handles clicks when one is. defaults has bit 1, 2 or 4 set for each of the three
     * arguments the caller omitted.
     */
    public static final void ShowSubscriptionPanel(Subscription subscription, Function0<Unit> errorThrowable, Function0<Unit> errorThrowable2, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Opens a restart group under a fixed key. endRestartGroup below closes it on both paths,
        // whether the body is skipped or not.
        Composer $composer = composer.startRestartGroup(-1405332816);
        int i2 = defaults & 1;
        // Each argument owns a three-bit slot in changed, under masks 14, 112 and 896. An omitted
        // argument is marked 6, 48 or 384. An argument whose slot the caller left at zero is
        // compared with its stored value: it is marked 4, 32 or 256 if it changed, and 2, 16 or
        // 128 if not.
        if (i2 != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= $composer.changed(subscription) ? 4 : 2;
        }
        int i3 = defaults & 2;
        if (i3 != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= $composer.changed(errorThrowable) ? 32 : 16;
        }
        int i4 = defaults & 4;
        if (i4 != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= $composer.changed(errorThrowable2) ? 256 : 128;
        }
        // The mask 731 keeps bit 0 plus the lowest and highest bit of each slot. Three unchanged
        // arguments give 2 + 16 + 128 = 146. Omitted arguments reduce to the same bits: 6 & 731 =
        // 2, 48 & 731 = 16, 384 & 731 = 128. The body is skipped only when the result is 146 and
        // the composer allows skipping.
        if ((dirty & 731) != 146 || !$composer.getSkipping()) {
            // Defaults are applied only in the non-skipped branch. The restart lambda passes the
            // original defaults back, so they are applied again on the next run.
            if (i2 != 0) {
                subscription = null;
            }
            if (i3 != 0) {
                errorThrowable = SubscriptionPanelNoOpDismiss.INSTANCE;
            }
            if (i4 != 0) {
                errorThrowable2 = SubscriptionPanelNoOpAction.INSTANCE;
            }
            int stability = 0;
            Modifier modifier = Modifier.Companion;
            // The border color is the theme's Primary with alpha 0.1. Mask 14 marks the last three
            // arguments as defaulted, so the other components keep their values.
            long primary = ComposeInterop.copy$default(ComposeInterop.color($composer.consume(ColorSchemeKt.getLocalColorScheme()), "Primary"), 0.1f, 0.0f, 0.0f, 0.0f, 14, null);
            Shapes shapes2 = $composer.consume(ShapesKt.getLocalShapes());
            // Draws a one-unit border in the theme's medium shape; the same shape is passed to the
            // Surface below.
            Modifier border = ComposeInterop.border(modifier, 1.0f, primary, shapes2.getMedium());
            Shape medium = shapes2.getMedium();
            long surface = ComposeInterop.color($composer.consume(ColorSchemeKt.getLocalColorScheme()), "Surface");
            long onSurface = ComposeInterop.color($composer.consume(ColorSchemeKt.getLocalColorScheme()), "OnSurface");
            // Final copies let the local PanelContent class capture these values. They are taken
            // after defaults are applied, so the content sees the resolved callbacks.
            final Subscription subscription2 = subscription;
            final Function0<Unit> errorThrowable3 = errorThrowable2;
            final Function0<Unit> errorThrowable4 = errorThrowable;

            // Card content: title and description column next to the action button
            final class PanelContent extends Lambda implements Function2 {
                public PanelContent() {
                    super(2);
                }

                /**
                 * The Surface calls this with its own composer and change flags. (flags & 11) == 2
                 * means the call is neither forced nor changed, so the content skips when the
                 * composer allows.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer $composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical vCenter = Alignment.Companion.getCenterVertically();
                        final Subscription subscription3 = subscription2;
                        final Function0<Unit> errorThrowable5 = errorThrowable3;
                        final Function0<Unit> errorThrowable6 = errorThrowable4;
                        // Row group: children start at the leading edge and are centered
                        // vertically.
                        $composer.startReplaceableGroup(693286680);
                        Modifier mod = Modifier.Companion;
                        Arrangement arrangements = Arrangement.INSTANCE;
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vCenter, $composer, 48);
                        // Density, layout direction and view configuration are read from
                        // composition locals and set on the node. This keeps layout and input in
                        // step with the current screen.
                        $composer.startReplaceableGroup(-1323940314);
                        CompositionLocal<Density> localConfigC = CompositionLocalsKt.getLocalDensity();
                        Density Ref1 = $composer.consume(localConfigC);
                        CompositionLocal<LayoutDirection> localArrangement = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection Ref2 = $composer.consume(localArrangement);
                        CompositionLocal<ViewConfiguration> localConfigE = CompositionLocalsKt.getLocalViewConfiguration();
                        ViewConfiguration Ref3 = $composer.consume(localConfigE);
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> obj = LayoutKt.materializerOf(mod);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Emits the Row node. While inserting, a new node is created; otherwise
                        // the node from the previous composition is reused and only updated.
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> invoke2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.set($composer, rowMeasurePolicy, invoke2);
                        Function2<ComposeUiNode, Density, Unit> invoke3 = ComposeUiNode.Companion.getSetDensity();
                        ComposeInterop.set($composer, Ref1, invoke3);
                        Function2<ComposeUiNode, LayoutDirection, Unit> invoke4 = ComposeUiNode.Companion.getSetLayoutDirection();
                        ComposeInterop.set($composer, Ref2, invoke4);
                        Function2<ComposeUiNode, ViewConfiguration, Unit> invoke5 = ComposeUiNode.Companion.getSetViewConfiguration();
                        ComposeInterop.set($composer, Ref3, invoke5); SkippableUpdater $this$update$iv = ComposeInterop.skippableUpdater($composer);
                        Integer initialChanged = 0;
                        ((Function3) (Object) obj).invoke($this$update$iv, $composer, initialChanged);
                        $composer.startReplaceableGroup(2058660585);
                        $composer.startReplaceableGroup(-678309503);
                        // The Column gets padding 16 and weight 1 with fill set to true. It
                        // therefore takes all the row width the button leaves and keeps the button
                        // at the end.
                        Modifier mod2 = ComposeInterop.padding(mod, 16.0f);
                        Intrinsics.checkNotNullParameter(mod2, "<this>");
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                        }
                        Modifier mod3 = mod2.then(new LayoutWeightElement(1.0f, true));
                        $composer.startReplaceableGroup(-483455358);
                        // The Column centers its children vertically and aligns them to the start.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), $composer, 0);
                        $composer.startReplaceableGroup(-1323940314);
                        Density Ref12 = $composer.consume(localConfigC);
                        LayoutDirection Ref22 = $composer.consume(localArrangement);
                        ViewConfiguration Ref32 = $composer.consume(localConfigE);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> obj2 = LayoutKt.materializerOf(mod3);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposeInterop.set($composer, columnMeasurePolicy, invoke2); ComposeInterop.set($composer, Ref12, invoke3); ComposeInterop.set($composer, Ref22, invoke4); ComposeInterop.set($composer, Ref32, invoke5); SkippableUpdater $this$update$iv2 = ComposeInterop.skippableUpdater($composer);
                        Integer initialChanged2 = 0;
                        ((Function3) (Object) obj2).invoke($this$update$iv2, $composer, initialChanged2);
                        $composer.startReplaceableGroup(2058660585);
                        $composer.startReplaceableGroup(-1163856341);
                        // The title comes from the subscription. A missing subscription and a null
                        // title both fall back to the free string resource.
                        String title = subscription3 != null ? subscription3.title : null;
                        // The resource lookup sits in its own group, so the slot layout stays the
                        // same whether or not the fallback runs.
                        $composer.startReplaceableGroup(-222946709);
                        if (title == null) {
                            title = StringResources_androidKt.stringResource(R.string.free, $composer, 0);
                        }
                        $composer.endReplaceableGroup();
                        String str = title;
                        CompositionLocal<Typography> LocalTypography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = $composer.consume(LocalTypography).getTitleMedium();
                        long titleColor = ComposeInterop.color($composer.consume(ColorSchemeKt.getLocalColorScheme()), "Primary");
                        // The last mask, 32762, has bits 1 to 14 set except bit 2. That bit is the
                        // position of titleColor, so the color is used while the other optional
                        // arguments before the style keep their defaults.
                        ComposeInterop.Text(str, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, $composer, 0, 0, 32762);
                        float medium2 = 12.0f;
                        // A 12-unit square Box separates the title from the description.
                        BoxKt.Box(ComposeInterop.size(mod, medium2), $composer, 6);
                        // Each branch opens a group with its own key. Switching between the
                        // subscribed and unsubscribed states therefore replaces the slots instead
                        // of reusing the other branch's. The end call after the next Text closes
                        // either group.
                        if (subscription3 != null) {
                            $composer.startReplaceableGroup(-222946365);
                            String subscribedSince = StringResources_androidKt.stringResource(R.string.subscribed_since, $composer, 0);
                            // subscribedAt is passed to Date(long) as milliseconds since the
                            // epoch. It is formatted as a two-digit day, an abbreviated month and
                            // a four-digit year in the device locale, then appended to the
                            // localized prefix after a space.
                            long j = subscription3.subscribedAt;
                            Date date = new Date(j);
                            String strFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
                            Intrinsics.checkNotNullExpressionValue(strFormat, "format.format(date)");
                            str = subscribedSince + " " + strFormat;
                        } else {
                            $composer.startReplaceableGroup(-222946105);
                            str = StringResources_androidKt.stringResource(R.string.upgrade_and_get_access_to_all_the_premium_templates, $composer, 0);
                        }
                        // 32766 sets bits 1 to 14, so apart from the text and the body style,
                        // every argument keeps its default.
                        ComposeInterop.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, $composer.consume(LocalTypography).getBodyMedium(), $composer, 0, 0, 32766);
                        // These calls close, in order: the description branch, the column content
                        // groups, the Column node and the Column layout groups. Each must pair
                        // with a start call above, or the composer's slot table falls out of step.
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        Modifier buttonModifier;
                        Function0 onClick;
                        Function3<RowScope, Composer, Integer, Unit> buttonContent;
                        // A shown subscription gets the third-argument callback and the Primary
                        // content. Otherwise the button gets the second-argument callback and the
                        // Secondary content.
                        if (subscription3 != null) {
                            $composer.startReplaceableGroup(-1991899702);
                            buttonModifier = ComposeInterop.padding(mod, medium2);
                            $composer.startReplaceableGroup(1157296644);
                            // Remembers a click wrapper around the callback. It is rebuilt only
                            // when the callback differs from the last composition or the slot is
                            // still empty, so recompositions keep the same onClick instance.
                            boolean zChanged = $composer.changed(errorThrowable5);
                            Object obj3 = $composer.rememberedValue();
                            if (zChanged || obj3 == Composer.Companion.getEmpty()) {
                                obj3 = new SubscriptionPanelAction(errorThrowable5);
                                $composer.updateRememberedValue(obj3);
                            }
                            $composer.endReplaceableGroup();
                            onClick = (Function0) obj3;
                            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                            buttonContent = SubscriptionPanelSingletons.Primary;
                        } else {
                            $composer.startReplaceableGroup(-1991899420);
                            buttonModifier = ComposeInterop.padding(mod, medium2);
                            $composer.startReplaceableGroup(1157296644);
                            boolean zChanged2 = $composer.changed(errorThrowable6);
                            Object obj4 = $composer.rememberedValue();
                            if (zChanged2 || obj4 == Composer.Companion.getEmpty()) {
                                obj4 = new SubscriptionPanelDismiss(errorThrowable6);
                                $composer.updateRememberedValue(obj4);
                            }
                            $composer.endReplaceableGroup();
                            onClick = (Function0) obj4;
                            ButtonDefaults buttonDefaults2 = ButtonDefaults.INSTANCE;
                            buttonContent = SubscriptionPanelSingletons.Secondary;
                        }
                        // Mask 508 sets bits 2 to 8, so enabled, shape, colors, elevation, border,
                        // content padding and interaction source take their Material3 defaults.
                        // Only onClick, modifier and content come from the passed values.
                        ButtonKt.Button(onClick, buttonModifier, false, null, null, null, null, null, null, buttonContent, $composer, 805306368, 508);
                        // These calls close the button branch, the row content groups, the Row
                        // node and the Row layout groups, in the reverse order they were opened.
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }

            // PanelContent becomes the Surface's content through a composable lambda with a fixed
            // key and tracking turned on. The Surface receives the bordered modifier, the medium
            // shape, and the Surface and OnSurface colors.
            ComposeInterop.Surface(border, medium, surface, onSurface, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(
$composer, -819895301, true, new PanelContent()), $composer, 12582912, 112);
        } else {
            // Nothing changed and skipping is allowed, so every slot of the body is kept as it is.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A null scope means nothing in the body can trigger a restart, so no restart lambda is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        // Captures the arguments as resolved above. The original defaults go back in too, so
        // omitted arguments stay omitted.
        final Subscription subscription3 = subscription;
        final Function0<Unit> errorThrowable5 = errorThrowable;
        final Function0<Unit> errorThrowable6 = errorThrowable2;

        // Re-runs the panel with the same arguments on recomposition
        final class SubscriptionPanelRetry extends Lambda implements Function2 {
            public SubscriptionPanelRetry() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changed | 1 sets bit 0, which makes dirty & 731 odd and so never 146. The
                // restarted call therefore always runs its body.
                SubscriptionPanelKt.ShowSubscriptionPanel(subscription3, errorThrowable5, errorThrowable6, $composer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }

        endRestartGroup.updateScope(new SubscriptionPanelRetry());
    }
}
