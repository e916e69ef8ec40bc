/*
 * Semantics block that sets the label as a semantics property on the receiver. Only while the
 * drawer is open does it add a dismiss action that runs CloseExitFeedbackAction with the drawer
 * state and the click scope.
 */
package io.app.core;

public final class SemanticsPropertyUpdater extends LambdaBase2 implements ContinuationBlock {
    public final String label;
    public final DrawerStateHolder stateHolder;
    public final CoroutineScopeReceiver onClick;

    public SemanticsPropertyUpdater(String str, DrawerStateHolder drawerState, CoroutineScopeReceiver coroutineScopeReceiver) {
        super(1);
        this.label = str;
        this.stateHolder = drawerState;
        this.onClick = coroutineScopeReceiver;
    }

    @Override
    public Object invoke(Object obj) {
        SemanticsScope receiver = (SemanticsScope) obj;

        String str = this.label;
        PropertyRef<Object>[] properties = SemanticsProps.PROPERTIES;
        SemanticsProps.LABEL_KEY.setValue(receiver, SemanticsProps.PROPERTIES[2], str);
        // The position is read each time the block runs, so any drawer position other than Open
        // exposes no dismiss action.
        DrawerPosition position = (DrawerPosition) this.stateHolder.state.currentValue();
        boolean z = (position == DrawerPosition.Open);
        if (z) {
            SemanticsProps.addDismissAction(receiver, null, new CloseExitFeedbackAction(this.stateHolder, this.onClick), 1);
        }
        return UnitObject.instance;
    }
}
