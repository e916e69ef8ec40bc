// Stand-in for Fetch2's com.tonyodev.fetch2.Priority (Fetch2 is not served by Maven Central):
// the order in which queued requests start, with the library's values.
package com.tonyodev.fetch2;

public enum Priority {
    LOW(-1), NORMAL(0), HIGH(1);

    private final int value;

    Priority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
