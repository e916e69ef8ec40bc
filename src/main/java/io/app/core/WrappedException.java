/*
 * ApolloException subclass that hands its message and cause straight to the superclass.
 */
package io.app.core;
import com.apollographql.apollo3.exception.ApolloException;

public final class WrappedException extends ApolloException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
