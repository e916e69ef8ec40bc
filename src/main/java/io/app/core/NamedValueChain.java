/*
 * Works in one of two modes chosen by the constructor. In state 0, storage is a sentinel
 * ValueNode, and toString lists the values of the nodes that follow it as name{v1, v2}. In state
 * 1, storage is an AdLoader, and submit asks it to load an ad under this name with the given
 * priority, while toString falls back to Object.toString.
 */
package io.app.core;

import java.util.Arrays;
import java.util.Objects;

public final class NamedValueChain {
    public NamedValueChain(AdLoader loader, String name) {
        this.state = 1;
        this.storage = loader;
        this.name = name;
    }

    @Override
    public String toString() {
        switch (this.state) {
            case 0: {
                StringBuilder sb = new StringBuilder(32);
                sb.append(this.name);
                sb.append('{');
                String str = "";
                for (ValueNode node = ((ValueNode) storage).next; node != null; node = node.next) {
                    Object obj = node.value;
                    sb.append(str);
                    str = ", ";
                    // Arrays print by content: for an int array {1, 2}, deepToString gives "[[1,
                    // 2]]", and dropping the first and last characters leaves "[1, 2]".
                    if (obj == null || !obj.getClass().isArray()) {
                        sb.append(obj);
                    } else {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public NamedValueChain(String name) {
        this.state = 0;
        this.storage = new ValueNode(null);
        this.tail = this.storage;
        Objects.requireNonNull(name);
        this.name = name;
    }

    public NamedValueChain(String str, OverloadMarker marker) {
        this(str);
        this.state = 0;
    }

    /**
     * Calling submit on a state-0 instance fails with ClassCastException, because storage then
     * holds a ValueNode.
     */
    public synchronized void submit(LoadRequest request, int priority) {
        this.tail = null;
        LoadPriority AsyncCallback = new LoadPriority(priority);
        ((AdLoader) this.storage).loadAd(request, this.name, AsyncCallback, new ChainCallback(this, 4));
    }

    public final String name;
    public int state;
    public final Object storage;
    public Object tail;
}
