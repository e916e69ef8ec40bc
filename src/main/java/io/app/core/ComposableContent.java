package io.app.core;

/**
 * Provides the style to the content when called with a composer and its changed bits. The int
 * argument is unboxed from a Number.
 */
public final class ComposableContent extends LambdaBase implements ComposeFunction2 {
    public final int changedFlags;
    public final TextStyleSpec style;
    public final ComposeFunction2<UiComposer, Integer, UnitObject> content;

    public ComposableContent(TextStyleSpec style, ComposeFunction2<? super UiComposer, ? super Integer, UnitObject> content, int changedFlags) {
        super(2);
        this.style = style;
        this.content = (ComposeFunction2<UiComposer, Integer, UnitObject>) content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int i = ((Number) obj2).intValue();
        // Skips only when the argument bits under mask 11 equal 2 and the composer allows
        // skipping. In every other case the style and content are provided again.
        if ((i & 11) != 2 || !composer.canSkip()) {
            TextStyleBuilder.provide(this.style, this.content, composer, (this.changedFlags >> 15) & 112);
        } else {
            composer.skipRemaining();
        }
        return UnitObject.instance;
    }
}
