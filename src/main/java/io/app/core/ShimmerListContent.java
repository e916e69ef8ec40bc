package io.app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.valentinilk.shimmer.Shimmer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Row content of the loading placeholder (ShimmerCategoryPreviews.ShimmerPreview): a few shimmer
 * cards, all driven by the one shared shimmer.
 */
public final class ShimmerListContent extends Lambda implements Function1 {
    /** As many placeholder cards as the sample category holds. */
    public static final int COUNT = 6;
    public final Shimmer shimmerInstance;
    public final int changed;

    public ShimmerListContent(Shimmer shimmerInstance, int changed) {
        super(1);
        this.shimmerInstance = shimmerInstance;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.items(COUNT, null, NoContentType.INSTANCE,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemsLambda(this.shimmerInstance, this.changed)));
        return Unit.INSTANCE;
    }

    /** The default content type of LazyListScope.items: none. */
    static final class NoContentType extends Lambda implements Function1 {
        static final NoContentType INSTANCE = new NoContentType();

        NoContentType() {
            super(1);
        }

        @Override
        public Object invoke(Object index) {
            return null;
        }
    }
}
