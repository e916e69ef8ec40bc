/*
 * Marks a seven-parameter function type with result R; it declares no methods beyond Function.
 */
package io.app.core;
import kotlin.Function;

public interface LambdaFunction7<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
}
