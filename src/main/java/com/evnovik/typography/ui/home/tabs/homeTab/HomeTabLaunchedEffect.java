/*
 * Serves as the coroutine body for HomeTab's LaunchedEffect. Each run calls the captured view
 * model's load once and completes with Unit without suspending.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import io.app.core.BaseHomeTabVm;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import io.app.core.UnitObject;

@DebugMetadata(c = "com.evnovik.typography.ui.home.tabs.homeTab.HomeTabKt$HomeTab$1$1", f = "HomeTab.kt", l = {}, m = "invokeSuspend")
public final class HomeTabLaunchedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose load is called; create passes it into each new instance it builds.
    public final BaseHomeTabVm viewModel;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope receiver = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        BaseHomeTabVm vm = viewModel;
        new HomeTabLaunchedEffect(vm, completion);
        UnitObject unit = UnitObject.instance;
        ResultKt.throwOnFailure(unit);
        vm.load();
        return unit;
    }

    public HomeTabLaunchedEffect(BaseHomeTabVm vm$super, Continuation<? super HomeTabLaunchedEffect> continuation) {
        super(2, (Continuation) continuation);
        viewModel = vm$super;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeTabLaunchedEffect(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before load runs, so load is called only after a
        // normal start.
        ResultKt.throwOnFailure(result);
        viewModel.load();
        return UnitObject.instance;
    }
}
