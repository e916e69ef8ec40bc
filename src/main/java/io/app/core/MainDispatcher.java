/*
 * Base class for main-thread coroutine dispatchers. Subclasses supply an immediate variant.
 * describe() returns a fixed name when this instance is the shared main dispatcher held in
 * r23.US2fMa or that dispatcher's immediate variant, and toString falls back to the class name
 * plus an lo0-derived suffix otherwise.
 */
package io.app.core;

import io.app.core.b56;
import io.app.core.lo0;
import io.app.core.oi0;
import io.app.core.r23;
import io.app.core.uz0;

public abstract class MainDispatcher extends oi0
{
    /**
     Immediate variant of this dispatcher.
     */
    public abstract MainDispatcher getImmediate();

    /**
     Returns "Dispatchers.Main" or "Dispatchers.Main.immediate" when this is one of
     those dispatchers, otherwise null.
     */
    public final String describe()
    {
        oi0 dispatcher = uz0.US2fMa;
        MainDispatcher main = r23.US2fMa;
        String name;
        if(this == main)
        {
            name = "Dispatchers.Main";
        }
        else
        {
            MainDispatcher immediate;
            try
            {
                immediate = main.getImmediate();
            }
            catch(UnsupportedOperationException e)
            {
                immediate = null;
            }

            name = null;
            if(this == immediate)
            {
                name = "Dispatchers.Main.immediate";
            }
        }
        return name;
    }

    @Override
    public String toString()
    {
        String name = describe();
        if(name == null)
        {
            // For example, an unnamed subclass prints as its simple class name, then "@", then the
            // value lo0.u1tBRq gives for it.
            name = getClass().getSimpleName() + "@" + lo0.u1tBRq(this);
        }

        return name;
    }

    @Override
    public oi0 F0(int parallelism)
    {
        // Passes the requested parallelism to b56.ucbg53 and then returns this same dispatcher
        // rather than a new limited one.
        b56.ucbg53(parallelism);
        return this;
    }
}
