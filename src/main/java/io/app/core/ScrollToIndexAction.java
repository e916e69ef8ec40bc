/*
 * Checks a requested item index against the list's current total item count, then launches a
 * coroutine in the held scope that scrolls the list state there. Out-of-range indexes throw
 * IllegalArgumentException before anything is launched, and a valid call returns true at once,
 * without waiting for the scroll.
 */
package io.app.core;

public final class ScrollToIndexAction extends LambdaBase implements ContinuationBlock {

    public final ListState state;
    public final CoroutineScopeReceiver scope;

    public ScrollToIndexAction(ListState state, CoroutineScopeReceiver scope) {
        super(1);
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object itemIndex) {
        int index = ((Number) itemIndex).intValue();
        // Valid indexes run from 0 to count minus one; with 10 items, 9 passes while 10 and -1
        // fail.
        boolean inBounds = index >= 0 && index < state.layoutInfo().totalItemsCount();
        final ListState state = this.state;
        if (!inBounds) {
            StringBuilder checkCondition =
                    new StringBuilder()
                            .append("Can't scroll to index ")
                            .append(index)
                            .append(", it is out of bounds [0, ")
                            .append(state.layoutInfo().totalItemsCount())
                            .append(')');
            final String value = checkCondition.toString();
            throw new IllegalArgumentException(value.toString());
        }
        CoroutineBuilders2.launch(
                scope,
                null,
                0,
                new ScrollRequest(state, index, null),
                3,
                null);
        return Boolean.TRUE;
    }

}
