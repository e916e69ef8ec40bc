/*
 * Logging target with four levels, each keyed by a log source; only the error level also takes a
 * throwable.
 */
package io.app.core;

public interface LogSink {
    void info(LogSource tag, String msg);

    void debug(LogSource tag, String msg);

    void warn(LogSource tag, String msg);

    void error(LogSource tag, String msg, Throwable tr);
}
