package io.app.core;

/** The raw types of elements the elements tab filters by; value is the backend's rawType. */
public enum ElementType {
    TEXT("TEXT"),
    LOGO("LOGO"),
    YT_ELEMENT("YT_ELEMENT");

    public final String value;

    ElementType(String value) {
        this.value = value;
    }

    public String getRawValue() {
        return value;
    }
}
