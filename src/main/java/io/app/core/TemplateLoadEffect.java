package io.app.core;

@DebugMetadata(c = "com.evnovik.typography.ui.components.TemplateViewKt$TemplateView$3", f = "TemplateView.kt", l = {}, m = "invokeSuspend")
public final class TemplateLoadEffect
        extends SuspendLambda
        implements ComposeFunction2 {
    // The same holder the view reads; running the effect writes state.flagState into it.
    public final ObjectRef<MutableStateHolder<Boolean>> visible;
    public final TemplateState state;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure.
        ResultUtils2.throwOnFailure(obj);
        this.visible.element = this.state.flagState;
        return UnitObject.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScopeReceiver, Object continuation) {
        Continuation completion = (Continuation) continuation;
        ObjectRef<MutableStateHolder<Boolean>> holder;
        TemplateState current;
        new TemplateLoadEffect(holder = this.visible, current = this.state, completion);
        UnitObject unit = UnitObject.INSTANCE;
        ResultUtils2.throwOnFailure(unit);
        holder.element = current.flagState;
        return unit;
    }

    public TemplateLoadEffect(ObjectRef<MutableStateHolder<Boolean>> objectRef,
            TemplateState templateState, Continuation<? super TemplateLoadEffect> continuation) {
        super(2, (Continuation) continuation);
        this.visible = objectRef;
        this.state = templateState;
    }

    @Override
    public final Continuation<UnitObject> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitObject>) (Continuation) new TemplateLoadEffect(this.visible, this.state,
                (Continuation) continuation);
    }
}
