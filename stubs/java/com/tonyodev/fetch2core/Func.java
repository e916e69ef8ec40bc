// Stand-in for Fetch2's com.tonyodev.fetch2core.Func (Fetch2 is not served by Maven Central):
// the one-method callback Fetch.enqueue takes for its success and failure results.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
