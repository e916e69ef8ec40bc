/*
 * Composable lambda that takes a composer and change flags. It skips when the composer allows it
 * and the flags show no relevant change. Otherwise it shows a container with the default modifier,
 * whose content lambda receives the result state and the text parameters.
 */
package io.app.core;

public final class ResultTextLambda extends Lambda
        implements Function2 {
    public final MutableStateHolder<Integer> $result;
    public final Object[] $textParams;

    public ResultTextLambda(MutableStateHolder<Integer> result, Object[] textParams) {
        super(2);

        this.$textParams = textParams;
        this.$result = result;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;

        // The test is true when the bits masked by 0xb equal exactly 2. Example: changed 2 gives
        // 2^2 = 0, so it may skip; changed 3 gives 1, so it runs the content again.
        if ((((Number) changed).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierDefaults defaults = ModifierDefaults.instance;
            ComposeContainer.show(ModifierDefaults.defaultModifier, new TextContentLambda
                    ($result, $textParams), null, null, null, null, 0L, 0L, null, composer,
                    6, 508);

        }

        return UnitObject.instance;
    }
}
