/*
 * Single-method callback that hands a string and an Android Bundle to its receiver.
 */
package io.app.core;

import android.os.Bundle;

public interface ResultCallback7 {
    void onResult(String str, Bundle bundle);
}
