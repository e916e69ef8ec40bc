package io.app.core;

import java.util.Set;

public final class SharedSets {
    /**
     * Reads with no provided value get the default provider's result, which is null.
     */
    public static final LocalProvider<Set<LocalEntry>> sharedSet = Locals.staticLocalOf(NullSetProvider.INSTANCE);
}
