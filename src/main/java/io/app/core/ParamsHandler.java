/*
 * Callback that acts on a context object using a map of string parameters.
 */
package io.app.core;

import java.util.Map;

public interface ParamsHandler<ContextT> {
    void handle(ContextT context, Map<String, String> params);
}
