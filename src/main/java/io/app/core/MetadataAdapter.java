/*
 * Holds two separate jobs: a static parser that finds a metadata block inside a big-endian binary
 * with a table directory, and a JSON adapter for IndexQueryInput. readMetadata scans the directory
 * for the tagged table, scans that table's entries for a data tag, and initialises a MetadataList
 * from the little-endian data there. The adapter only writes: fromJson always throws, and toJson
 * hands off to writeValue.
 */
package io.app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataAdapter implements TypeAdapter, DefaultValueProvider {
    public static final Symbol RESUME_TOKEN_KEY = new Symbol("RESUME_TOKEN");
    public static final MetadataAdapter DEFAULT_INSTANCE = new MetadataAdapter();
    public static final MetadataAdapter ALT_INSTANCE = new MetadataAdapter();

    public static MetadataList readMetadata(ByteBuffer buffer) throws IOException {
        // The duplicate has its own position and byte order, so the caller's buffer is not moved
        // by this parse.
        ByteBuffer byteBuffer = buffer.duplicate();
        byteBuffer.order(ByteOrder.BIG_ENDIAN);

        byteBuffer.position(byteBuffer.position() + 4);
        // Masking reads the count as unsigned, giving 0 to 65535; more than 100 entries is
        // rejected as unreadable.
        int count = byteBuffer.getShort() & 0xFFFF;

        if (count > 100) {
            throw new IOException("Cannot read metadata.");
        }

        // -1 marks that no matching table was found.
        long offset = -1L;

        byteBuffer.position(byteBuffer.position() + 6);

        // Each directory entry takes 16 bytes: tag, 4 skipped bytes, offset, 4 skipped bytes.
        for (int i = 0; i < count; i++) {
            int tag = byteBuffer.getInt();
            byteBuffer.position(byteBuffer.position() + 4);
            long tableoffset = byteBuffer.getInt() & 0xFFFFFFFFL;
            byteBuffer.position(byteBuffer.position() + 4);
            // 0x6D657461, the table tag "meta"
            if (1835365473 == tag) {
                offset = tableoffset;
                break;
            }
        }

        if (offset != -1L) {
            // This reduces to an absolute seek to offset: with offset 400, the position becomes
            // 400 whatever it was before.
            byteBuffer.position((int)(byteBuffer.position() + offset - byteBuffer.position()));
            byteBuffer.position(byteBuffer.position() + 12);
            long entryCount = byteBuffer.getInt() & 0xFFFFFFFFL;
            // Each table entry takes 12 bytes: tag, value offset, and one int that is read and
            // ignored.
            for (int i = 0; i < entryCount; i++) {
                int tag = byteBuffer.getInt();
                long valueOffset = byteBuffer.getInt() & 0xFFFFFFFFL;
                byteBuffer.getInt();
                // 0x456D6A69 and 0x656D6A69, the data tags "Emji" and "emji"
                if (1164798569 == tag || 1701669481 == tag) {
                    // Value offsets count from the table start: table offset 400 plus value offset
                    // 16 seeks to 416.
                    byteBuffer.position((int)(offset + valueOffset));
                    MetadataList metadata = new MetadataList();
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // Absolute get, so the position stays put; if 416 holds 8, init starts at 424.
                    int keyOffset = byteBuffer.getInt(byteBuffer.position());
                    int position = byteBuffer.position() + keyOffset;
                    metadata.init(position, byteBuffer);
                    return metadata;
                }
            }
        }

        // Reached when either tag is missing; a truncated buffer instead fails with an unchecked
        // underflow while reading.
        throw new IOException("Cannot read metadata.");
    }

    @Override
    public Object fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        // The thrown error reports that this type can only be written, never read.
        throw ErrorHelper.checkedError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public Object getDefaultValue() {
        SharedDefaults defaults = SharedDefaultsHolder.INSTANCE;
        // Each call builds a new default object rather than sharing one.
        return DefaultValueFactory.INSTANCE.newBuilder().build();
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Any value that is not an IndexQueryInput fails here with a ClassCastException.
        writeValue(writer, customScalarAdapters, (IndexQueryInput) value);
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the enclosing JSON
     * object.
     */
    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, IndexQueryInput value) {
        writer.name("offset");
        TypeAdapter<Integer> adapter = Adapters.IntAdapter;
        adapter.toJson(writer, customScalarAdapters, value.offset);
        writer.name("maxVersion");
        adapter.toJson(writer, customScalarAdapters, value.maxVersion);
        // Optional fields that are not Present are left out entirely instead of being written as
        // null.
        if (value.piIndexLimit instanceof Optional.Present) {
            writer.name("piIndexLimit");
            Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.piIndexLimit);
        }
        if (value.limit instanceof Optional.Present) {
            writer.name("limit");
            Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.limit);
        }
        if (value.type instanceof Optional.Present) {
            writer.name("type");
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.type);
        }
        writer.name("minVersion");
        adapter.toJson(writer, customScalarAdapters, value.minVersion);
        if (value.lastIndexUpdated instanceof Optional.Present) {
            writer.name("lastIndexUpdated");
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.lastIndexUpdated);
        }
    }
}
