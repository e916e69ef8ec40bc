/*
 * Time source and handler factory abstraction, with DefaultClock as the shared default instance.
 */
package io.app.core;

import android.os.Handler;
import android.os.Looper;

public interface Clock2 {
    Clock2 DEFAULT = new DefaultClock();

    MessageHandler createHandler(Looper looper, Handler.Callback callback);

    long elapsedRealtime();

    long nanoTime();

    void sync();
}
