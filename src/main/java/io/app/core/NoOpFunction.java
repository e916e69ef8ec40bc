/*
 * A one-argument function that passes its argument to Intrinsics.pGA6Yp and then returns the
 * shared Unit object. INSTANCE lets callers reuse a single object.
 */
package io.app.core;

public final class NoOpFunction extends LambdaBase implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.pGA6Yp((ReceiverScope) obj, "$this$null");
        return UnitObject.instance;
    }
}
