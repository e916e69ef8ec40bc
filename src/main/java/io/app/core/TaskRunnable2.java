/*
 * Runnable that carries three untyped arguments and picks one of three jobs by kind. Kind 0
 * prepares and dispatches a format. Kind 1 handles an intent and then signals completion. Any
 * other value delivers a call result to a callback. The arguments must have the types that the
 * chosen case casts them to, or run throws ClassCastException.
 */
package io.app.core;

import android.content.Intent;

import java.io.IOException;
import java.util.Objects;

public final class TaskRunnable2 implements Runnable
{

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;


    public TaskRunnable2(Object arg1,Object arg2,Object arg3,int kind) {
        this.kind=kind;
        this.arg1=arg1;
        this.arg2=arg2;
        this.arg3=arg3;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:{
                Dispatcher.DispatcherHolder holderis=(Dispatcher.DispatcherHolder)arg1;
                Format formatis=(Format)arg2;
                ResultCallback2 callbackis=(ResultCallback2) arg3;
                Dispatcher dispatcher=holderis.dispatcher;
                int defaultValue= Util.DEFAULT_VALUE;
                dispatcher.prepare(formatis);
                // prepare runs before dispatch on the same dispatcher; only dispatch receives the
                // callback.
                holderis.dispatcher.dispatch(formatis,callbackis);
                break;
            }

            case 1:{
                IntentHandler handler=(IntentHandler)arg1;
                Intent intent=(Intent)arg2;
                CompletionToken token=(CompletionToken)arg3;
                int flags= IntentHandler.DEFAULT_FLAGS;

                Objects.requireNonNull(handler);
                try {
                    handler.handleIntent(intent);
                } finally {
                    // Placed in finally, so the token's listener is completed with null even when
                    // handleIntent throws.
                    token.listener.complete(null);
                }

                break;
            }

            default:{
                Call.CallBuilder.CallBuilderListener callBuilderListener=(Call.CallBuilder.CallBuilderListener)arg1;
                Callback2 callback2=(Callback2)arg2;
                Response response=(Response)arg3;
                final boolean canceled = callBuilderListener.builder.call.isCanceled();
                Call.CallBuilder builder = callBuilderListener.builder;
                // A canceled call reports an IOException with the message Canceled instead of the
                // response it received.
                if (canceled) {
                    callback2.onFailure(builder, new IOException("Canceled"));
                }
                else {
                    callback2.onResponse(builder, response);
                }
                break;
            }
        }

    }
}
