package io.app.core;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Composed modifier that makes a clickable using the ambient indication and an interaction tracker
 * that lasts across recompositions.
 */
public final class ModifierFactory extends Lambda implements Function3 {
    public final boolean enabled;
    public final String label;
    public final ClickRole contentStyle;
    public final Function0<Unit> onAction;

    public ModifierFactory(boolean enabled, String label, ClickRole contentStyle, Function0<Unit> onAction) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.contentStyle = contentStyle;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) receiver;
        ComposeRecorder composer = (ComposeRecorder) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Group keys must stay constant, and every startGroup needs its matching endGroup, or the
        // composer's slot positions drift.
        composer.startGroup(-756081143);
        int i = Modifier.stableMarker;
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        IndicationSpec current = composer.consume(IndicationLocals.LOCAL_INDICATION);
        composer.startGroup(-492369756);
        Object remembered = composer.rememberedValue();
        int i1 = ComposeRecorder.stableMarker;
        // EMPTY only on the first composition at this slot. The tracker is created once and then
        // reused, so interaction state survives recomposition.
        if (remembered == ComposeRecorder.Companion.EMPTY) {
            remembered = new DefaultInteractionTracker();
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        Modifier result = ClickableModifiers.clickable(companion, (InteractionTracker) remembered, current, this.enabled, this.label, this.contentStyle, this.onAction);
        composer.endGroup();
        return result;
    }
}
