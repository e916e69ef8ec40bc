/*
 * Gives Java a static call to Compose's clickable modifier in its default-mask form. It forwards
 * every argument unchanged to ComposeInterop's reflective call of the mangled library function.
 */
package io.app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

/** Modifier.clickable of androidx.compose.foundation.ClickableKt with its default-mask form. */
public final class ClickableKt {
    private ClickableKt() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ComposeInterop.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
