/*
 * Packs several callback roles into one class; the kind and the object type held in target decide
 * what each method does. By default success, cancel and failure count down a single-count latch
 * that awaitSignal blocks on. Kind 4 instead stores and starts a session, kind 5 routes failures
 * to a result sink, and kind 1 makes awaitSignal send a default signal. The two-int constructor
 * makes target a grid of sample rows. Every method casts target, so it works only on an instance
 * built with the matching target type.
 */
package io.app.core;

import java.util.concurrent.CountDownLatch;

public class CallbackAdapter2 implements BuilderMutator, ResetListener, SuccessListener, FailureListener, CanceledListener {
    public final int kind;
    /**
     * Holds a latch, session holder, trigger, value message, result sink, task owner or sample-row
     * array, depending on the constructor used.
     */
    public Object target;

    public CallbackAdapter2(int i) {
        this.kind = i;
        // every kind except 7 waits on a single-count latch
        if (i != 7) {
            this.target = new CountDownLatch(1);
        }
    }

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onReset() {
        // Locks the holder so that clearing the session cannot interleave with onSuccess storing a
        // new one.
        synchronized ((SessionHolder) this.target) {
            ((SessionHolder) this.target).session = null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 4:
                synchronized ((SessionHolder) this.target) {
                    ((SessionHolder) this.target).session = (Session) obj;
                    ((SessionHolder) this.target).session.start();
                    return;
                }
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onEvent() {
        ((Trigger) this.target).fire();
    }

    @Override
    public void applyTo(ConfigMessage.Builder builder) {
        ValueMessage value = (ValueMessage) this.target;
        // When the builder is marked built, copyOnWrite runs first and the flag is cleared, so
        // later mutators skip the copy.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConfigMessage.setValue(builder.instance, value);
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 5:
                ((ResultSink) this.target).setException(exc);
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    public void awaitSignal() {
        try {
            switch (this.kind) {
                case 1:
                    ((TaskOwner) this.target).channel.send(Signal.DEFAULT);
                    return;
                default:
                    ((CountDownLatch) this.target).await();
                    return;
            }
        } catch (Throwable e) {
            // InterruptedException from await, or anything the channel throws, escapes unchecked.
            throw sneakyThrow(e);
        }
    }

    public float getSample(int i, int i2) {
        return ((SampleRow[]) this.target)[i].values[i2];
    }

    public SampleRow getRow(int i) {
        return ((SampleRow[]) this.target)[i];
    }

    public void setSample(int i, int i2, float f) {
        ((SampleRow[]) this.target)[i].values[i2] = f;
    }

    public CallbackAdapter2(int i, int i2) {
        // Kind 0 marks the grid form; for example, (3, 4) gives 3 rows, each built with 4.
        this.kind = 0;
        SampleRow[] rows = new SampleRow[i];
        for (int i3 = 0; i3 < i; i3++) {
            rows[i3] = new SampleRow(i2);
        }
        this.target = rows;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
