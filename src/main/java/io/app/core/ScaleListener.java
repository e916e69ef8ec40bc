/*
 * Listener bound to one scale value, so that every event, whatever its content, makes the owner
 * apply that stored scale.
 */
package io.app.core;

public final class ScaleListener implements ScaleHost.Listener {
    public final ScaleHost owner;
    public final float state;

    public ScaleListener(ScaleHost scaleHost, float f) {
        this.owner = scaleHost;
        this.state = f;
    }

    @Override
    public final void onEvent(Event event) {
        this.owner.applyScale(this.state);
    }
}
