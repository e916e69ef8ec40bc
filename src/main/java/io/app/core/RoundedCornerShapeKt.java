package io.app.core;

/** androidx.compose.foundation.shape.RoundedCornerShape with the corner size in dp. */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float size) {
        return ComposeInterop.RoundedCornerShape(size);
    }
}
