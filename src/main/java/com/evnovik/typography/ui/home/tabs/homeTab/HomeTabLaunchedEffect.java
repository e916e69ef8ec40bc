package com.evnovik.typography.ui.home.tabs.homeTab;

import io.shared.BaseHomeTabVm;
import io.app.core.ComposeFunction2;
import io.shared.Continuation;
import io.shared.CoroutineScopeReceiver;
import io.app.core.DebugMetadata;
import io.app.core.ResultUtils2;
import io.app.core.SuspendLambda;
import io.app.core.UnitObject;

/**
 * Suspend body of the home tab's one-shot effect. It calls load() with no suspension point, so it
 * finishes in a single step.
 */
@DebugMetadata(c = "com.evnovik.typography.ui.home.tabs.homeTab.HomeTabKt$HomeTab$1$1", f = "HomeTab.kt", l = {}, m = "invokeSuspend")
public final class HomeTabLaunchedEffect extends SuspendLambda implements ComposeFunction2 {
    public final BaseHomeTabVm viewModel;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScopeReceiver receiver = (CoroutineScopeReceiver) scope;
        Continuation completion = (Continuation) continuation;
        BaseHomeTabVm vm = viewModel;
        new HomeTabLaunchedEffect(vm, completion);
        UnitObject unit = UnitObject.instance;
        ResultUtils2.throwOnFailure(unit);
        vm.load();
        return unit;
    }

    public HomeTabLaunchedEffect(BaseHomeTabVm vm$super, Continuation<? super HomeTabLaunchedEffect> continuation) {
        super(2, (Continuation) continuation);
        viewModel = vm$super;
    }

    @Override
    public final Continuation<UnitObject> create(Object value, Continuation<?> continuation) {
        return (Continuation<UnitObject>) (Continuation) new HomeTabLaunchedEffect(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before load() is called.
        ResultUtils2.throwOnFailure(result);
        viewModel.load();
        return UnitObject.instance;
    }
}
