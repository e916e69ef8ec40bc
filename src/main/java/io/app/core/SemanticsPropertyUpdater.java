package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
/**
 * Sets the semantics label, and offers a dismiss action while the drawer is open.
 */
public final class SemanticsPropertyUpdater extends Lambda implements Function1 {
    public final String label;
    public final DrawerStateHolder stateHolder;
    public final CoroutineScope onClick;

    public SemanticsPropertyUpdater(String str, DrawerStateHolder drawerState, CoroutineScope coroutineScopeReceiver) {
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
        // The label goes through the property reference at index 2 of PROPERTIES.
        SemanticsProps.LABEL_KEY.setValue(receiver, SemanticsProps.PROPERTIES[2], str);
        DrawerPosition position = (DrawerPosition) this.stateHolder.state.currentValue();
        // A drawer that is not Open gets no dismiss action.
        boolean z = (position == DrawerPosition.Open);
        if (z) {
            SemanticsProps.addDismissAction(receiver, null, new CloseExitFeedbackAction(this.stateHolder, this.onClick), 1);
        }
        return Unit.INSTANCE;
    }
}
