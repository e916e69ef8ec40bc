/*
 * A set of static helpers: an int hash scrambler, throwable helpers for suppressed exceptions and
 * stack-trace text, UTF-8 byte tests, and a pair of methods that wrap and unwrap failure values.
 * The class is also used as a ResultHandler through the shared instance, whose dispose releases a
 * resource.
 */
package io.app.core;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Utils implements ResultHandler {
    public static int hashMix(int hash) {
        // Int multiplication wraps modulo 2^32, so every input gives a defined result; for
        // example, 0 maps to 0.
        return Integer.rotateLeft(hash * -862048943, 15) * 461845907;
    }

    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        RuntimeChecks.checkParameterNotNull($this$addSuppressed, "<this>");
        RuntimeChecks.checkParameterNotNull(exception, "exception");
        // Adding an exception to itself is skipped, because Throwable.addSuppressed throws
        // IllegalArgumentException on self-suppression.
        if ($this$addSuppressed != exception) {
            ThrowableHelper.implementation.addSuppressed($this$addSuppressed, exception);
        }
    }

    public static final String stackTraceToString(Throwable $this$stackTraceToString) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        $this$stackTraceToString.printStackTrace(pw);
        // Flushes the PrintWriter so all printed trace text has reached the StringWriter before it
        // is read.
        pw.flush();
        String it = sw.toString();
        RuntimeChecks.checkExpressionNotNull(it, "sw.toString()");
        return it;
    }

    public static final Object createResult(Object value, UnaryFunction transform) {
        // A value that ResultUtils reports as carrying an exception becomes a FailedResult for
        // that exception. Otherwise the value is returned as is, or paired with the transform in a
        // ValueWithContinuation when the transform is non-null.
        Throwable exception = ResultUtils.exceptionOrNull(value);
        if (exception == null) {
            if (transform != null) {
                value = new ValueWithContinuation(value, transform);
            }
        } else {
            value = new FailedResult(exception, false, 2);
        }
        return value;
    }

    public static boolean isAsciiByte(byte b) {
        // Signed bytes 0 to 127 are the ASCII range, so a negative byte starts or continues a
        // multi-byte UTF-8 sequence.
        return b >= 0;
    }

    public static boolean isNotContinuationByte(byte b) {
        // UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 when signed. For example, 0xBF
        // (-65) returns false and 0xC0 (-64) returns true.
        return b > -65;
    }

    public static final Object unwrapResult(Object result, ContinuationRef continuation) {
        // Reverses the failure wrapping of createResult: a FailedResult becomes the failure
        // FailureFactory builds from its cause, and any other value, including a
        // ValueWithContinuation, comes back unchanged.
        if (result instanceof FailedResult) {
            return FailureFactory.createFailure(((FailedResult) result).cause);
        }
        return result;
    }

    @Override
    public void dispose(Object obj) {
        ((ResourceOwner.Resource) obj).release();
    }

    public static final ResultHandler instance = new Utils();
}
