/*
 * Factory hook for lb.zkZFGr that builds a t36 client from the context, looper, client options and
 * connection callbacks; the untyped options argument must be a q95, or the cast throws
 * ClassCastException.
 */
package io.app.core;

import android.content.Context;
import android.os.Looper;

import io.app.core.g50;
import io.app.core.hf0;
import io.app.core.lb;
import io.app.core.q95;
import io.app.core.qn3;
import io.app.core.t36;

public final class ClientFactory extends lb.zkZFGr
{
    @Override
    public final lb.V9qqsw US2fMa(Context context, Looper looper, g50 clientOptions,
                                 Object o, hf0 connectionCallbacks, qn3 connectionFailedListener)
    {
        q95 options = (q95) o;
        return new t36(context, looper, clientOptions, options, connectionCallbacks, connectionFailedListener);
    }
}
