/*
 * Deferred no-argument action that evicts entries from the owner's cache using the stored delay,
 * then returns the unit value.
 */
package io.app.core;

public final class ClearCacheTask extends LambdaBase implements NoArgFunction {
    public final CacheOwner owner;
    public final long delayMillis;

    public ClearCacheTask(CacheOwner owner, long delayMillis) {
        super(0);
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object invoke() {
        this.owner.getCache().evict(this.delayMillis);
        return UnitValue.INSTANCE;
    }
}
