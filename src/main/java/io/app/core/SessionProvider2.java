/*
 * Binder interface with one call that returns a session wrapped as an IObjectWrapper.
 */
package io.app.core;


import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IInterface;

public interface SessionProvider2 extends IInterface {
    IObjectWrapper getSession();
}
