/*
 * Draws a download screen with Compose. LoaderScreen lays out a surface holding a header row with
 * a cancel icon button, above a lazy list whose content handler captures the fetch operation's
 * stream of download requests. LoaderItem draws one request as a title, a progress indicator
 * chosen by its status and a row with the description and an action button. Both follow the
 * compiled composable protocol: the caller's change bits and default bits decide whether the body
 * is skipped, defaulted parameters are resolved inside the body, and a restart lambda is
 * registered to re-run the function with the resolved values. LoaderScreen falls back to a view
 * model from the local store owner when no fetch operation is given.
 */
package io.app.core;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class AdLoaderUiKt {
    /**
     * compose_flag holds the caller's change bits: bit 0 marks a restart, and each parameter has a
     * three-bit field, mask 0xe for fetch_operation, 0x70 for continuation_block and 0x380 for
     * error_nothrowable. compose_flags has bit 1, 2 or 4 set when fetch_operation,
     * continuation_block or error_nothrowable respectively should take its default.
     */
    public static final void LoaderScreen(BaseFetchOperation fetch_operation, Function1<? super DownloadRequest, Unit> continuation_block, Function0<Unit> error_nothrowable, Composer composer, int compose_flag, int compose_flags) {
        int compose_flag2 = compose_flag;
        // The group opened with this key lets Compose store and restart this call; it is closed by
        // endRestartGroup near the end, which must be reached on every path.
        Composer composer2 = composer.startRestartGroup(-459471739);
        BaseFetchOperation fetch_operation2;
        int compose_flags2;
        // A zero field means the caller did not know whether fetch_operation changed, so it is
        // worked out here: 4 if the composer saw a different value than in the last composition, 2
        // if it is the same. A defaulted argument is marked 2 without asking, since its real value
        // is only chosen later.
        if ((compose_flag & 0xe) == 0) {
            int changed_bits;
            if ((compose_flags & 1) == 0) {
                fetch_operation2 = fetch_operation;
                if (composer2.changed(fetch_operation)) {
                    changed_bits = 4;
                } else {
                    changed_bits = 2;
                }
            } else {
                fetch_operation2 = fetch_operation;
                changed_bits = 2;
            }
            compose_flags2 = changed_bits | compose_flag;
        } else {
            fetch_operation2 = fetch_operation;
            compose_flags2 = compose_flag2;
        }
        int continuation_default = compose_flags & 2;
        Function1 continuation_block2;
        if (continuation_default != 0) {
            // A defaulted continuation is flagged 0x30 without consulting the composer, because
            // its value will be replaced by the fixed null default.
            compose_flags2 |= 0x30;
            continuation_block2 = continuation_block;
        } else {
            continuation_block2 = continuation_block;
            if ((compose_flag & 0x70) == 0) {
                // Same scheme shifted into the second field: 32 for changed, 16 for unchanged.
                compose_flags2 |= composer2.changed(continuation_block) ? 32 : 16;
            }
        }
        int error_default = compose_flags & 4;
        Function0<Unit> error_nothrowable2;
        if (error_default != 0) {
            // The third parameter repeats it one field higher: 0x180 when defaulted, otherwise 256
            // for changed and 128 for unchanged.
            compose_flags2 |= 0x180;
            error_nothrowable2 = error_nothrowable;
        } else {
            error_nothrowable2 = error_nothrowable;
            if ((compose_flag & 0x380) == 0) {
                compose_flags2 |= composer2.changed(error_nothrowable) ? 256 : 128;
            }
        }
        // The mask 0x2db keeps bit 0 plus the lowest and highest bit of each field, and the XOR
        // with 0x92 is zero only when bit 0 is clear, every lowest bit is set and every highest
        // bit is clear. With 2 | 16 | 128 = 0x92 the result is 0, so a skipping composer skips the
        // body; with 4 | 16 | 128 the mask drops the 4, leaving 0x90 ^ 0x92 = 2, and the body
        // runs.
        if ((compose_flags2 & 0x2db ^ 0x92) == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are resolved inside their own group so that a restart can reuse the values
            // chosen on the first run.
            composer2.startDefaults();
            // On a restart (bit 0 set by the restart lambda below) with valid defaults, the
            // defaults group is skipped and the arguments passed back in are used as they are; the
            // first field is cleared when fetch_operation was defaulted, so its change state is no
            // longer taken as known.
            if ((compose_flag & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((compose_flags & 1) != 0) {
                    compose_flags2 &= ~0xe;
                }
            } else {
                if ((compose_flags & 1) != 0) {
                    composer2.startReplaceableGroup(1729797275);
                    LocalViewModelStoreOwner store_owner_local = LocalViewModelStoreOwner.INSTANCE;
                    // Resolving the default view model needs a ViewModelStoreOwner from the
                    // composition; without one this call throws IllegalStateException instead of
                    // drawing.
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.current(composer2);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    CreationExtras typedMap;
                    // Owners that offer default creation extras pass them to the view model
                    // lookup; any other owner gets the empty extras.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        typedMap = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(typedMap, "{\n        viewModelStore…ModelCreationExtras\n    }");
                    } else {
                        typedMap = CreationExtras.Empty.INSTANCE;
                    }
                    // The view model is requested as AssetDownloaderViewModel and then cast to
                    // BaseFetchOperation, which throws ClassCastException if the returned object
                    // is not one.
                    ViewModel closableCache = ConverterUtils.getViewModel(AssetDownloaderViewModel.class, storeOwner, null, null, typedMap, composer2, 0);
                    composer2.endReplaceableGroup();
                    fetch_operation2 = (BaseFetchOperation) closableCache;
                    // The first field is cleared because the argument no longer matches what the
                    // caller passed.
                    compose_flags2 &= ~0xe;
                }
                // Both callbacks default to null, and these nulls reach the click handlers built
                // below.
                if (continuation_default != 0) {
                    continuation_block2 = null;
                }
                if (error_default != 0) {
                    error_nothrowable2 = null;
                }
            }
            composer2.endDefaults();
            Context local_context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The stream is not read here; it is captured by the list content handler built inside
            // the surface.
            ValueStream<DownloadRequest> fetch_state = fetch_operation2.fetch();
            // The surface colour is the theme's surface colour at elevation 3, read from the
            // current theme together with the medium shape.
            long surface_color = ComposeInterop.surfaceColorAtElevation(composer2.consume(ColorSchemeKt.getLocalColorScheme()), 3);
            Shape rounded_corner_shape = composer2.consume(ShapesKt.getLocalShapes()).getMedium();
            Modifier.Companion companion = Modifier.Companion;
            Color.Companion color_companion = Color.Companion;
            // Java local classes may only capture effectively final locals, and the originals are
            // reassigned above, hence these copies.
            Function1 content_continuation = continuation_block2;
            Function0 content_error = error_nothrowable2;
            final int content_flags = compose_flags2;
            // Body of the surface, run by Compose with its own composer and change bits: a
            // full-size column holding the header row, a box with Medium padding, and the list
            // between two HorizontalDivider calls.
            final class SurfaceContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composer_object, Object changed_object) {
                    Composer composer3 = (Composer) composer_object;
                    // The body is skipped only when the composer is skipping and the change bits
                    // masked with 0xb equal 2, that is bit 1 set and bits 0 and 3 clear.
                    if ((((Number) changed_object).intValue() & 0xb ^ 2) == 0 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier fill_max_size = SizeKt.fillMaxSize(companion2, 0.0F, 1);
                        ValueStream<DownloadRequest> state = fetch_state;
                        Function1<DownloadRequest, Unit> on_result = content_continuation;
                        int flags = content_flags;
                        Function0<Unit> on_cancel = content_error;
                        // The column layout is expanded inline: its measure policy (top
                        // arrangement, start alignment) is built first, then a layout node is
                        // created or reused and given the policy, density, layout direction and
                        // view configuration, and only then is the modifier's materialized content
                        // run.
                        composer3.startReplaceableGroup(-483455358);
                        Arrangement box_defaults = Arrangement.INSTANCE;
                        MeasurePolicy column_policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                        composer3.startReplaceableGroup(-1323940314);
                        CompositionLocal<Density> config_c_local = CompositionLocalsKt.getLocalDensity();
                        Density config_c = composer3.consume(config_c_local);
                        CompositionLocal<LayoutDirection> arrangement_local = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection arrangement = composer3.consume(arrangement_local);
                        CompositionLocal<ViewConfiguration> config_e_local = CompositionLocalsKt.getLocalViewConfiguration();
                        ViewConfiguration config_e = composer3.consume(config_e_local);
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> node_factory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> column_content = LayoutKt.materializerOf(fill_max_size);
                        // Layout nodes can only be emitted into a composer whose applier handles
                        // them; otherwise invalidApplier is called, and if it returns, throw null
                        // raises a NullPointerException.
                        if (!(composer3.getApplier() instanceof Applier)) {
                            LayoutUtils.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        // On first composition a new node is built from the ComposeUiNode
                        // constructor; on recomposition the existing node in the slot is reused.
                        if (composer3.getInserting()) {
                            composer3.createNode(node_factory);
                        } else {
                            composer3.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        SizeUtils.setNodeValue(composer3, column_policy, setMeasurePolicy);
                        Function2<ComposeUiNode, Density, Unit> setConfigC = ComposeUiNode.Companion.getSetDensity();
                        SizeUtils.setNodeValue(composer3, config_c, setConfigC);
                        Function2<ComposeUiNode, LayoutDirection, Unit> setArrangement = ComposeUiNode.Companion.getSetLayoutDirection();
                        SizeUtils.setNodeValue(composer3, arrangement, setArrangement);
                        Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Companion.getSetViewConfiguration();
                        // The last of the four updates goes through finishUpdate, whose updater is
                        // then handed to the materialized modifier content.
                        SkippableUpdater invoker = NodeUpdaters.finishUpdate(composer3, config_e, setConfigE, composer3);
                        Integer integer = 0;
                        ((ComposableLambda) (Object) column_content).invoke(invoker, composer3, integer);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-1163856341);
                        // The header row spans the full width with start arrangement and
                        // vertically centred children.
                        Modifier fill_max_size2 = SizeKt.fillMaxWidth(companion2, 0.0F, 1);
                        Arrangement.Horizontal row_arrangement = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical horizontal2 = Alignment.Companion.getCenterVertically();
                        composer3.startReplaceableGroup(693286680);
                        MeasurePolicy row_policy = RowKt.rowMeasurePolicy(row_arrangement, horizontal2, composer3, 54);
                        composer3.startReplaceableGroup(-1323940314);
                        Density config_c2 = composer3.consume(config_c_local);
                        LayoutDirection arrangement2 = composer3.consume(arrangement_local);
                        ViewConfiguration config_e2 = composer3.consume(config_e_local);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> row_content = LayoutKt.materializerOf(fill_max_size2);
                        if (!(composer3.getApplier() instanceof Applier)) {
                            LayoutUtils.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(node_factory);
                        } else {
                            composer3.useNode();
                        }
                        // The row's node receives the same four values as the column's, in one
                        // call with the same setters.
                        SkippableUpdater invoker2 = NodeSetup.apply(composer3, composer3, row_policy, setMeasurePolicy, composer3, config_c2, setConfigC, composer3, arrangement2, setArrangement, composer3, config_e2, setConfigE, composer3);
                        Integer integer2 = 0;
                        ((ComposableLambda) (Object) row_content).invoke(invoker2, composer3, integer2);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-678309503);
                        // Header text from the downloading string resource, styled as
                        // headlineSmall in the OnSurface colour and padded at the start by the
                        // Large spacing.
                        String stringResource = SizeUtils.stringResource(com.evnovik.typography.R.string.downloading, composer3, 0);
                        TextStyle style = ComposeInterop.copy(composer3.consume(TypographyKt.getLocalTypography()).getHeadlineSmall(), ComposeInterop.color(composer3.consume(ColorSchemeKt.getLocalColorScheme()), "OnSurface"), 0L, null,
                                null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null,
                                262142);
                        // Large is read once here and reused for the list's horizontal padding, so
                        // the list's inset matches the header's start padding.
                        Spacing spacingSize = Spacing.Large;
                        Modifier paddingOf = SizeUtils.paddingOf(companion2, spacingSize.value, 0.0F, 0.0F, 0.0F, 14);
                        TextStyleBuilder.Text(stringResource, paddingOf, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer3, 48,
                                0, 32764);
                        composer3.startReplaceableGroup(1157296644);
                        // The OptionalCallback wrapping on_cancel is remembered and rebuilt only
                        // when on_cancel changes or the slot is still empty, so the icon button
                        // keeps receiving the same click object between recompositions.
                        boolean changed = composer3.changed(on_cancel);
                        Object rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new OptionalCallback(on_cancel);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        composer3.endReplaceableGroup();
                        Function0 cancel_click = (Function0) rememberedValue;
                        IconButtonDefaults icon_button_defaults = IconButtonDefaults.INSTANCE;
                        // Icon button after the header text; its click object is the remembered
                        // cancel callback.
                        IconButtonKt.IconButton(cancel_click, null, false, null, null, IconButtonDefaults.primary, composer3, 196608, 30);
                        LayoutGroups.close(composer3);
                        HorizontalDivider.HorizontalDivider(composer3);
                        AppEventUtils.layoutBox(SizeUtils.padding(companion2, Spacing.Medium.value), composer3, 6);
                        Arrangement.HorizontalOrVertical elementAlign = Spacing.Small.getPaddingFor(Spacing.Small.value);
                        Modifier paddingTop = SizeUtils.paddingHorizontal(companion2, spacingSize.value, 0.0F);
                        composer3.startReplaceableGroup(511388516);
                        // The list content handler is rebuilt when either the stream or on_result
                        // changes; flags is captured at creation and is not a key, so a later
                        // change of flags alone keeps the old handler.
                        boolean changed2 = composer3.changed(state) | composer3.changed(on_result);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new FetchResultHandler(state, on_result, flags);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        composer3.endReplaceableGroup();
                        // The remembered handler becomes the LazyColumn content, inset
                        // horizontally by the Large padding and with the Small spacing as vertical
                        // arrangement between items.
                        LazyDslKt.LazyColumn(paddingTop, null, null, false, elementAlign, null, null, false, (Function1) rememberedValue2, composer3, 24582, 238);
                        HorizontalDivider.HorizontalDivider(composer3);
                        LayoutGroups.close(composer3);
                    }
                    return UnitObject.instance;
                }

                public SurfaceContent() {
                    super(2);
                }
            }
            // The body is wrapped in a composable lambda under a fixed key so its slot data stays
            // stable across recompositions of this function.
            ComposeInterop.Surface(companion, rounded_corner_shape, surface_color, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposeLambdas2.composableLambda(composer2, -819895474, true, new SurfaceContent()), composer2, 12582912, 120);
        }
        // endRestartGroup returns null when Compose needs no restart for this scope; otherwise the
        // registered lambda re-runs LoaderScreen on its own when its state is invalidated.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            BaseFetchOperation restart_fetch = fetch_operation2;
            Function1 restart_continuation = continuation_block2;
            Function0 restart_error = error_nothrowable2;
            final class LoaderScreenRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composer_object, Object changed_object) {
                    Composer composer3 = (Composer) composer_object;
                    ((Number) changed_object).intValue();
                    // The restart passes the already resolved arguments with bit 0 set, so the
                    // defaults group is skipped while defaults stay valid and the view model is
                    // not looked up again.
                    AdLoaderUiKt.LoaderScreen(restart_fetch, restart_continuation, restart_error, composer3, compose_flag | 1, compose_flags);
                    return UnitObject.instance;
                }

                public LoaderScreenRestart() {
                    super(2);
                }
            }
            scope.updateScope(new LoaderScreenRestart());
        }
    }

    /**
     * Same protocol as LoaderScreen with two parameters: compose_flag bits 0xe for
     * download_request and 0x70 for continuation_block, compose_flags bits 1 and 2 for their
     * defaults. Only the continuation has a real default (null); a request flagged as defaulted is
     * still used as passed.
     */
    public static final void LoaderItem(DownloadRequest download_request, Function1 continuation_block, Composer composer, int compose_flag, int compose_flags) {
        Composer composer2 = composer.startRestartGroup(698381865);
        int changed_flags;
        // A request flagged by default bit 1 is marked 6 in its field without asking the composer.
        if ((compose_flags & 1) != 0) {
            changed_flags = compose_flag | 6;
        } else if ((compose_flag & 0xe) == 0) {
            changed_flags = (composer2.changed(download_request) ? 4 : 2) | compose_flag;
        } else {
            changed_flags = compose_flag;
        }
        int continuation_default = compose_flags & 2;
        Function1 continuation_block2;
        if (continuation_default != 0) {
            changed_flags |= 0x30;
            continuation_block2 = continuation_block;
        } else if ((compose_flag & 0x70) == 0) {
            continuation_block2 = continuation_block;
            changed_flags |= composer2.changed(continuation_block) ? 32 : 16;
        } else {
            continuation_block2 = continuation_block;
        }
        // 0x5b keeps bit 0 and the low and high bit of both fields; the masked value must equal 2
        // | 16 = 0x12, so two unchanged arguments on a skipping composer skip the body.
        if ((changed_flags & 0x5b ^ 0x12) == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (continuation_default != 0) {
                continuation_block2 = null;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The item is a full-size column: the title, a box with Medium padding, the status
            // indicator and then a row with description and button.
            Modifier part_modifier3 = SizeKt.fillMaxSize(companion, 0.0F, 1);
            composer2.startReplaceableGroup(-483455358);
            Arrangement box_defaults = Arrangement.INSTANCE;
            MeasurePolicy rememberBox = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            CompositionLocal<Density> config_c_local = CompositionLocalsKt.getLocalDensity();
            Density config_c = composer2.consume(config_c_local);
            CompositionLocal<LayoutDirection> arrangement_local = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection arrangement = composer2.consume(arrangement_local);
            CompositionLocal<ViewConfiguration> config_e_local = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration configE = composer2.consume(config_e_local);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> errorThrowable = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3 = LayoutKt.materializerOf(part_modifier3);
            // Same applier check as in the screen: emitting a node needs a layout-node applier.
            if (!(composer2.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // A node is created on first composition and reused afterwards; the same constructor
            // serves the inner row below.
            if (composer2.getInserting()) {
                composer2.createNode(errorThrowable);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            SizeUtils.setNodeValue(composer2, rememberBox, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setConfigC = ComposeUiNode.Companion.getSetDensity();
            SizeUtils.setNodeValue(composer2, config_c, setConfigC);
            Function2<ComposeUiNode, LayoutDirection, Unit> setArrangement = ComposeUiNode.Companion.getSetLayoutDirection();
            SizeUtils.setNodeValue(composer2, arrangement, setArrangement);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater invoker = NodeUpdaters.finishUpdate(composer2, configE, setConfigE, composer2);
            Integer integer = 0;
            ((ComposableLambda) (Object) suspendFunction3).invoke(invoker, composer2, integer);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // The title is drawn in titleMedium tinted with the theme's OnSurface colour.
            String title = download_request.title;
            CompositionLocal<Typography> typography_local = TypographyKt.getLocalTypography();
            TextStyle title_style = composer2.consume(typography_local).getTitleMedium();
            CompositionLocal<ColorScheme> color_local = ColorSchemeKt.getLocalColorScheme();
            TextStyleBuilder.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ComposeInterop.copy(title_style, ComposeInterop.color(composer2.consume(color_local), "OnSurface"), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, 0L, null, 262142), composer2, 0, 0, 32766);
            // A box with Medium padding sits between the title and the indicator.
            AppEventUtils.layoutBox(SizeUtils.padding(companion, Spacing.Medium.value), composer2, 6);
            DownloadStatus status = download_request.status;
            Modifier circle_modifier_fill_max_size;
            long icon_tint;
            // Each branch opens a group with its own key, closed once below, so a change of status
            // replaces the indicator instead of reusing it. Pending gets a circle in the primary
            // colour, Error a circle in the error colour, and every other status a linear bar.
            if (Intrinsics.areEqual(status, DownloadStatus.Pending.INSTANCE)) {
                composer2.startReplaceableGroup(1922262803);
                circle_modifier_fill_max_size = SizeKt.fillMaxSize(companion, 0.0F, 1);
                icon_tint = ComposeInterop.color(composer2.consume(color_local), "Primary");
                ProgressIndicators.CircularProgressIndicator(circle_modifier_fill_max_size, icon_tint, 0L, composer2, 6, 4);
            } else if (!(status instanceof DownloadStatus.Error)) {
                composer2.startReplaceableGroup(1922263162);
                Modifier linear_modifier_fill_max_size = SizeKt.fillMaxSize(companion, 0.0F, 1);
                // Progress is divided as a float, so 50 gives 0.5 rather than the integer result
                // 0; no clamping is done here.
                ProgressIndicators.LinearProgressIndicator((float) download_request.progress / 100, linear_modifier_fill_max_size, ComposeInterop.color(composer2.consume(color_local), "Primary"), 0L, composer2, 48, 8);
            } else {
                composer2.startReplaceableGroup(1922262994);
                circle_modifier_fill_max_size = SizeKt.fillMaxSize(companion, 0.0F, 1);
                icon_tint = ComposeInterop.color(composer2.consume(color_local), "Error");
                ProgressIndicators.CircularProgressIndicator(circle_modifier_fill_max_size, icon_tint, 0L, composer2, 6, 4);
            }
            composer2.endReplaceableGroup();
            // The bottom row fills the maximum size, arranged from the start and centred
            // vertically.
            Modifier part_modifier4 = SizeKt.fillMaxSize(companion, 0.0F, 1);
            Arrangement.Horizontal row_arrangement = Arrangement.INSTANCE.getStart();
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy Row = RowKt.rowMeasurePolicy(row_arrangement, Alignment.Companion.getCenterVertically(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            Density configC2 = composer2.consume(config_c_local);
            LayoutDirection arrangement3 = composer2.consume(arrangement_local);
            ViewConfiguration configE2 = composer2.consume(config_e_local);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction32 = LayoutKt.materializerOf(part_modifier4);
            if (!(composer2.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(errorThrowable);
            } else {
                composer2.useNode();
            }
            SkippableUpdater r0 = NodeSetup.apply(composer2, composer2, Row, setMeasurePolicy, composer2, configC2, setConfigC, composer2, arrangement3, setArrangement, composer2, configE2, setConfigE, composer2);
            Integer integer2 = 0;
            ((ComposableLambda) (Object) suspendFunction32).invoke(r0, composer2, integer2);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            // The description is drawn in bodyMedium with the OnSurfaceVariant colour and extra
            // padding from paddingOf.
            String str = download_request.description;
            TextStyle description_style = ComposeInterop.copy(composer2.consume(typography_local).getBodyMedium(), ComposeInterop.color(composer2.consume(color_local), "OnSurfaceVariant"), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 0L, null, 262142);
            TextStyleBuilder.Text(str, SizeUtils.paddingOf(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, description_style, composer2, 48, 0, 32764);
            // Button colours are built from the theme's Primary colour.
            ButtonColors button_colors = ComposeInterop.buttonColors(0L, ComposeInterop.color(composer2.consume(color_local), "Primary"), 0L, 0L, composer2, 0, 13);
            // The button stays enabled for every status except Completed; this is passed as the
            // TextButton's enabled argument.
            boolean z = !(download_request.status instanceof DownloadStatus.Completed);
            composer2.startReplaceableGroup(511388516);
            // The click handler is remembered and rebuilt only when the continuation or the
            // request changes, keeping the button's onClick stable otherwise; a null continuation
            // from the default is passed along as is.
            boolean changed = composer2.changed(continuation_block2) | composer2.changed(download_request);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RequestClickHandler(continuation_block2, download_request);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            // The button label is drawn by RequestButtonContent for this request, wrapped in a
            // composable lambda under a fixed key.
            ButtonKt.TextButton((Function0) rememberedValue, null, z, null, null, null, null, button_colors, null,
                    (Function3) ComposeLambdas2.composableLambda(composer2, -819890365, true, new RequestButtonContent(download_request)), composer2, 805306368, 378);
            LayoutGroups.close(composer2);
            LayoutGroups.close(composer2);
        }
        // When a restart scope exists, LoaderItemRestart is registered with the request, the
        // resolved continuation and the original flag words.
        ScopeUpdateScope zl = composer2.endRestartGroup();
        if (zl != null) {
            zl.updateScope(new LoaderItemRestart(download_request, continuation_block2, compose_flag, compose_flags));
        }
    }
}
