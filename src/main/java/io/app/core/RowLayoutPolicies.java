/*
 * Produces row layout policies for a composer. The default arrangement with the default vertical
 * alignment maps to one shared DefaultRowPolicy built once in the static block. Any other pair
 * gets a new policy whose lambda calls that arrangement with its spacing. rowPolicy keeps the
 * result in the composer's cached slot and rebuilds it only when an input changed or the slot is
 * empty.
 */
package io.app.core;

public final class RowLayoutPolicies {
    public static final LayoutPolicy DefaultRowPolicy;

    static {
        ArrangementSet arrangement = ArrangementSet.INSTANCE;
        ArrangementSet.HorizontalArrangement horizontalArrangement = ArrangementSet.DEFAULT_HORIZONTAL;
        AlignmentSet.VerticalAlignment verticalAlignment = AlignmentSet.Defaults.DEFAULT_VERTICAL;
        CrossAlignment.Vertical policy = new CrossAlignment.Vertical(verticalAlignment);
        // Uses the shared RowArrangementLambda and zero spacing, matching the default arrangement.
        DefaultRowPolicy = RowColumnPolicies.create(1, RowArrangementLambda.Instance, 0, 1, policy);
    }

    public static final LayoutPolicy rowPolicy(ArrangementSet.HorizontalArrangement horizontalArrangement, AlignmentSet.VerticalAlignment verticalAlignment, ComposeState composer, int changed) {
        ParamChecks.requireParam(horizontalArrangement, "horizontalArrangement");
        // Two nested groups open here and both close before returning; the two endGroup calls must
        // stay paired with these.
        composer.startGroup(-837807694);
        composer.startGroup(511388516);
        // The non-short-circuit | makes hasChanged run for both inputs even when the first already
        // reports a change.
        boolean shouldUpdate = composer.hasChanged(horizontalArrangement) | composer.hasChanged(verticalAlignment);
        Object value = composer.getCachedValue();
        // The cached policy is reused unless an input changed or nothing is cached yet.
        if (shouldUpdate || value == ComposeSlots.Companion.EMPTY) {
            ArrangementSet arrangement = ArrangementSet.INSTANCE;
            // Default inputs reuse the shared policy instead of allocating a new one.
            if (ParamChecks.isEqual(horizontalArrangement, ArrangementSet.DEFAULT_HORIZONTAL) && ParamChecks.isEqual(verticalAlignment, AlignmentSet.Defaults.DEFAULT_VERTICAL)) {
                value = DefaultRowPolicy;
            } else {
                // Spacing is read once here; the lambda captures horizontalArrangement and calls
                // arrange on each layout pass.
                float horizontalSpacing = horizontalArrangement.getSpacing();
                CrossAlignment.Vertical policy = new CrossAlignment.Vertical(verticalAlignment);
                final class RowLambda extends LambdaBase implements FiveArgFunction {
                    @Override
                    public Object invoke(Object totalSizeValue, Object sizesValue, Object directionValue, Object densityValue, Object outPositionValue) {
                        int totalSize = ((Number) totalSizeValue).intValue();
                        int[] sizes = (int[]) sizesValue;
                        Direction layoutDirection = (Direction) directionValue;
                        ScreenDensity density = (ScreenDensity) densityValue;
                        int[] outPosition = (int[]) outPositionValue;
                        ParamChecks.requireParam(sizes, "size");
                        ParamChecks.requireParam(layoutDirection, "layoutDirection");
                        ParamChecks.requireParam(density, "density");
                        ParamChecks.requireParam(outPosition, "outPosition");
                        horizontalArrangement.arrange(density, totalSize, sizes, layoutDirection, outPosition);
                        return UnitObject.instance;
                    }

                    public RowLambda() {
                        super(5);
                    }
                }
                value = RowColumnPolicies.create(1, new RowLambda(), horizontalSpacing, 1, policy);
            }
            // Stores the new policy so the next call with unchanged inputs returns it from the
            // cache.
            composer.setCachedValue(value);
        }
        composer.endGroup();
        LayoutPolicy measurePolicy = (LayoutPolicy) value;
        composer.endGroup();
        return measurePolicy;
    }
}
