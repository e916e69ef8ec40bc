/*
 * Receives a chosen font name, stores it on the held FontInfo, drops the host's typeface bottom
 * sheet from fully expanded to half-expanded, then passes that FontInfo to the host's
 * onFontSelected. Nothing is collapsed or notified when the host's sheet behavior is null.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetCollapser extends Lambda implements Function1 {
    public final FontInfo callback;
    public final EditPanelFragment host;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        callback.setFontName(str);
        BottomSheetBehavior bottomSheetBehavior = host.typefaceSheet;
        if (bottomSheetBehavior != null) {
            // a fully expanded sheet (3) drops back to half-expanded (6)
            if (bottomSheetBehavior.getState() == 3) {
                bottomSheetBehavior.setState(6);
            }
            host.onFontSelected(callback);
            return Unit.INSTANCE;
        }
        // Reached only when typefaceSheet is null: the font name has already been set on callback,
        // but onFontSelected is never called.
        Intrinsics.throwUninitializedPropertyAccessException("bsbTypeface");
        throw null;
    }

    public BottomSheetCollapser(FontInfo fontInfo, EditPanelFragment editPanelFragment) {
        super(1);
        this.callback = fontInfo;
        this.host = editPanelFragment;
    }
}
