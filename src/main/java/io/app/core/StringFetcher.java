/*
 * Declares two ways to fetch a string asynchronously for a URL, primary and secondary.
 */
package io.app.core;

public interface StringFetcher {
    FutureResult<String> fetchPrimary(String url);
    FutureResult<String> fetchSecondary(String url);
}
