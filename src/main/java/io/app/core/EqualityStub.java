/*
 * Value type whose equals treats any two EqualityStub instances as equal.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class EqualityStub {

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EqualityStub)) {
            return false;
        }
        EqualityStub other = (EqualityStub) object;
        Objects.requireNonNull(other);
        // Both arguments are null, so areEqual returns true and this check, like the two below,
        // never returns false; equals therefore returns true for every EqualityStub.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        Objects.requireNonNull(other);
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        Objects.requireNonNull(other);
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
