package io.app.core;

    public final class RecomposeLambda extends LambdaBase implements ComposeFunction2 {
        public final FilterBarState $composition;
        public final int $$changed;

        public RecomposeLambda(FilterBarState composition, int changed) {
            super(2);
            this.$composition = composition;
            this.$$changed = changed;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // The second argument is unboxed but not used.
            Composer composer = (Composer) p1;
            ((Number) p2).intValue();
            // Re-runs FilterBar with the same state, with the lowest bit of the changed flags set.
            HomeScreenKt.FilterBar($composition, composer, $$changed | 1);
            return UnitObject.instance;
        }
    }
