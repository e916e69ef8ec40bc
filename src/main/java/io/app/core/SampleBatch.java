/*
 * Message that holds an optional integer id and a list of long samples, with a registered default
 * instance from which builders are made. Before an append, the sample list is replaced by a
 * mutable copy if it is not mutable. Whether id is present is tracked by bit 0 of bitField0.
 */
package io.app.core;

import java.util.List;

public final class SampleBatch extends GeneratedMessageBase implements InfoProvider {
    private static final SampleBatch DEFAULT_INSTANCE;
    private int bitField0;
    private int id;
    private NumberList samples = PackedLongList.EMPTY;

    static {
        SampleBatch sampleBatch = new SampleBatch();
        DEFAULT_INSTANCE = sampleBatch;
        GeneratedMessageBase.registerDefaultInstance(SampleBatch.class, sampleBatch);
    }

    /**
     * Copies the list first when its mutable flag is off, so appends only ever go to a mutable
     * list.
     */
    public static void addAllSamples(SampleBatch batch, Iterable values) {
        NumberList samples = batch.samples;
        if (!((ProtoListBase) samples).mutable) {
            batch.samples = GeneratedMessageBase.mutableCopy(samples);
        }
        MessageSupport.addAll(values, batch.samples);
    }

    public final long getSample(int i) {
        PackedLongList samples = (PackedLongList) this.samples;
        // Fails on an out-of-range index before reading the backing array.
        samples.checkIndex(i);
        return samples.values[i];
    }

    // Runtime hooks of the message, selected by index.
    @Override
    public final Object dispatch(int method, Object obj1, Object obj2) {
        Object[] objArr;
        SampleBatch defaultInstance;
        // Cases are shifted by one. Method 1 reports initialized as byte 1, 3 gives schema info
        // built on the default instance, 4 a new message, 5 a new builder and 6 the default
        // instance; any other value returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                defaultInstance = SampleBatch.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new SampleBatch();
            case 4:
                return new SampleBatchBuilder(null);
            case 5:
                return SampleBatch.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setId(SampleBatch reportBatch, int i) {
        // Setting id marks bit 0 even when the id is 0, so hasId then reports true.
        reportBatch.bitField0 |= 1;
        reportBatch.id = i;
    }

    public static SampleBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SampleBatchBuilder newBuilder() {
        return (SampleBatchBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final int getId() {
        return id;
    }

    public final int getSamplesCount() {
        return ((PackedLongList) samples).size();
    }

    public final boolean hasId() {
        return (bitField0 & 1) != 0;
    }

    /**
     * Returns the live list held by the message, not a copy.
     */
    public final List getSamplesList() {
        return samples;
    }
}
