package io.app.core;

import com.evnovik.typography.R;

public final class GoUnlimitedButtonLambda extends LambdaBase implements SuspendFunction3 {
    public static final GoUnlimitedButtonLambda INSTANCE = new GoUnlimitedButtonLambda();

    public GoUnlimitedButtonLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ButtonScope buttonScope = (ButtonScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The scope is the receiver of the button content and must not be null.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // This three-argument body skips only when the flags masked with 81 equal 16 and the
        // composer is skipping.
        if (((intValue & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon, a small spacer and the label are emitted in this order, which is their
            // order inside the button.
            IconKt.Icon(ResourcesKt.painterResource(R.drawable.crown, composer, 0), "Search", null, 0L, composer, 56, 12);
            int i = Flow2.stable;
            SpacerKt.Spacer(SizeUtils.padding(Flow2.Companion.defaultValue, Spacing.Small.value), composer, 6);
            TextStyleBuilder.Text(SizeUtils.stringResource(R.string.go_unlimited, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return UnitObject.instance;
    }
}
