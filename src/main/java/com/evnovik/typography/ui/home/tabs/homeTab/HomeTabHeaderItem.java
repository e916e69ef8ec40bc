/*
 * Composable lazy-list header that lays out a padded box holding the update dialog. The box is
 * built inline. It opens groups on the composer, creates or reuses a layout node, sets the measure
 * policy, density, layout direction and view configuration on that node, and then emits the
 * content. Inside, the dialog gets an activity action built on every pass and a retry action
 * remembered per HomeTabState. The composer's start and end calls must stay paired in reverse
 * order, or the composition's group structure breaks.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import io.app.core.ComposeInterop;
import io.app.core.ComposeNode;
import io.app.core.HomeTabState;
import io.app.core.NodeUpdaters;
import io.app.core.UpdateDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class HomeTabHeaderItem extends Lambda implements Function3 {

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
        // Same skip test as the other items: the masked flags must equal exactly 0x10 while the
        // composer is skipping. For example, 0x10 skips and 0x11 recomposes.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeInterop.padding(Modifier.Companion, 16.0F);
            HomeTabState state = this.$state;
            Context context = this.$context;
            // Inlined box layout holding the dialog
            composer.startReplaceableGroup(733328855);
            // Top-start alignment with the second argument false, so minimum constraints are not
            // passed on to the child.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // These composition locals are read at this point, so the node gets the values in
            // effect where the header sits.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the constructor; on recomposition the
            // existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeInterop.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            // The view configuration goes through NodeUpdaters.finish, whose updater is then
            // handed to the modifier materializer.
            SkippableUpdater updater = NodeUpdaters.finish(composer, viewConfiguration, ComposeNode.Companion.SetViewConfiguration, composer);
            Integer zero = 0;
            ((Function3) (Object) materializer).invoke(updater, composer, zero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // Built anew on every recomposition, unlike the retry action remembered below.
            HomeTabActivityAction activityAction = new HomeTabActivityAction(state, context);
            composer.startReplaceableGroup(1157296644);
            // The retry action is rebuilt only when the state changes or the slot is still empty
            // on first composition. Otherwise the dialog keeps getting the same instance.
            boolean stateChanged = composer.changed(state);
            Object retryAction = composer.rememberedValue();
            if (stateChanged || retryAction == Composer.Companion.getEmpty()) {
                retryAction = new HomeTabRetryAction(state);
                composer.updateRememberedValue(retryAction);
            }
            composer.endReplaceableGroup();
            // Both actions reach the dialog with changed flags 0.
            UpdateDialogKt.UpdateDialog(activityAction, (Function0) retryAction, composer, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the node before the remaining groups, mirroring the order in which they were
            // opened.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

}
