package io.app.core;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import java.util.Objects;

/**
 * Composable screens. Each call opens a restart group, compares its arguments with the previous
 * pass through changed bits, skips when nothing changed and registers a lambda that re-runs it.
 */
public final class AdLoaderUiKt {
    /**
     * compose_flag holds bit 0 plus three bits per parameter (0xe, 0x70, 0x380). compose_flags
     * marks defaulted parameters: 1 fetch_operation, 2 continuation, 4 error.
     */
    public static final void LoaderScreen(BaseFetchOperation fetch_operation, ContinuationBlock<? super DownloadRequest, UnitObject> continuation_block, ErrorThrowable<UnitObject> error_nothrowable, Composer composer, int compose_flag, int compose_flags) {
        int compose_flag2 = compose_flag;
        Composer composer2 = composer.startRestartGroup(-459471739);
        BaseFetchOperation fetch_operation2;
        int compose_flags2;
        // Nonzero slot bits come from the caller and are kept. Otherwise 4 means changed and 2
        // means same. A defaulted fetch_operation counts as same, because its value comes from the
        // view model.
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
        ContinuationBlock continuation_block2;
        if (continuation_default != 0) {
            // A defaulted continuation gets both slot bits, which the skip test reads as
            // unchanged.
            compose_flags2 |= 0x30;
            continuation_block2 = continuation_block;
        } else {
            continuation_block2 = continuation_block;
            if ((compose_flag & 0x70) == 0) {
                compose_flags2 |= composer2.changed(continuation_block) ? 32 : 16;
            }
        }
        int error_default = compose_flags & 4;
        ErrorThrowable<UnitObject> error_nothrowable2;
        if (error_default != 0) {
            compose_flags2 |= 0x180;
            error_nothrowable2 = error_nothrowable;
        } else {
            error_nothrowable2 = error_nothrowable;
            if ((compose_flag & 0x380) == 0) {
                compose_flags2 |= composer2.changed(error_nothrowable) ? 256 : 128;
            }
        }
        // Skips only when bit 0 is clear and every slot reads "same". For example, 2|16|128 = 0x92
        // gives 0 and may skip, while a changed continuation (2|32|128) leaves 16 and runs.
        if ((compose_flags2 & 0x2db ^ 0x92) == 0 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // Bit 0 with valid defaults means a restart. The defaults from the earlier pass, held
            // by the restart lambda, are kept instead of being recomputed.
            if ((compose_flag & 1) != 0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((compose_flags & 1) != 0) {
                    // The value came from the default rather than the caller, so its changed bits
                    // are cleared.
                    compose_flags2 &= ~0xe;
                }
            } else {
                if ((compose_flags & 1) != 0) {
                    composer2.startReplaceableGroup(1729797275);
                    LocalViewModelStoreOwner store_owner_local = LocalViewModelStoreOwner.INSTANCE;
                    StoreOwner storeOwner = LocalViewModelStoreOwner.current(composer2);
                    // Without a store owner there is nowhere to hold the view model, so this fails
                    // fast.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    TypedMap typedMap;
                    // Owners that supply creation extras pass them on. Any other owner gets the
                    // empty extras.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        typedMap = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(typedMap, "{\n        viewModelStore…ModelCreationExtras\n    }");
                    } else {
                        typedMap = TypedMap.EmptyExtras.INSTANCE;
                    }
                    ClosableCache closableCache = ConverterUtils.getViewModel(LoaderViewModel.class, storeOwner, null, null, typedMap, composer2, 0);
                    composer2.endReplaceableGroup();
                    // Throws ClassCastException if the resolved object is not a
                    // BaseFetchOperation.
                    fetch_operation2 = (BaseFetchOperation) closableCache;
                    compose_flags2 &= ~0xe;
                }
                if (continuation_default != 0) {
                    // Defaulted callbacks become null, so everything below must accept a null
                    // continuation or error.
                    continuation_block2 = null;
                }
                if (error_default != 0) {
                    error_nothrowable2 = null;
                }
            }
            composer2.endDefaults();
            Context local_context = composer2.consume(Locals.LocalContext);
            // Read once here, outside the surface lambda, which captures this state.
            FetchState fetch_state = fetch_operation2.fetch();
            long surface_color = ColorSchemes.colorFor(composer2.consume(ColorSchemes.LocalColors), 3);
            RoundedCornerShape rounded_corner_shape = composer2.consume(Materials.LocalMaterial).medium;
            Flow2.Companion companion = Flow2.Companion.INSTANCE;
            ColorValue.Companion color_companion = ColorValue.companion;
            // Local classes can capture only effectively final variables, and the originals are
            // reassigned above, so they are copied.
            ContinuationBlock content_continuation = continuation_block2;
            ErrorThrowable content_error = error_nothrowable2;
            final int content_flags = compose_flags2;
            final class SurfaceContent extends LambdaBase implements ComposeFunction2 {
                @Override
                public Object invoke(Object composer_object, Object changed_object) {
                    Composer composer3 = (Composer) composer_object;
                    // Only bits 0, 1 and 3 are tested. A value of 2 means unchanged and lets the
                    // lambda skip.
                    if ((((Number) changed_object).intValue() & 0xb ^ 2) == 0 && composer3.skipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        Flow2.Companion companion2 = Flow2.Companion.INSTANCE;
                        Flow2 fill_max_size = ModifierExt.fillMaxSize(companion2, 0.0F, 1);
                        FetchState<DownloadRequest> state = fetch_state;
                        ContinuationBlock<DownloadRequest, UnitObject> on_result = content_continuation;
                        int flags = content_flags;
                        ErrorThrowable<UnitObject> on_cancel = content_error;
                        composer3.startReplaceableGroup(-483455358);
                        BoxDefaults box_defaults = BoxDefaults.INSTANCE;
                        MeasurePolicy column_policy = BoxKt.rememberBox(BoxDefaults.topStart, Alignment.Alignments.TOP_START, composer3, 0);
                        composer3.startReplaceableGroup(-1323940314);
                        CompositionLocal<ConfigC> config_c_local = ComposeUtils.LocalConfigC;
                        ConfigC config_c = composer3.consume(config_c_local);
                        CompositionLocal<Arrangement> arrangement_local = ComposeUtils.LocalArrangement;
                        Arrangement arrangement = composer3.consume(arrangement_local);
                        CompositionLocal<ConfigE> config_e_local = ComposeUtils.LocalConfigE;
                        ConfigE config_e = composer3.consume(config_e_local);
                        Objects.requireNonNull(TaskConfig.companion);
                        ErrorThrowable<TaskConfig> node_factory = TaskConfig.Companion.CONSTRUCTOR;
                        SuspendFunction3<TripleInvoker<TaskConfig>, Composer, Integer, UnitObject> column_content = ComposeHelpers.createLambda(fill_max_size);
                        // Nodes may only be emitted under the expected applier. If
                        // throwInvalidApplier returns, throw null raises NullPointerException, so
                        // this branch never falls through.
                        if (!(composer3.getApplier() instanceof Applier)) {
                            UiHelpers.throwInvalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        // The node is created from the factory only while inserting. Later passes
                        // reuse the existing node.
                        if (composer3.getInserting()) {
                            composer3.createNode(node_factory);
                        } else {
                            composer3.useNode();
                        }
                        composer3.endNode();
                        ComposeFunction2<TaskConfig, MeasurePolicy, UnitObject> setMeasurePolicy = TaskConfig.Companion.SetMeasurePolicy;
                        // Values are applied after the node exists, each with its own setter.
                        SizeUtils.setNodeValue(composer3, column_policy, setMeasurePolicy);
                        ComposeFunction2<TaskConfig, ConfigC, UnitObject> setConfigC = TaskConfig.Companion.SetConfigC;
                        SizeUtils.setNodeValue(composer3, config_c, setConfigC);
                        ComposeFunction2<TaskConfig, Arrangement, UnitObject> setArrangement = TaskConfig.Companion.SetArrangement;
                        SizeUtils.setNodeValue(composer3, arrangement, setArrangement);
                        ComposeFunction2<TaskConfig, ConfigE, UnitObject> setConfigE = TaskConfig.Companion.SetConfigE;
                        TripleInvoker invoker = RequestFactory.create(composer3, config_e, setConfigE, composer3);
                        Integer integer = 0;
                        ((ComposableLambda) (Object) column_content).invoke(invoker, composer3, integer);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-1163856341);
                        Flow2 fill_max_size2 = ModifierExt.fillMaxSize(companion2, 0.0F, 1);
                        BoxDefaults.Horizontal row_arrangement = BoxDefaults.start;
                        Alignment.Horizontal horizontal2 = Alignment.Alignments.CENTER_HORIZONTAL;
                        composer3.startReplaceableGroup(693286680);
                        MeasurePolicy row_policy = RowKt.Row(row_arrangement, horizontal2, composer3, 54);
                        composer3.startReplaceableGroup(-1323940314);
                        ConfigC config_c2 = composer3.consume(config_c_local);
                        Arrangement arrangement2 = composer3.consume(arrangement_local);
                        ConfigE config_e2 = composer3.consume(config_e_local);
                        SuspendFunction3<TripleInvoker<TaskConfig>, Composer, Integer, UnitObject> row_content = ComposeHelpers.createLambda(fill_max_size2);
                        if (!(composer3.getApplier() instanceof Applier)) {
                            UiHelpers.throwInvalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(node_factory);
                        } else {
                            composer3.useNode();
                        }
                        TripleInvoker invoker2 = DefaultRowPolicy.create(composer3, composer3, row_policy, setMeasurePolicy, composer3, config_c2, setConfigC, composer3, arrangement2, setArrangement, composer3, config_e2, setConfigE, composer3);
                        Integer integer2 = 0;
                        ((ComposableLambda) (Object) row_content).invoke(invoker2, composer3, integer2);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-678309503);
                        String stringResource = SizeUtils.stringResource(com.evnovik.typography.R.string.downloading, composer3, 0);
                        TextStyle style = TextStyle.create(composer3.consume(Typographies.LocalTypography).headlineStyle, composer3.consume(ColorSchemes.LocalColors).textColor(), 0L, null,
                                null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null,
                                262142);
                        SpacingSize spacingSize = SpacingSize.Large;
                        Flow2 paddingOf = SizeUtils.paddingOf(companion2, spacingSize.value, 0.0F, 0.0F, 0.0F, 14);
                        TextStyleBuilder.Text(stringResource, paddingOf, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer3, 48,
                                0, 32764);
                        composer3.startReplaceableGroup(1157296644);
                        // The callback wrapper is rebuilt only when on_cancel changes or nothing
                        // is stored yet, so the button keeps the same instance between passes.
                        // on_cancel is wrapped even when null.
                        boolean changed = composer3.changed(on_cancel);
                        Object rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.EMPTY) {
                            rememberedValue = new OptionalCallback(on_cancel);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        composer3.endReplaceableGroup();
                        ErrorThrowable cancel_click = (ErrorThrowable) rememberedValue;
                        IconButtonDefaults icon_button_defaults = IconButtonDefaults.INSTANCE;
                        IconButtonKt.IconButton(cancel_click, null, false, null, null, IconButtonDefaults.primary, composer3, 196608, 30);
                        HorizontalDivider.HorizontalDivider(composer3);
                        AppEventUtils.layoutBox(ModifierExt.padding(companion2, SpacingSize.Medium.value), composer3, 6);
                        BoxDefaults.Horizontal elementAlign = box_defaults.align(SpacingSize.Small.value);
                        Flow2 paddingTop = SizeUtils.paddingTop(companion2, spacingSize.value, 0.0F, 2);
                        composer3.startReplaceableGroup(511388516);
                        // Uses "|" rather than "||" so both changed() checks run on every pass,
                        // whatever the first returns.
                        boolean changed2 = composer3.changed(state) | composer3.changed(on_result);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.EMPTY) {
                            // The handler also captures flags, which never triggers a rebuild.
                            rememberedValue2 = new FetchResultHandler(state, on_result, flags);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        composer3.endReplaceableGroup();
                        ButtonKt.Button(paddingTop, null, null, false, elementAlign, null, null, false, (ContinuationBlock) rememberedValue2, composer3, 24582, 238);
                        HorizontalDivider.HorizontalDivider(composer3);
                    }
                    return UnitObject.instance;
                }

                public SurfaceContent() {
                    super(2);
                }
            }
            SurfaceKt.Surface(UiHelpers.backgroundWithDefaults(companion, ColorValue.Unspecified, null, 2), rounded_corner_shape, surface_color, 0L, 0.0F, 0.0F, null,
                    (ComposeFunction2) ComposeLambdas2.composableLambda(composer2, -819895474, true, new SurfaceContent()), composer2, 12582912, 120);
        }
        // A null scope means no restart is registered.
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            BaseFetchOperation restart_fetch = fetch_operation2;
            ContinuationBlock restart_continuation = continuation_block2;
            ErrorThrowable restart_error = error_nothrowable2;
            final class LoaderScreenRestart extends LambdaBase implements ComposeFunction2 {
                @Override
                public Object invoke(Object composer_object, Object changed_object) {
                    Composer composer3 = (Composer) composer_object;
                    ((Number) changed_object).intValue();
                    // compose_flag | 1 sets bit 0. The skip mask includes bit 0, so the body
                    // always runs, and valid defaults are reused. compose_flags is passed
                    // unchanged.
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
     * Same protocol with two parameters: download_request in slot 0xe and continuation in 0x70.
     * Default bit 1 marks the request as static (6), and bit 2 makes the continuation null.
     */
    public static final void LoaderItem(DownloadRequest download_request, ContinuationBlock continuation_block, Composer composer, int compose_flag, int compose_flags) {
        Composer composer2 = composer.startRestartGroup(698381865);
        int changed_flags;
        if ((compose_flags & 1) != 0) {
            changed_flags = compose_flag | 6;
        } else if ((compose_flag & 0xe) == 0) {
            changed_flags = (composer2.changed(download_request) ? 4 : 2) | compose_flag;
        } else {
            changed_flags = compose_flag;
        }
        int continuation_default = compose_flags & 2;
        ContinuationBlock continuation_block2;
        if (continuation_default != 0) {
            changed_flags |= 0x30;
            continuation_block2 = continuation_block;
        } else if ((compose_flag & 0x70) == 0) {
            continuation_block2 = continuation_block;
            changed_flags |= composer2.changed(continuation_block) ? 32 : 16;
        } else {
            continuation_block2 = continuation_block;
        }
        // Mask 0x5b tests bit 0 and the outer bits of each slot. For example, 2|16 = 0x12 gives 0
        // and may skip.
        if ((changed_flags & 0x5b ^ 0x12) == 0 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // No defaults block here, so a defaulted continuation is nulled on every pass that
            // runs.
            if (continuation_default != 0) {
                continuation_block2 = null;
            }
            Flow2.Companion companion = Flow2.Companion.INSTANCE;
            Flow2 part_modifier3 = ModifierExt.fillMaxSize(companion, 0.0F, 1);
            composer2.startReplaceableGroup(-483455358);
            BoxDefaults box_defaults = BoxDefaults.INSTANCE;
            MeasurePolicy rememberBox = BoxKt.rememberBox(BoxDefaults.topStart, Alignment.Alignments.TOP_START, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            CompositionLocal<ConfigC> config_c_local = ComposeUtils.LocalConfigC;
            ConfigC config_c = composer2.consume(config_c_local);
            CompositionLocal<Arrangement> arrangement_local = ComposeUtils.LocalArrangement;
            Arrangement arrangement = composer2.consume(arrangement_local);
            CompositionLocal<ConfigE> config_e_local = ComposeUtils.LocalConfigE;
            ConfigE configE = composer2.consume(config_e_local);
            Objects.requireNonNull(TaskConfig.companion);
            ErrorThrowable<TaskConfig> errorThrowable = TaskConfig.Companion.CONSTRUCTOR;
            SuspendFunction3<TripleInvoker<TaskConfig>, Composer, Integer, UnitObject> suspendFunction3 = ComposeHelpers.createLambda(part_modifier3);
            if (!(composer2.getApplier() instanceof Applier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(errorThrowable);
            } else {
                composer2.useNode();
            }
            composer2.endNode();
            ComposeFunction2<TaskConfig, MeasurePolicy, UnitObject> setMeasurePolicy = TaskConfig.Companion.SetMeasurePolicy;
            SizeUtils.setNodeValue(composer2, rememberBox, setMeasurePolicy);
            ComposeFunction2<TaskConfig, ConfigC, UnitObject> setConfigC = TaskConfig.Companion.SetConfigC;
            SizeUtils.setNodeValue(composer2, config_c, setConfigC);
            ComposeFunction2<TaskConfig, Arrangement, UnitObject> setArrangement = TaskConfig.Companion.SetArrangement;
            SizeUtils.setNodeValue(composer2, arrangement, setArrangement);
            ComposeFunction2<TaskConfig, ConfigE, UnitObject> setConfigE = TaskConfig.Companion.SetConfigE;
            TripleInvoker invoker = RequestFactory.create(composer2, configE, setConfigE, composer2);
            Integer integer = 0;
            ((ComposableLambda) (Object) suspendFunction3).invoke(invoker, composer2, integer);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            String title = download_request.title;
            CompositionLocal<Typography> typography_local = Typographies.LocalTypography;
            TextStyle title_style = composer2.consume(typography_local).titleStyle;
            CompositionLocal<ColorPalette> color_local = ColorSchemes.LocalColors;
            TextStyleBuilder.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyle.create(title_style, composer2.consume(color_local).textColor(), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, 0L, null, 262142), composer2, 0, 0, 32766);
            AppEventUtils.layoutBox(ModifierExt.padding(companion, SpacingSize.Medium.value), composer2, 6);
            LoadStatus status = download_request.status;
            Flow2 circle_modifier_fill_max_size;
            long icon_tint;
            // Each branch opens a group with its own key, closed once below, so a change of status
            // replaces the indicator instead of reusing it. Indeterminate gets an accent circle,
            // Progress a highlight circle, and every other status a linear bar.
            if (Intrinsics.areEqual(status, LoadStatus.Indeterminate.INSTANCE)) {
                composer2.startReplaceableGroup(1922262803);
                circle_modifier_fill_max_size = ModifierExt.fillMaxSize(companion, 0.0F, 1);
                icon_tint = composer2.consume(color_local).accentColor();
                ProgressIndicators.CircularProgressIndicator(circle_modifier_fill_max_size, icon_tint, 0L, composer2, 6, 4);
            } else if (!(status instanceof LoadStatus.Progress)) {
                composer2.startReplaceableGroup(1922263162);
                Flow2 linear_modifier_fill_max_size = ModifierExt.fillMaxSize(companion, 0.0F, 1);
                // Casting before dividing keeps the fraction. For example, progress 45 gives
                // 0.45f.
                ProgressIndicators.LinearProgressIndicator((float) download_request.progress / 100, linear_modifier_fill_max_size, composer2.consume(color_local).accentColor(), 0L, composer2, 48, 8);
            } else {
                composer2.startReplaceableGroup(1922262994);
                circle_modifier_fill_max_size = ModifierExt.fillMaxSize(companion, 0.0F, 1);
                icon_tint = composer2.consume(color_local).highlightColor();
                ProgressIndicators.CircularProgressIndicator(circle_modifier_fill_max_size, icon_tint, 0L, composer2, 6, 4);
            }
            composer2.endReplaceableGroup();
            Flow2 part_modifier4 = ModifierExt.fillMaxSize(companion, 0.0F, 1);
            BoxDefaults.Horizontal row_arrangement = BoxDefaults.start;
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy Row = RowKt.Row(row_arrangement, Alignment.Alignments.CENTER_START, composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            ConfigC configC2 = composer2.consume(config_c_local);
            Arrangement arrangement3 = composer2.consume(arrangement_local);
            ConfigE configE2 = composer2.consume(config_e_local);
            SuspendFunction3<TripleInvoker<TaskConfig>, Composer, Integer, UnitObject> suspendFunction32 = ComposeHelpers.createLambda(part_modifier4);
            if (!(composer2.getApplier() instanceof Applier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(errorThrowable);
            } else {
                composer2.useNode();
            }
            TripleInvoker r0 = DefaultRowPolicy.create(composer2, composer2, Row, setMeasurePolicy, composer2, configC2, setConfigC, composer2, arrangement3, setArrangement, composer2, configE2, setConfigE, composer2);
            Integer integer2 = 0;
            ((ComposableLambda) (Object) suspendFunction32).invoke(r0, composer2, integer2);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            String str = download_request.description;
            TextStyle description_style = TextStyle.create(composer2.consume(typography_local).bodyStyle, composer2.consume(color_local).secondaryTextColor(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 0L, null, 262142);
            TextStyleBuilder.Text(str, SizeUtils.paddingOf(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, description_style, composer2, 48, 0, 32764);
            ButtonColors button_colors = ProgressDefaults.INSTANCE.linear(0L, composer2.consume(color_local).accentColor(), 0L, 0L, composer2, 13);
            // False only when the status is Ready.
            boolean z = !(download_request.status instanceof LoadStatus.Ready);
            composer2.startReplaceableGroup(511388516);
            // "|" keeps both changed() checks running on every pass. The handler is rebuilt if
            // either the callback or the request changes.
            boolean changed = composer2.changed(continuation_block2) | composer2.changed(download_request);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.EMPTY) {
                rememberedValue = new RequestClickHandler(continuation_block2, download_request);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            ModalBottomSheetKt.ModalBottomSheet((ErrorThrowable) rememberedValue, null, z, null, null, null, null, button_colors, null,
                    (SuspendFunction3) ComposeLambdas2.composableLambda(composer2, -819890365, true, new RequestButtonContent(download_request)), composer2, 805306368, 378);
            ComposeGroups.endGroups(composer2);
        }
        RecomposeScope zl = composer2.endRestartGroup();
        if (zl != null) {
            // The restart gets the original compose_flag without bit 0, and a continuation that is
            // already null when defaulted.
            zl.updateScope(new LoaderItemRestart(download_request, continuation_block2, compose_flag, compose_flags));
        }
    }
}
