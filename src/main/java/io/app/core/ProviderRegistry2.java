/*
 * Looks up a FeatureSource for each service class, with a separate check for whether one exists.
 */
package io.app.core;

public interface ProviderRegistry2 {

    <T> boolean hasProvider(Class<T> service);

    <T> FeatureSource getProvider(Class<T> service);

}
