/*
 * Finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields. It makes each field
 * accessible, reads it statically and returns the first value that is an Unsafe, or null when none
 * is. run lets this serve as a privileged action.
 */
package io.app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        int i = 0;
        Field[] fields = Unsafe.class.getDeclaredFields();
        int length = fields.length;
        while (i < length) {
            Field field = fields[i];
            field.setAccessible(true);
            Object obj = field.get(null);
            Class cls = Unsafe.class;
            if (cls.isInstance(obj)) {
                return (Unsafe) cls.cast(obj);
            }
            i++;
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
