/*
 * Binder interface for reporting a progress value and announcing completion.
 */
package io.app.core;

import android.os.IInterface;

public interface ProgressCallback extends IInterface {
    void setProgress(int maxProgress);

    void notifyDone();

}
