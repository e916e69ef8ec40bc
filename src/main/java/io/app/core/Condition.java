/*
 * A single check that callers run through test() to get a yes-or-no answer.
 */
package io.app.core;

public interface Condition {
    public boolean test();
}
