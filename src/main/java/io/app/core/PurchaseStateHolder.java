/*
 * Keeps a purchase value and an error in two separate mutable state holders, both created empty.
 * Four Boolean flags (empty, has data, has error, has value) are built with
 * CollectionHelper.createDerived from lambdas that read those two states. isDataAvailable exposes
 * the has-data flag as a plain boolean.
 */
package io.app.core;

public final class PurchaseStateHolder implements StateHolder {
    public final PendingResult<Event> pendingResult = new PendingResultImpl<>(null);
    /**
     * Both states start at null, so a fresh holder reports isEmpty true and hasData, hasError and
     * hasValue false.
     */
    public final MutableStateHolder valueState = CollectionHelper.createState(null, null, 2, null);
    public final MutableStateHolder errorState = CollectionHelper.createState(null, null, 2, null);
    public final Lazy isEmpty;
    public final Lazy hasData;
    public final Lazy hasError;
    public final Lazy hasValue;

    @Override
    public Event getValue() {
        return ((Event) this.valueState.getValue());
    }

    public Throwable getError() {
        return (Throwable) this.errorState.getValue();
    }

    public PurchaseStateHolder() {
        // Each lambda reads the live getters each time it is invoked, not values captured at
        // construction.
        final class IsEmpty extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                return PurchaseStateHolder.this.getValue() == null && PurchaseStateHolder.this.getError() == null;
            }

            public IsEmpty() {
                super(0);
            }
        }
        this.isEmpty = CollectionHelper.createDerived(new IsEmpty());
        final class HasData extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                // This is the exact negation of isEmpty. For example, an error with no value gives
                // hasData true, hasError true and hasValue false.
                return PurchaseStateHolder.this.getValue() != null || PurchaseStateHolder.this.getError() != null;
            }

            public HasData() {
                super(0);
            }
        }
        this.hasData = CollectionHelper.createDerived(new HasData());
        final class HasError extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                return PurchaseStateHolder.this.getError() != null;
            }

            public HasError() {
                super(0);
            }
        }
        this.hasError = CollectionHelper.createDerived(new HasError());
        final class HasValue extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                return PurchaseStateHolder.this.getValue() != null;
            }

            public HasValue() {
                super(0);
            }
        }
        this.hasValue = CollectionHelper.createDerived(new HasValue());
    }

    /**
     * Unboxes the hasData flag, which is true as soon as either the value or the error is
     * non-null.
     */
    public boolean isDataAvailable() {
        return ((Boolean) this.hasData.getValue()).booleanValue();
    }
}
