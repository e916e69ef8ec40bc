/*
 * A zero-argument click callback that passes the card's captured TemplateState to the given
 * handler, so the handler learns which card was tapped without the card passing anything.
 */
package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Click of a template card (TemplateViewKt.TemplateView): hands the card's state to the callback. */
public final class TemplateCardClick extends Lambda implements Function0 {
    public final Function1<? super TemplateState, Unit> onClick;
    public final TemplateState state;

    public TemplateCardClick(Function1<? super TemplateState, Unit> onClick, TemplateState state) {
        super(0);
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The state is the one captured when the card was built.
        this.onClick.invoke(this.state);
        return Unit.INSTANCE;
    }
}
