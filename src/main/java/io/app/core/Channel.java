/*
 * Combines SendChannel and ReceiveChannel into one channel type and exposes a default buffer size
 * read once from a system property.
 */
package io.app.core;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.internal.SystemPropsKt;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E>
{
    final class Defaults
    {
        public static final Defaults INSTANCE = new Defaults();

        /**
         * Uses 64 when the property is unset; the accepted range passed is 1 to 2147483646.
         */
        public static final int defaultBuffer = SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }

    Defaults defaultChannel = Defaults.INSTANCE;
}
