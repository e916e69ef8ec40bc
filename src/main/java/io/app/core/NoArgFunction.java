package io.app.core;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (kotlin Function0). */
@SuppressWarnings("rawtypes")
public interface NoArgFunction extends Function0 {
}
