/*
 * Four-argument Compose item lambda taking a scope, an index, a composer and the changed bits; it
 * renders ShimmerPreview with the captured Shimmer unless Compose lets it skip.
 */
package io.app.core;


import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import com.valentinilk.shimmer.Shimmer;
public final  class ItemsLambda extends Lambda  implements Function4 {
    public final Shimmer content;
    public final int flags;

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();

        // Skips only when the bits of changed under mask 0x281 equal exactly 0x80 and the composer
        // reports skipping.
        if (((changed & 0x281) ^ 0x80) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keeps the bits of flags under 0xe and forces 8 on; e.g. flags 0 gives 8 and flags 6
            // gives 14.
            TemplateViewKt.ShimmerPreview(content, composer, (flags & 0xe) | 8);
        }


        return Unit.INSTANCE;
    }

    public ItemsLambda(Shimmer content, int flags) {
        // Arity 4 matches Function4.
        super(4);
        this.content = content;
        this.flags = flags;
    }
}
