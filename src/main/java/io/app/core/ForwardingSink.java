/*
 * Base Okio sink that forwards write, flush, close and timeout to a required delegate, so
 * subclasses override only the calls they intercept. A null delegate is rejected at construction,
 * and toString shows the subclass name wrapped around the delegate.
 */
package io.app.core;
import okio.Buffer;
import okio.Timeout;
import okio.Sink;


import kotlin.jvm.internal.Intrinsics;
public abstract class ForwardingSink implements Sink {

    public final Sink sink;

    public ForwardingSink(Sink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.sink = delegate;
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void close() throws java.io.IOException {
        this.sink.close();
    }

    @Override
    public void flush() throws java.io.IOException {
        this.sink.flush();
    }

    @Override
    public void write(Buffer source, long byteCount) throws java.io.IOException {
        this.sink.write(source, byteCount);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.sink + ')';
    }
}
