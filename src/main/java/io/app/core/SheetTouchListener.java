/*
 * Touch listener that makes the host's bottom sheet hideable on every touch of its view. It
 * returns false, so the event is not consumed and still reaches the view's own handling.
 */
package io.app.core;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetTouchListener implements View.OnTouchListener {
    public final BottomSheetHost sheet;

    public SheetTouchListener(BottomSheetHost sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BottomSheetHost sheet = this.sheet;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        BottomSheetBehavior behavior = sheet.behavior;
        // The sheet's behavior must be set before the first touch, or this check throws.
        Intrinsics.checkNotNull(behavior);
        behavior.setHideable(true);
        return false;
    }
}
