/*
 * A factory that returns a new, empty ArrayList on every create() call, so callers never share a
 * list.
 */
package io.app.core;

import java.util.ArrayList;

public class ArrayListSupplier implements Factories.Factory {
    public ArrayListSupplier() { }

    @Override
    public Object create() {
        return new ArrayList<Object>();
    }
}
