/*
 * Holds the int constant none, set to 0 in a static initializer.
 */
package io.app.core;

import java.util.logging.Logger;

public final class Constants
{
    public static final int none;

    static
    {
        none = 0;
        Logger.getLogger(Constants.class.getName());
    }
}
