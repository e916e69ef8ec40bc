/*
 * Font click handler that builds one download request for the font's ttf file, targeted at
 * "fonts", and shows it in an AssetDownloadDialog on the host fragment's child fragment manager.
 * It then logs an onFontDownload analytics event carrying the font name. The dismiss and
 * completion callbacks both get the host fragment, so that fragment receives the download's
 * outcome.
 */
package io.app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class FontDownloadHandler extends Lambda implements Function2 {
    @Override
    public Object invoke(Object fontArg, Object holderArg) {
        FontInfo font = (FontInfo) fontArg;
        TypefaceAdapter.FontHolder holder = (TypefaceAdapter.FontHolder) holderArg;
        Intrinsics.checkNotNullParameter(font, "font");
        EditPanelFragment host = this.host;
        int i = EditPanelFragment.DEFAULT_FONT_TYPE;
        Objects.requireNonNull(host);

        // The remote URL joins the service base URL and the font path directly, with no separator
        // added, so any slash between them must already be part of one of the two values.
        List requests = CollectionsKt.mutableListOf(new DownloadRequest[]{new DownloadRequest("Downloading " + font.getName(), ServiceLocator.getBaseUrl() + font.getPath(), 0, font.getFileName(), "ttf", "fonts", null, null, null, new DownloadDismissCallback(host), new FontDownloadedCallback(font, host), 452)});
        new AssetDownloadDialog(requests, null, false, 6).showDialog(host.getChildFragmentManager(), "downloadDialog");
        Bundle bundle = new Bundle();
        bundle.putString("fontName", font.getName());
        FirebaseAnalytics firebaseAnalytics = this.host.firebaseAnalytics;
        // The analytics field must be set before the first click. If it is null, the dialog has
        // already been shown by this point, and the handler then throws the uninitialized-property
        // exception.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("onFontDownload", bundle);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }

    public final EditPanelFragment host;

    public FontDownloadHandler(EditPanelFragment editPanelFragment) {
        super(2);
        this.host = editPanelFragment;
    }
}
