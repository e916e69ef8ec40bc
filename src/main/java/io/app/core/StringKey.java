/*
 * Optional API options key that is compared by its value field; the shared EMPTY instance is built
 * from null.
 */
package io.app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;

public class StringKey implements Api.ApiOptions.Optional {
    public static final StringKey EMPTY = new StringKey(null);

    // The constructor argument is not stored, so this is always null.
    public final String value = null;

    public StringKey(String text) {
    }

    @Override
    public final int hashCode() {
        // hashCode and equals both read only value, so any two StringKey instances compare equal
        // and share one hash.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return Objects.equal(this.value, ((StringKey) obj).value);
    }
}
