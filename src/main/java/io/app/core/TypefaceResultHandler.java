/*
 * Hands a font load result back through the stored callbacks on the given Handler's thread, not
 * the caller's. Result code 0 posts a success task with the loaded typeface, and any other code
 * posts a failure task carrying that code.
 */
package io.app.core;

import android.graphics.Typeface;
import android.os.Handler;

public class TypefaceResultHandler {

    public final Intrinsics callbacks;

    public final Handler handler;

    public void handleResult(FontLoader.FontResult fontResult) {
        int i = fontResult.resultCode;
        boolean z = i == 0;
        if (z) {
            Typeface typeface = fontResult.typeface;
            Intrinsics intrinsics = this.callbacks;
            this.handler.post(new TypefaceSuccessTask(this, intrinsics, typeface));
            return;
        } else {
            Intrinsics intrinsics = this.callbacks;
            this.handler.post(new TypefaceFailureTask(this, intrinsics, i));
            return;
        }
    }

    public TypefaceResultHandler(Intrinsics intrinsics, Handler handler) {
        this.callbacks = intrinsics;
        this.handler = handler;
    }
}
