package com.evnovik.typography.ui.home.tabs.homeTab;

import android.content.Context;

import io.app.core.Alignment;
import io.app.core.Applier;
import io.app.core.ComposableLambda;
import io.app.core.ComposeNode;
import io.app.core.Composer;
import io.app.core.CompositionLocals;
import io.app.core.Density;
import io.app.core.Dimens;
import io.app.core.Function0;
import io.app.core.Function3;
import io.app.core.HomeTabState;
import io.app.core.Intrinsics;
import io.app.core.LambdaBase;
import io.app.core.LayoutDirection;
import io.app.core.LayoutHelper;
import io.app.core.Layouts;
import io.app.core.LazyItemScope;
import io.app.core.MeasurePolicy;
import io.app.core.Modifier;
import io.app.core.NodeUpdaters;
import io.app.core.SizeUtils;
import io.app.core.SkippableUpdater;
import io.app.core.UiHelpers;
import io.app.core.UnitResult;
import io.app.core.UpdateDialogKt;
import io.app.core.ViewConfiguration;

import java.util.Objects;

/**
 * Item content for the list header: a box padded by Dimens.Large that holds the update dialog.
 */
public final class HomeTabHeaderItem extends LambdaBase implements Function3 {

    public final HomeTabState $state;

    public final Context $context;

    public HomeTabHeaderItem(HomeTabState homeTabState, int i, Context context) {
        super(3);
        this.$state = homeTabState;
        this.$context = context;
    }

    @Override
    public Object invoke(Object item, Object receiver, Object intChangedFlags) {
        LazyItemScope scope = (LazyItemScope) item;
        Composer composer = (Composer) receiver;
        int changed = ((Number) intChangedFlags).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skips only when (changed & 0x51) ^ 0x10 is zero and the composer allows skipping. For
        // example, 0x12 masks to 0x10 and skips, but 0x11 does not.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeUtils.padding(Modifier.Companion.INSTANCE, Dimens.Large.getSize());
            HomeTabState state = this.$state;
            Context context = this.$context;
            // Inlined box layout holding the dialog
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = LayoutHelper.rememberMeasurePolicy(Alignment.Companion.TopStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocals.LocalDensity);
            LayoutDirection layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocals.LocalViewConfiguration);
            Objects.requireNonNull(ComposeNode.companion);
            Function0<ComposeNode> constructor = ComposeNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeNode>, Composer, Integer, UnitResult> materializer = Layouts.materializerOf(modifier);
            // The node is built only under an Applier; otherwise invalidApplier is called and
            // nothing below runs.
            if (!(composer.getApplier() instanceof Applier)) {
                UiHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Measure policy, density, layout direction and view configuration are written to the
            // node before the materializer applies the modifier.
            SizeUtils.set(composer, measurePolicy, ComposeNode.Companion.SetMeasurePolicy);
            SizeUtils.set(composer, density, ComposeNode.Companion.SetDensity);
            SizeUtils.set(composer, layoutDirection, ComposeNode.Companion.SetLayoutDirection);
            SkippableUpdater updater = NodeUpdaters.finish(composer, viewConfiguration, ComposeNode.Companion.SetViewConfiguration, composer);
            Integer zero = 0;
            ((ComposableLambda) (Object) materializer).invoke(updater, composer, zero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // The activity action is created on every composition, unlike the remembered retry
            // action below.
            HomeTabActivityAction activityAction = new HomeTabActivityAction(state, context);
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged = composer.changed(state);
            Object retryAction = composer.rememberedValue();
            // The retry lambda is rebuilt only when state changes or nothing is remembered yet, so
            // recompositions with the same state reuse one instance.
            if (stateChanged || retryAction == Composer.Companion.Empty) {
                retryAction = new HomeTabRetryAction(state);
                composer.updateRememberedValue(retryAction);
            }
            composer.endReplaceableGroup();
            UpdateDialogKt.UpdateDialog(activityAction, (Function0) retryAction, composer, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode, and the two group ends after it
            // close the groups opened at the top.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return UnitResult.instance;
    }

}
