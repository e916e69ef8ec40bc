/*
 * A no-argument click callback that hands its stored request to the stored onClick. A null onClick
 * makes the click do nothing, and Unit is returned either way.
 */
package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A download sheet row's button: hands its request to the row's callback, if any. */
public final class RequestClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<DownloadRequest, Unit> onClick;
    public final DownloadRequest request;

    public RequestClickHandler(Function1<DownloadRequest, Unit> onClick, DownloadRequest request) {
        super(0);
        this.onClick = onClick;
        this.request = request;
    }

    @Override
    public Unit invoke() {
        // The null check lets a row be built without a callback and still be clicked safely.
        if (onClick != null) {
            onClick.invoke(request);
        }
        return Unit.INSTANCE;
    }
}
