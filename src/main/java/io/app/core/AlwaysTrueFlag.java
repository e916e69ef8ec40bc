package io.app.core;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
/**
 * Context element whose value is always true, found under LocalKeys.FLAG. fold, matches and
 * combine use the shared defaults.
 */
public final class AlwaysTrueFlag implements LocalProvider {
    public static final boolean VALUE = true;
    public static final ProvidableCompositionLocal<Boolean> KEY = LocalKeys.FLAG;

    public static final AlwaysTrueFlag INSTANCE = new AlwaysTrueFlag();

    @Override
    public Object getValue() {
        return VALUE;
    }

    @Override
    public Object fold(Object operation, Function2 function2) {
        return ElementDefaults.fold(this, operation, function2);
    }

    @Override
    public boolean matches(Function1 predicate) {
        return ElementDefaults.matches(this, predicate);
    }

    @Override
    public ProvidableCompositionLocal<Boolean> getKey() {
        return KEY;
    }

    @Override
    public Modifier combine(Modifier context) {
        return ChainDefaults.combine(this, context);
    }
}
