/*
 * Immutable URI with persistent and temporary flags that creates named boolean and long attributes
 * tied to itself.
 */
package io.app.core;

import android.net.Uri;

public final class UriSource
{
    public final boolean isPersistent;
    public final boolean isTemporary;
    public final Uri uri;
    
    public UriSource(final String s, final Uri uri, final boolean isPersistent, final boolean isTemporary) {
        super();
        this.uri = uri;
        this.isPersistent = isPersistent;
        this.isTemporary = isTemporary;
    }
    
    public final Attribute createBooleanAttribute(final String s, final boolean b) {
        return new BooleanAttribute(this, s, b);
    }
    
    public final Attribute createLongAttribute(final String s, final long n) {
        return new LongAttribute(this, s, n);
    }
    
    public final UriSource withoutName() {
        // The copy keeps the uri and isPersistent, passes a null name, and forces isTemporary to
        // true.
        return new UriSource(null, this.uri, this.isPersistent, true);
    }
}
