/*
 * Coroutine body that TemplateView hands to LaunchedEffect. It points the shared visible reference
 * at the state's current flagState and then finishes with Unit without suspending. create builds a
 * copy that shares the same reference and state for each new continuation. invoke does the same
 * assignment directly on this instance's fields.
 */
package io.app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.runtime.MutableState;
@DebugMetadata(c = "com.evnovik.typography.ui.components.TemplateViewKt$TemplateView$3", f = "TemplateView.kt", l = {}, m = "invokeSuspend")
public final class TemplateLoadEffect
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Shared with TemplateView, which also passes the same reference to FavoriteBar.
    public final ObjectRef<MutableState<Boolean>> visible;
    public final TemplateState state;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed result, before the reference is touched.
        ResultKt.throwOnFailure(obj);
        this.visible.element = this.state.flagState;
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScopeReceiver, Object continuation) {
        Continuation completion = (Continuation) continuation;
        ObjectRef<MutableState<Boolean>> holder;
        TemplateState current;
        new TemplateLoadEffect(holder = this.visible, current = this.state, completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        holder.element = current.flagState;
        return unit;
    }

    // Arity 2 matches the scope and continuation arguments of invoke.
    public TemplateLoadEffect(ObjectRef<MutableState<Boolean>> objectRef,
            TemplateState templateState, Continuation<? super TemplateLoadEffect> continuation) {
        super(2, (Continuation) continuation);
        this.visible = objectRef;
        this.state = templateState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TemplateLoadEffect(this.visible, this.state,
                (Continuation) continuation);
    }
}
