/*
 * Turns drag gestures on a view into yaw and pitch for a sphere renderer. Touches go through a
 * GestureDetector. onDown records the start point, and onScroll scales each movement by
 * sensitivity and rotates it by the angle from the orientation tracker. It then accumulates the
 * result, limits pitch to ±45 degrees and writes both to the renderer under the renderer's lock. A
 * single tap is passed on as a click on the renderer's owning view.
 */
package io.app.core;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotateListener extends GestureDetector.SimpleOnGestureListener 
                                       implements View.OnTouchListener, OrientationTracker.Listener {
    public final SceneHolder sceneHolder;
    public final GestureDetector detector;
    public final PointF lastTouch = new PointF();
    /**
     * Pixels of drag per degree of rotation. A larger value makes the same drag turn the scene
     * less.
     */
    public final float sensitivity;
    /**
     * Volatile so that angles written by setAngle are seen by onScroll without taking a lock. It
     * starts at π until the first update.
     */
    public volatile float angle;
    /**
     * The x field holds total yaw and the y field holds pitch, both in degrees as passed to
     * setRotateM.
     */
    public final PointF rotation = new PointF();

    public TouchRotateListener(Context context, SceneHolder holder, float sensitivity) {
        this.sceneHolder = holder;
        this.sensitivity = sensitivity;
        this.detector = new GestureDetector(context, this);
        this.angle = 3.1415927f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        lastTouch.set(event.getX(), event.getY());
        // Returning true claims the gesture, which the detector needs before it will report
        // scrolls for this sequence.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Deltas are taken from the previous event rather than the gesture start, so each call
        // adds only the latest movement.
        float dx = (e2.getX() - lastTouch.x) / sensitivity;
        float dy = (e2.getY() - lastTouch.y) / sensitivity;
        lastTouch.set(e2.getX(), e2.getY());
        
        float cosVal = (float) Math.cos((double) angle);
        float sinVal = (float) Math.sin((double) angle);
        
        // The drag vector is rotated by angle. At the initial angle of π, the cosine is -1, so yaw
        // grows by dx and pitch falls by dy.
        rotation.x -= (dx * cosVal) - (dy * sinVal);
        // Pitch is clamped after accumulating, so a total of 50 becomes 45, and further drags in
        // the same direction have no effect.
        rotation.y = Math.max(-45.0f, Math.min(45.0f, (cosVal * dy) + (sinVal * dx) + rotation.y));
        
        // Hand the new pitch and yaw to the renderer under its lock.
        SphereView.Renderer renderer = (SphereView.Renderer) sceneHolder;
        // sceneHolder must be a SphereView.Renderer, or the cast throws. Locking on it keeps the
        // pitch and yaw matrices updated together.
        synchronized (renderer) {
            renderer.pitch = rotation.y;
            renderer.updatePitchMatrix();
            // Yaw turns about the vertical y axis, using the negated accumulated x rotation.
            Matrix.setRotateM(renderer.yawMatrix, 0, -rotation.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return ((SphereView.Renderer) sceneHolder).this$0.performClick();
    }

    @Override
public final void setAngle(float[] angleBytes, float right_spin) {
        // Only the second argument is used. It is negated and stored as the angle that onScroll
        // uses to rotate drag deltas.
        angle = -right_spin;
    }

    /**
     * A marker type with no members. The code above casts instances of it to SphereView.Renderer
     * before use.
     */
    public interface SceneHolder {
    }
}
