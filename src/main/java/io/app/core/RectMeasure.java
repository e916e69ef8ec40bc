/*
 * Single-method interface mapping a RectF to a float measurement.
 */
package io.app.core;

import android.graphics.RectF;

public interface RectMeasure {
    float measure(RectF rectF);
}
