/*
 * Row-scope composable body that passes its scope to ItemRow.Content unless Compose may skip it.
 */
package io.app.core;

public final class RowContent extends LambdaBase implements Func3 {
    public static final RowContent INSTANCE = new RowContent();

    public RowContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutRowScope rowScope = (LayoutRowScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue1 = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(rowScope, "it");
        // With no scope bits set, adds 4 if the scope changed or 2 if not. It skips only when
        // (flags & 0x5B) equals 0x12, so incoming 0x10 with an unchanged scope skips.
        if ((intValue1 & 0xE) == 0) {
            intValue1 |= composer.changed(rowScope) ? 4 : 2;
        }
        if ((intValue1 & 0x5B ^ 0x12) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ItemRow.Content(rowScope, null, null, composer, intValue1 & 0xE, 0x6);
        }
        return UnitObject.INSTANCE;
    }
}
