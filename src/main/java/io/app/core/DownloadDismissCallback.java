/*
 * A two-argument callback that reuses the host panel's loading snackbar. Whatever error and cause
 * are passed, it sets the snackbar's text to the R.string.sww message and shows it.
 */
package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A font's download failed (FontDownloadHandler): the panel's snackbar says so. */
public final class DownloadDismissCallback extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final EditPanelFragment host;

    public DownloadDismissCallback(EditPanelFragment host) {
        super(2);
        this.host = host;
    }

    @Override
    public Unit invoke(Object error, Object cause) {
        host.loadingSnackbar.setText(host.getString(com.evnovik.typography.R.string.sww)).show();
        return Unit.INSTANCE;
    }
}
