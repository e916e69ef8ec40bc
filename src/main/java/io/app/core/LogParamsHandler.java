/*
 * Logs the map's "string" entry under the tag Ads. A missing entry logs as "Received log message:
 * null", because String.valueOf turns null into that text.
 */
package io.app.core;

import java.util.Map;

public final class LogParamsHandler implements ParamsHandler<Object> {
    @Override // io.app.core.ParamsHandler
    public final void handle(Object obj, Map<String, String> map) {
        String str = String.valueOf(map.get("string"));
        android.util.Log.i("Ads", str.length() != 0 ? "Received log message: ".concat(str) : new String("Received log message: "));
    }
}
