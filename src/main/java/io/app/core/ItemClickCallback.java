package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A download sheet row's click (remembered per callback): hands the row's request to the sheet's callback, if any. */
public final class ItemClickCallback extends Lambda<Unit> implements Function1<DownloadRequest, Unit> {
    public final Function1<DownloadRequest, Unit> onClick;

    public ItemClickCallback(Function1<DownloadRequest, Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(DownloadRequest request) {
        if (onClick != null) {
            onClick.invoke(request);
        }
        return Unit.INSTANCE;
    }
}
