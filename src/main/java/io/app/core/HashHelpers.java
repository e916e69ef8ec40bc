package io.app.core;

/** Hash step of the generated data classes (TemplatePayload): adds the value's hash, then multiplies. */
public final class HashHelpers {
    public static int mixHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
