/*
 * Shared five-argument function that places a row's children by delegating to the default
 * horizontal arrangement, which writes positions into outPosition.
 */
package io.app.core;

public final class RowArrangementLambda extends LambdaBase implements FiveArgFunction {
    public static final RowArrangementLambda Instance = new RowArrangementLambda();

    public RowArrangementLambda() {
        super(5);
    }

    @Override
    public Object invoke(Object totalSizeValue, Object sizesValue, Object directionValue, Object densityValue, Object outPositionValue) {
        // Arguments arrive as Object and are cast first, so a wrong type throws ClassCastException
        // before the null checks run.
        int intValue = ((Number) totalSizeValue).intValue();
        int[] intArray = (int[]) sizesValue;
        Direction layoutDirection = (Direction) directionValue;
        ScreenDensity density = (ScreenDensity) densityValue;
        int[] outPosition = (int[]) outPositionValue;
        ParamChecks.requireParam(intArray, "size");
        ParamChecks.requireParam(layoutDirection, "layoutDirection");
        ParamChecks.requireParam(density, "density");
        ParamChecks.requireParam(outPosition, "outPosition");
        ArrangementSet arrangement = ArrangementSet.INSTANCE;
        ((DefaultHorizontalArrangement) ArrangementSet.DEFAULT_HORIZONTAL).arrange(density, intValue, intArray, layoutDirection, outPosition);
        // The useful output is the filled outPosition array; the return value is just Unit.
        return UnitObject.instance;
    }
}
