/*
 * Composable body that re-provides LocalContentColor, derived from the stored color and alpha,
 * around the stored content lambda. All four fields are fixed at construction, so each instance
 * always renders the same color setting. Part of the caller's changed flag word is forwarded to
 * CompositionLocalProvider.
 */
package io.app.core;


import androidx.compose.runtime.ProvidedValue;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class BoxedContentLambda extends Lambda implements Function2 {
    public final long color;
    public final float alpha;
    public final Function2<Composer, Integer, Unit> content;
    public final int changed;

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skips the body when the low flag bits of p1 equal 2 and the composer may skip. Otherwise
        // content is invoked again under the provider.
        if ((((Number) p1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue[] provided = new ProvidedValue[1];
            ProvidableCompositionLocal<Color> local = ContentColorKt.getLocalContentColor();
            // Derives a packed color long from color and alpha through ComposeInterop. The next
            // line boxes it into a Color because provides takes the object form.
            long l = ComposeInterop.copy$default(color, alpha, 0.0F, 0.0F, 0.0F, 14, null);
            provided[0] = local.provides((Color) ComposeInterop.call("androidx.compose.ui.graphics.Color", "box-impl", l));
            // The flags passed are ((changed >> 12) & 0x70) | 8. For changed = 0x10000 this gives
            // 0x10 & 0x70 = 0x10, then | 8 = 0x18, which is 24.
            CompositionLocalKt.CompositionLocalProvider(provided, content, composer, changed >> 12 & 0x70 | 8);
        }
        return Unit.INSTANCE;
    }

    public BoxedContentLambda(long color, float alpha, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
        super(2);
        this.color = color;
        this.alpha = alpha;
        this.content = (Function2<Composer, Integer, Unit>) content;
        this.changed = changed;
    }
}
