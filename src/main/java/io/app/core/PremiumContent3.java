/*
 * A Compose restart lambda: when invoked with a composer, it calls PremiumContent.PremiumDetails
 * again with the rangeProvider and url stored at construction.
 */
package io.app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes the premium card's details (PremiumContent.PremiumDetails) with their arguments. */
public final class PremiumContent3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final RangeProvider rangeProvider;
    public final String url;
    public final int changed;

    public PremiumContent3(RangeProvider rangeProvider, String url, int changed) {
        super(2);
        this.rangeProvider = rangeProvider;
        this.url = url;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored change flags are ORed with 1, the bit Compose uses to force the call to
        // recompose; the lambda's own integer argument is ignored.
        PremiumContent.PremiumDetails(rangeProvider, url, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
