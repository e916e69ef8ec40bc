/*
 * Callable that looks up a method by name and argument types, lets a subclass run it, and logs how
 * long that took when a logger is present. Each call resolves the method afresh and stores it in
 * the method field for runInvocation to use, so subclasses must read that field only inside
 * runInvocation.
 */
package io.app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveInvoker implements Callable {
    public final MethodResolver reflector;
    public final String methodName;
    public final String argumentTypes;
    public final SignalRecord.Builder listener;
    public final int eventId;
    public final int eventType;
    public Method method;

    public ReflectiveInvoker(
            MethodResolver reflector,
            String methodName,
            String argumentTypes,
            SignalRecord.Builder listener,
            int eventId,
            int eventType) {
        this.reflector = reflector;
        this.methodName = methodName;
        this.argumentTypes = argumentTypes;
        this.listener = listener;
        this.eventId = eventId;
        this.eventType = eventType;
    }

    public abstract void runInvocation()
            throws IllegalAccessException, InvocationTargetException;

    public Void invokeMethod() {
        try {
            long timestamp = System.nanoTime();

            // A null lookup ends the call before runInvocation, with no timing logged.
            method = reflector.resolve(methodName, argumentTypes);
            if (method == null) {
                return null;
            }

            runInvocation();

            TimingLogger metricsLogger = reflector.timingLogger;
            // An eventId of Integer.MIN_VALUE turns logging off; elapsed nanoseconds are divided
            // by 1000, so 2,500,000 ns logs as 2500 microseconds, lookup time included.
            if (metricsLogger != null && eventId != Integer.MIN_VALUE) {
                metricsLogger.logTiming(
                    eventType,
                    eventId,
                    (System.nanoTime() - timestamp) / 1000L,
                    null,
                    null);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access and invocation failures both end with null, just as success does.
            return null;
        }
        return null;
    }

    @Override
    public Object call() {
        return invokeMethod();
    }
}
