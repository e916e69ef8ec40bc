/*
 * Concrete methods cast the held object to sun.misc.Unsafe to read and write object fields and
 * array slots by raw offset, while other primitive accessors are left abstract for subclasses.
 * Field offsets come from fieldOffset, and array slot offsets come from arrayBaseOffset2 and
 * arrayIndexScale2. Separately, getMd5Digest lazily creates one MD5 MessageDigest held in a static
 * field, so every instance shares it.
 */
package io.app.core;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
  /**
   * With the no-arg constructor this holds a plain Object, so every concrete accessor's cast
   * throws ClassCastException.
   */
  public Object unsafe;
  public long getLong2(Object t, long offset) {
    return ((Unsafe) unsafe).getLong(t, offset);
  }
  public abstract byte[] encode(String encoded);
  public UnsafeAccess(Object unsafe) {
    this.unsafe = unsafe;
  }
  public abstract Parent createHandle(Value value);
  public abstract double getDouble(Object target, long offset);
  public abstract void putByte(Object e, long writer, byte archetype);
  public static MessageDigest md5Digest;
  /**
   * Callers get the same shared digest instance, and a MessageDigest keeps state between its
   * update and digest calls.
   */
  public MessageDigest getMd5Digest() {
    // Locking on the class serializes creation of the shared static digest.
    synchronized(UnsafeAccess.class) {
      if(md5Digest != null) {
        return md5Digest;
      }
      // If both attempts throw NoSuchAlgorithmException, the field stays null, null is returned,
      // and the next call tries again.
      for(int i = 0; i < 2; i++) {
        try {
          md5Digest = MessageDigest.getInstance("MD5");
        } catch(NoSuchAlgorithmException ignored) {
        }
      }
      return md5Digest;
    }
   }
   public abstract float readFloat(Object v);
   public abstract float getFloat(Object v, long await);
  public UnsafeAccess() {
    unsafe = new Object();
  }
  public int arrayIndexScale2(Class clazz) {
    return ((Unsafe) unsafe).arrayIndexScale(clazz);
  }
  public abstract void writeTo(Parent p);
  public Object getObject2(Object t, long offset) {
    return ((Unsafe) unsafe).getObject(t, offset);
  }
  public int getInt2(Object t, long offset) {
    return ((Unsafe) unsafe).getInt(t, offset);
  }
  public void putInt2(Object t, long offset, int value) {
    ((Unsafe) unsafe).putInt(t, offset, value);
  }
  public abstract void putBoolean(Object target, long offset, boolean value);
  public abstract Object readFrom(Parent v);
  public abstract void putFloatValue(Object target, float floatValue);
  /**
   * An element's offset is the base plus index times the scale from arrayIndexScale2. With a base
   * of 16 and a scale of 4, index 3 sits at 28.
   */
  public int arrayBaseOffset2(Class clazz) {
    return ((Unsafe) unsafe).arrayBaseOffset(clazz);
  }
  public abstract boolean getBoolean(Object target, long offset);
  public abstract void putFloat(Object in, long factor, float writer);
  public abstract void putDouble(Object target, long offset, double value);
  /**
   * The returned offset is what the get and put methods expect when addressing that field on an
   * instance of its class.
   */
  public long fieldOffset(Field field) {
    return ((Unsafe) unsafe).objectFieldOffset(field);
  }
  public void putLong2(Object t, long offset, long value) {
    ((Unsafe) unsafe).putLong(t, offset, value);
  }
  public void putObject2(Object t, long offset, Object value) {
    ((Unsafe) unsafe).putObject(t, offset, value);
  }
}
