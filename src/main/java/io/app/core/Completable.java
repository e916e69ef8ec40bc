/*
 * Callback contract with a single no-argument, no-result method, complete().
 */
package io.app.core;

public interface Completable {
    void complete();
}
