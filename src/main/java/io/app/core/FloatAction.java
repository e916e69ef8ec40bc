package io.app.core;


import kotlin.coroutines.Continuation;
public interface FloatAction {

    /**
     * The Continuation parameter makes this a suspend call whose result is a Float.
     */
    Object applyAmount(Target target, float value, Continuation<? super Float> continuation);

}
