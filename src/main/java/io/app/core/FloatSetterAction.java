/*
 * On any event, writes its fixed float value into the target FloatProperty, ignoring the event's
 * contents.
 */
package io.app.core;

public final class FloatSetterAction implements FloatProperty.Action {
    public final FloatProperty target;
    public final float value;

    @Override
    public final void onEvent(Event event) {
        this.target.setValue(this.value);
    }

    public FloatSetterAction(FloatProperty target, float value) {
        this.target = target;
        this.value = value;
    }
}
