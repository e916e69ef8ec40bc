/*
 * Redraws one download sheet row when Compose restarts its scope. It keeps the row's request,
 * click handler and flags, and calls AdLoaderUiKt.LoaderItem again with them.
 */
package io.app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes one download sheet row (AdLoaderUiKt.LoaderItem) with its arguments. */
public final class LoaderItemRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final DownloadRequest request;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public LoaderItemRestart(DownloadRequest request, Function1 onClick, int changed, int defaults) {
        super(2);
        this.request = request;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORs the lowest bit into the saved changed flags; the Integer Compose passes in is
        // ignored.
        AdLoaderUiKt.LoaderItem(request, onClick, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
