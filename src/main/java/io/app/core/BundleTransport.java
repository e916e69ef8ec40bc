/*
 * Declares a binder interface that sends one Bundle and gets a Bundle back.
 */
package io.app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleTransport extends IInterface {
    Bundle transact(Bundle bundle);
}
