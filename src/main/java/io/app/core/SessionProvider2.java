package io.app.core;

import android.os.IInterface;

/**
 * Binder interface whose single call returns the session wrapped in an ObjectWrapper.
 */
public interface SessionProvider2 extends IInterface {
    ObjectWrapper getSession();
}
