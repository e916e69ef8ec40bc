/*
 * Keeps one Lottie text layer in step with an edit field. Before an edit, it rewinds a running
 * animation to a marker frame. After the edit, it stores the new text on the first MetaEditText in
 * the current template whose delegate text matches, then puts the same text into the holder's
 * TextDelegate under the delegateText key and redraws. The holder's animationView, context and
 * text delegate belong to the TileEditor, and this watcher reads and changes them in place.
 */
package io.app.core;


import com.airbnb.lottie.model.KeyPath;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.evnovik.typography.Models.MetaEditText;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.Models.GlobalClass;

import java.util.Iterator;
import java.util.List;

public final class DelegateTextWatcher implements TextWatcher {
    public final TileEditor holder;
    public final String delegateText;

    public DelegateTextWatcher(TileEditor tileEditor, String delegate) {
        this.holder = tileEditor;
        this.delegateText = delegate;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Frame 0 is left alone. Only a view that has moved past it is paused and seeked, and only
        // when globalData, its markers and the looked-up marker are all present; any missing link
        // makes this a no-op.
        if (this.holder.animationView.getFrame() > 0) {
            TileEditor item = this.holder;
            GlobalClass globalData = item.globalData;
            if (globalData != null) {
                TemplateMarkers tileLookup = globalData.markers;
                if (tileLookup != null) {
                    EffectData.TemplateMarker markerEntry = tileLookup.findMarker("");
                    if (markerEntry != null) {
                        item.animationView.pauseAnimation();
                        item.animationView.setFrame(markerEntry.frame);
                    }
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        String rawInput = editable.toString();

        TileEditor tileEditor = this.holder;
        Context ctx = tileEditor.context;
        String tag = this.delegateText;
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(tag, "delegateText");
        // The context must be a MainActivity whose globalClass is set; otherwise the cast or the
        // null check throws before anything is written.
        GlobalClass appGlobals = ((MainActivity) ctx).globalClass;
        Intrinsics.checkNotNull(appGlobals);
        List<MetaEditText> containerTiles = appGlobals.currentTemplate.getMetaEditTexts();
        Intrinsics.checkNotNullParameter(containerTiles, "");
        // Find the first tile whose tag matches this delegate's text
        Iterator<MetaEditText> iterate = containerTiles.iterator();
        MetaEditText matchedTile;
        // Null entries are skipped. If the list ends without a match, matchedTile is null and only
        // the Lottie delegate is updated.
        do {
            if (!iterate.hasNext()) {
                matchedTile = null;
                break;
            }
            matchedTile = iterate.next();
        } while (matchedTile == null || !Intrinsics.areEqual(matchedTile.getDelegateText(), tag));

        MetaEditText sourceTile = matchedTile;
        if (sourceTile != null) {
            sourceTile.setText(rawInput);
            Log.i("TileUtils", Intrinsics.stringPlus("_saveTextColor: ", sourceTile.getTextColor()));
        }

        // The holder must already have a TextDelegate, or checkNotNull throws; by then the tile's
        // text has already been changed.
        TextDelegate activeDelegate = this.holder.getLottieTextDelegate();
        Intrinsics.checkNotNull(activeDelegate);
        String targetTag = this.delegateText;
        activeDelegate.setText(targetTag, rawInput);
        LottieAnimationView animView = this.holder.animationView;
        if (animView != null) {
            animView.invalidate();
        }

        TileEditor editorReference = this.holder;
        editorReference.animationView.setTextDelegate(editorReference.getLottieTextDelegate());
        // The text keeps its document's size: Lottie hands a text-size callback no start value, so the
        // identity callback (LottieFrameInfo::getStartValue) that stood here made every later draw fail.
    }
}
