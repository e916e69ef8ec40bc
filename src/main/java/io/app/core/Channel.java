package io.app.core;

import io.app.core.b94;
import io.app.core.hn0;
import io.app.core.no4;

public interface Channel<E> extends no4<E>, b94<E>
{
    final class Defaults
    {
        public static final Defaults INSTANCE = new Defaults();

        /**
         * Computed once, when Defaults is first initialized; 64 and the bounds 1 and 2147483646
         * are passed with the property name.
         */
        public static final int defaultBuffer = hn0.GgetO0("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }

    Defaults defaultChannel = Defaults.INSTANCE;
}
