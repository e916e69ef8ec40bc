/*
 * Wraps a captured key, block, force flag and changed mask as a two-argument function; each invoke
 * casts its first argument to a Composer and forwards everything to ComposerKt.composableLambda.
 */
package io.app.core;

public final class ComposableLambda extends LambdaBase implements Function2 {
    public final Function0<UnitObject> block;
    public final int changed;
    public final long key;
    public final boolean force;

    public ComposableLambda(long key, Function0<UnitObject> block, boolean force, int changed) {
        super(2);
        this.key = key;
        this.block = block;
        this.force = force;
        this.changed = changed;
    }

    // Re-runs the composable with the captured arguments
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored mask is forwarded with bit 0 forced on, so a stored 4 becomes 5 and a stored
        // 5 stays 5.
        ComposerKt.composableLambda(key, block, force, composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
