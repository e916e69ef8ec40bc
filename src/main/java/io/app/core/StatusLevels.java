package io.app.core;

/** The status of a ValueHolder as a level: 1 loaded, 3 failed, 4 loading, 5 nothing more to load. */
public final class StatusLevels {
    private StatusLevels() {
    }

    public static int getLevel(int status) {
        return UnboxedEnums.decrement(status);
    }
}
