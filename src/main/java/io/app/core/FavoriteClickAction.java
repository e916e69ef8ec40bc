/*
 * A no-argument Kotlin lambda, written as a class, that passes its captured card item to onClick
 * when invoked.
 */
package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of a card's favourite box: hands the item to onClick.
 */
public final class FavoriteClickAction extends Lambda implements Function0 {
    public final Function1<TemplateItem, Unit> onClick;
    public final TemplateItem item;

    public FavoriteClickAction(Function1<TemplateItem, Unit> onClick, TemplateItem item) {
        // Arity 0 matches Function0, since the lambda takes no arguments.
        super(0);
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke(this.item);
        // Function0 callers expect Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
