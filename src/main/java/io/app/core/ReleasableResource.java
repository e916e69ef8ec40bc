/*
 * Base for resources freed through release(). Guard keeps a volatile released flag, and its
 * release throws IllegalStateException when that flag is already set.
 */
package io.app.core;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReleasableResource {

    /**
     * The marker argument is ignored; Guard passes null.
     */
    public ReleasableResource(DefaultConstructorMarker marker) {
    }

    public abstract void release();

    public static class Guard extends ReleasableResource {
        public volatile boolean released;

        public Guard() {
            super(null);
        }

        @Override
        public void release() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
