/*
 * Script function registered as getVersion that always returns NumberValue 0.0, whatever the
 * context and arguments.
 */
package io.app.core;

import java.util.List;

public final class GetVersionFunction extends NamedFunction {

    public GetVersionFunction() {
        super("getVersion");
    }

    @Override
    public final ScriptValue execute(ScriptContext context, List args) {
        return new NumberValue(0.0);
    }
}
