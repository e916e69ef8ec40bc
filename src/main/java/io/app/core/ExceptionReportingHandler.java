/*
 * Uncaught-exception handler that first hands the throwable to a reporter and then passes it on to
 * the previously installed handler, if one was given.
 */
package io.app.core;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    public final ExceptionReporter reporter;
    public final Thread.UncaughtExceptionHandler delegate;

    public ExceptionReportingHandler(ExceptionReporter reporter, Thread.UncaughtExceptionHandler delegate) {
        this.reporter = reporter;
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        try {
            this.reporter.reportException(e);
        } catch (Throwable e2) {
            // Even when reporting fails, the finally block makes sure the delegate still gets the
            // original exception, even if logging itself throws.
            try {
                AdsUtils.logError("AdMob exception reporter failed reporting the exception.");
            } finally {
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(t, e);
                }
            }
            // Return so that the delegate is not called a second time below.
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
