// Stand-in for Fetch2's com.tonyodev.fetch2.NetworkType (Fetch2 is not served by Maven Central):
// the network a request may use, with the library's values. The stand-in records it; it does not
// hold requests back waiting for a network.
package com.tonyodev.fetch2;

public enum NetworkType {
    GLOBAL_OFF(-1), ALL(0), WIFI_ONLY(1), UNMETERED(2);

    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
