/*
 * Composable lambda that, when invoked with a Composer and change flags, provides a fixed
 * TextStyle to nested content through ProvideTextStyle, or skips its group when nothing changed.
 */
package io.app.core;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ComposableContent extends Lambda implements Function2 {
    public final int changedFlags;
    public final TextStyle style;
    public final Function2<Composer, Integer, Unit> content;

    public ComposableContent(TextStyle style, Function2<? super Composer, ? super Integer, Unit> content, int changedFlags) {
        super(2);
        this.style = style;
        this.content = (Function2<Composer, Integer, Unit>) content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skipping needs the bits masked by 11 to equal exactly 2; e.g. flags 6 give 6 & 11 = 2
        // and may skip if the composer is skipping, while 3 gives 3 and recomposes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Bits 19 to 21 of changedFlags are shifted into bits 4 to 6 (mask 112) and passed to
            // ProvideTextStyle as its flags.
            TextKt.ProvideTextStyle(this.style, this.content, composer, (this.changedFlags >> 15) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
