/*
 * Function object called with a Composer to redraw the filter bar. It passes the captured
 * FilterState and change flags to HomeScreenKt.FilterBar with bit 1 set, ignores the second
 * argument's value and returns Unit.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
    public final class RecomposeLambda extends Lambda implements Function2 {
        public final FilterState $composition;
        public final int $$changed;

        public RecomposeLambda(FilterState composition, int changed) {
            super(2);
            this.$composition = composition;
            this.$$changed = changed;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Composer composer = (Composer) p1;
            ((Number) p2).intValue();
            HomeScreenKt.FilterBar($composition, composer, $$changed | 1);
            return Unit.INSTANCE;
        }
    }
