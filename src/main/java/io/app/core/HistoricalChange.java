/*
 * Immutable pair of an uptime and a position, whose toString renders the position through
 * PackedOffset.asString.
 */
package io.app.core;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;

    public HistoricalChange(long uptimeMillis, long position, Checks marker) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }

    @Override
    public String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + ((Object) PackedOffset.asString(this.position)) + ')';
    }
}
