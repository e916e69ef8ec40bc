/*
 * Suspend-style contract for handling one fetch2 Request, completing with Unit.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.tonyodev.fetch2.Request;
public interface Fetcher {
    Object fetch(Request request, Continuation<? super Unit> continuation);
}
