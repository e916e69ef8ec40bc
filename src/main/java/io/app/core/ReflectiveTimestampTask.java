/*
 * Reflective task that calls a looked-up static method to obtain a timestamp and writes it into a
 * shared message builder. The enabled flag is read from the listener's options once, at
 * construction, and passed to every later invocation.
 */
package io.app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTimestampTask extends ReflectiveInvoker {
    public final boolean enabled;

    public ReflectiveTimestampTask(EventListener listener, String className, String fieldName, SignalMessage.Builder payload, int fnType) {
        super(listener, className, fieldName, payload, fnType, 61);
        this.enabled = listener.options.enabled;
    }

    @Override
    public final void runInvocation() throws IllegalAccessException, InvocationTargetException {
        // The method is called with a null receiver, so it must be static; its result is unboxed
        // from Long.
        long timestamp = (Long) super.method.invoke(null, this.reflector.target, this.enabled);

        synchronized (this.listener) {
            LiteMessage.Builder builder = this.listener;
            // A builder already marked built is copied before writing, so the message it produced
            // keeps its old timestamp.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }

            SignalMessage.setTimestamp((SignalMessage) builder.instance, timestamp);
        }
    }
}
