/*
 * A single-method callback that receives a ResultData to handle.
 */
package io.app.core;

public interface ResultHandler2 {
    void handle(ResultData result);
}
