/*
 * Unsafe-based memory accessor. Byte and boolean access choose a big- or little-endian helper from
 * UnsafeBytes.bigEndian. Float and double access go through getInt/getLong and putInt/putLong by
 * raw bit conversion, so their byte order is whatever those accessors use.
 */
package io.app.core;

import sun.misc.Unsafe;

public final class EndianMemoryAccessor
    extends UnsafeAccessorBase
{
    public EndianMemoryAccessor(Unsafe unsafe)
    {
        super(unsafe);
    }

    @Override
    public final void putByte(Object obj, long l, byte byte0)
    {
        // The flag is read on each call rather than cached in this class.
        if (UnsafeBytes.bigEndian)
        {
            UnsafeBytes.putByteBigEndian(obj, l, byte0);
            return;
        } else
        {
            UnsafeBytes.putByteLittleEndian(obj, l, byte0);
            return;
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long l)
    {
        if (UnsafeBytes.bigEndian)
        {
            return UnsafeBytes.getBooleanBigEndian(obj, l);
        } else
        {
            return UnsafeBytes.getBooleanLittleEndian(obj, l);
        }
    }

    @Override
    public final void putBoolean(Object obj, long l, boolean flag)
    {
        // A boolean is stored as one byte, 1 for true and 0 for false, under either byte order.
        byte byte0 = 0;
        if (UnsafeBytes.bigEndian)
        {
            if (flag)
            {
                byte0 = 1;
            }
            UnsafeBytes.putByteBigEndian(obj, l, byte0);
            return;
        } else
        {
            if (flag)
            {
                byte0 = 1;
            }
            UnsafeBytes.putByteLittleEndian(obj, l, byte0);
            return;
        }
    }

    @Override
    public final float getFloat(Object obj, long l)
    {
        // Reads four bytes as an int and reinterprets the bits as a float without numeric
        // conversion.
        return Float.intBitsToFloat(getInt(obj, l));
    }

    @Override
    public final void putFloat(Object obj, long l, float f)
    {
        putInt(obj, l, Float.floatToIntBits(f));
    }

    @Override
    public final double getDouble(Object obj, long l)
    {
        return Double.longBitsToDouble(getLong(obj, l));
    }

    @Override
    public final void putDouble(Object obj, long l, double d)
    {
        // doubleToLongBits collapses every NaN to one canonical bit pattern before the value is
        // stored.
        putLong(obj, l, Double.doubleToLongBits(d));
    }
}
