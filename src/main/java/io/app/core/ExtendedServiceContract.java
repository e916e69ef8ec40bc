/*
 * Interface that adds no members beyond ServiceContract.
 */
package io.app.core;

public interface ExtendedServiceContract extends ServiceContract {
}
