package io.app.core;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

@DebugMetadata(
		c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1",
		f = "Lifecycle.kt",
		l = {},
		m = "invokeSuspend"
)
public final class LifecycleRegisterCoroutine extends SuspendLambda implements ComposeFunction2 {
	public Object coroutineScope;
	public final LifecycleCoroutineScopeImpl lifecycleScope;

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed result is rethrown before any work is done.
		ResultUtils2.throwOnFailure(result);
		CoroutineScope scope = (CoroutineScope) this.coroutineScope;
		// DESTROYED is the only state below INITIALIZED. Any other state passes the scope to
		// US2fMa; a destroyed lifecycle cancels this coroutine's context instead.
		if (this.lifecycleScope.lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
			LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = this.lifecycleScope;
			lifecycleCoroutineScopeImpl.lifecycle.US2fMa(lifecycleCoroutineScopeImpl);
		} else {
			ResultUtils2.cancel(scope.getCoroutineContext(), null, 1, null);
		}

		return UnitObject.instance;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		CoroutineScope scope = (CoroutineScope) p1;
		Continuation continuation = (Continuation) p2;
		// Each call builds a fresh instance and runs it directly, since the body has no suspension
		// point.
		LifecycleRegisterCoroutine coroutine = new LifecycleRegisterCoroutine(this.lifecycleScope, continuation);
		coroutine.coroutineScope = scope;
		UnitObject unit = UnitObject.instance;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	public LifecycleRegisterCoroutine(LifecycleCoroutineScopeImpl impl, Continuation<? super LifecycleRegisterCoroutine> continuation) {
		// Arity 2 matches invoke's two arguments.
		super(2, (Continuation) continuation);
		this.lifecycleScope = impl;
	}

	@Override
	public final Continuation<UnitObject> create(Object value, Continuation<?> completion) {
		LifecycleRegisterCoroutine coroutine = new LifecycleRegisterCoroutine(this.lifecycleScope, (Continuation) completion);
		// The value argument becomes the scope read in invokeSuspend.
		coroutine.coroutineScope = value;
		return (Continuation<UnitObject>) (Continuation) coroutine;
	}
}
