package io.app.core;

import androidx.compose.runtime.Composer;

/** material3 HorizontalDivider with its defaults, as the download sheet calls it. */
public final class HorizontalDivider {
    private HorizontalDivider() {
    }

    public static void HorizontalDivider(Composer composer) {
        ComposeInterop.call("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", null, 0f, 0L, composer, 0, 7);
    }
}
