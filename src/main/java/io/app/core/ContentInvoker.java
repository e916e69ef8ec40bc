/*
 * Restart lambda that calls ContainerKt.render again with the captured modifier, content and flags
 * each time Compose replays the scope; the incoming changed argument is read but not used.
 */
package io.app.core;

public final class ContentInvoker extends Lambda implements Function2 {
    public ContentInvoker(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.content = (Function2<Composer, Integer, Unit>) content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set in the captured changed flags on every replay, the same way the Recompose
        // lambda in LinearProgressIndicator marks its own re-calls.
        ContainerKt.render(modifier, content, composer, changedFlags | 1, defaultFlags);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;

    public final Function2<Composer, Integer, Unit> content;

    public final int changedFlags;

    public final int defaultFlags;
}
