package io.app.core;


import kotlin.jvm.internal.Intrinsics;
/**
 * Forwards every call unchanged to sink; subclasses override the calls they intercept.
 */
public abstract class ForwardingSink implements DataSink {

    public final DataSink sink;

    public ForwardingSink(DataSink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.sink = delegate;
    }

    @Override
    public SinkTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void close() {
        this.sink.close();
    }

    @Override
    public void flush() {
        this.sink.flush();
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        this.sink.write(source, byteCount);
    }

    @Override
    public String toString() {
        // A subclass named HashSink wrapping X prints as "HashSink(X)".
        return getClass().getSimpleName() + '(' + this.sink + ')';
    }
}
