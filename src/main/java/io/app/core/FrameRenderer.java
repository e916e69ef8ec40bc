/*
 * Rendering contract with two operations: setProgress takes a float, and render takes a pf3 frame,
 * a two-argument content function and a callback, and returns an Object.
 */
package io.app.core;

import io.app.core.pf3;
import io.app.core.ph0;
import io.app.core.sm5;
import io.app.core.z11;
import io.app.core.zx1;

public interface FrameRenderer
{
    void setProgress(float value);

    Object render(pf3 frame, zx1<? super z11, ? super ph0<? super sm5>, ? extends Object> content, ph0<? super sm5> callback);
}
