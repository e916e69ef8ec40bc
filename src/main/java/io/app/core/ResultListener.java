/*
 * Binder interface with a single onResult callback that takes no arguments.
 */
package io.app.core;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    public void onResult();
}
