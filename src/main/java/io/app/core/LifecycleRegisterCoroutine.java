/*
 * Coroutine body that runs when a lifecycle-bound coroutine scope is registered. If the lifecycle
 * has not dropped below INITIALIZED, the scope is added as an observer of its own lifecycle;
 * otherwise the job in the running scope's context is cancelled. Both invoke and create build a
 * fresh instance tied to the given continuation and store the scope argument in coroutineScope,
 * which invokeSuspend reads. invoke also runs the body at once with Unit.
 */
package io.app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlinx.coroutines.JobKt;

@DebugMetadata(
		c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1",
		f = "Lifecycle.kt",
		l = {},
		m = "invokeSuspend"
)
public final class LifecycleRegisterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object coroutineScope;
	public final LifecycleCoroutineScopeImpl lifecycleScope;

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows a failed result before doing any work, so the body runs only on a successful
		// resume.
		ResultKt.throwOnFailure(result);
		CoroutineScope scope = (CoroutineScope) this.coroutineScope;
		// In androidx Lifecycle.State only DESTROYED orders below INITIALIZED, so registration
		// happens in every state except DESTROYED.
		if (this.lifecycleScope.getLifecycle$lifecycle_common().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
			LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = this.lifecycleScope;
			lifecycleCoroutineScopeImpl.getLifecycle$lifecycle_common().addObserver(lifecycleCoroutineScopeImpl);
		} else {
			JobKt.cancel(scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
		}

		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		CoroutineScope scope = (CoroutineScope) p1;
		Continuation continuation = (Continuation) p2;
		LifecycleRegisterCoroutine coroutine = new LifecycleRegisterCoroutine(this.lifecycleScope, continuation);
		coroutine.coroutineScope = scope;
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	public LifecycleRegisterCoroutine(LifecycleCoroutineScopeImpl impl, Continuation<? super LifecycleRegisterCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.lifecycleScope = impl;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		LifecycleRegisterCoroutine coroutine = new LifecycleRegisterCoroutine(this.lifecycleScope, (Continuation) completion);
		coroutine.coroutineScope = value;
		return (Continuation<Unit>) (Continuation) coroutine;
	}
}
