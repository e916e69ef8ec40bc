/*
 * ViewModel that creates its observable item list lazily on first access, seeded with an empty
 * ArrayList, and returns the same holder on later calls. The titles holder is never created here.
 */
package io.app.core;


import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ItemListHolder2 extends ViewModel {
    public MutableFlag<String> titles;

    public MutableFlag<ArrayList<TemplatePayload>> itemsLiveData;

    public final MutableFlag<ArrayList<TemplatePayload>> getItems() {
        if (this.itemsLiveData == null) {
            MutableFlag<ArrayList<TemplatePayload>> mutableFlag = new MutableFlag<>();
            mutableFlag.setValue(new ArrayList());
            this.itemsLiveData = mutableFlag;
        }
        MutableFlag<ArrayList<TemplatePayload>> mutableFlag2 = this.itemsLiveData;
        // After the branch above the field is set, so this check only satisfies the Kotlin
        // non-null return type.
        Intrinsics.checkNotNull(mutableFlag2);
        return mutableFlag2;
    }
}
