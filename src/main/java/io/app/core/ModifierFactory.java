/*
 * Compose composed-modifier factory taking a modifier receiver, a composer and change flags. It
 * reads the current indication from the composition local and keeps one remembered interaction
 * tracker per call site across recompositions. It returns a clickable modifier using the stored
 * enabled flag, label, role and action. The receiver is only null-checked; the result starts from
 * Flow2.Companion.
 */
package io.app.core;

public final class ModifierFactory extends LambdaBase implements ComposeFunction3 {
    public final boolean enabled;
    public final String label;
    public final ClickRole contentStyle;
    public final ErrorThrowable<UnitObject> onAction;

    public ModifierFactory(boolean enabled, String label, ClickRole contentStyle, ErrorThrowable<UnitObject> onAction) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.contentStyle = contentStyle;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changed) {
        Flow2 modifier = (Flow2) receiver;
        ComposeRecorder composer = (ComposeRecorder) composerArg;
        ((Number) changed).intValue();
        RuntimeChecks.checkParameterNotNull(modifier, "$this$composed");
        // Each startGroup key pairs with a later endGroup; the inner group wraps only the remember
        // step, and unbalanced calls would corrupt the composer's slot table.
        composer.startGroup(-756081143);
        int i = Flow2.stableMarker;
        Flow2.Companion companion = Flow2.Companion.INSTANCE;
        IndicationSpec current = composer.consume(IndicationLocals.LOCAL_INDICATION);
        composer.startGroup(-492369756);
        Object remembered = composer.rememberedValue();
        int i1 = ComposeRecorder.stableMarker;
        // The EMPTY sentinel means this slot has no value yet, so a tracker is created once and
        // stored; later recompositions read back the same tracker and keep its interaction state.
        if (remembered == ComposeRecorder.Companion.EMPTY) {
            remembered = new DefaultInteractionTracker();
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        Flow2 result = ClickableModifiers.clickable(companion, (InteractionTracker) remembered, current, this.enabled, this.label, this.contentStyle, this.onAction);
        composer.endGroup();
        return result;
    }
}
