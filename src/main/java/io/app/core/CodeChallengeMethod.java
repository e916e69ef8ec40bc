/*
 * Lists the two code challenge methods a caller can choose between, S256 and PLAIN.
 */
package io.app.core;

public enum CodeChallengeMethod {
    S256, PLAIN
}
