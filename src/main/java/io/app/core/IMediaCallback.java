/*
 * Binder interface whose one call takes a wrapped object and returns a boolean.
 */
package io.app.core;


import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IInterface;

public interface IMediaCallback extends IInterface {
  boolean onResult(IObjectWrapper request);
}
