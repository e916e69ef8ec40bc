/*
 * Runs once a Lottie composition has loaded and brings a TileEditor's x, y and scale seek bars in
 * line with an EffectTemplate's position and the given scale. When fromUser is true, it writes the
 * truncated coordinates into the editor's overwrite values and reapplies each axis whose bar is
 * not at progress 50. Otherwise it only moves the bars, and only for nonzero coordinates. A
 * nonzero scale then caps the scale bar at 200 and applies the scale. A missing seek bar or a null
 * effect position throws rather than being skipped.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.SeekBar;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class SeekBarSyncListener implements LottieOnCompositionLoadedListener {
    public final TileEditor owner;
    public final EffectTemplate source;
    /**
     * Chooses between applying the position through the editor (true) and only setting seek bar
     * max and progress (false).
     */
    public final boolean fromUser;
    /**
     * Scale factor from the template; 0 leaves the scale bar and the editor's scale untouched.
     */
    public final float scale;

    public SeekBarSyncListener(TileEditor tileEditor, EffectTemplate effectTemplate, boolean fromUser, float scale)
    {
        this.owner = tileEditor;
        this.source = effectTemplate;
        this.fromUser = fromUser;
        this.scale = scale;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        TileEditor tileEditor = this.owner;
        EffectTemplate effectTemplate = this.source;
        boolean fromUser = this.fromUser;
        float scale = this.scale;

            // Fails with an exception if the editor reference is null, before any bar is touched.
            Intrinsics.checkNotNullParameter(tileEditor, "this$0");
            EffectPosition effectPosition = effectTemplate.getEffectPosition();
            // A template with no effect position throws here. Coordinates are truncated toward
            // zero, so x 12.9 becomes 12.
            Intrinsics.checkNotNull(effectPosition);
            int xPosition = (int) effectPosition.getX();
            EffectPosition effectPosition2 = effectTemplate.getEffectPosition();
            Intrinsics.checkNotNull(effectPosition2);
            int yPosition = (int) effectPosition2.getY();
            if (fromUser) {
                // The overwrite values receive the truncated whole-number coordinates, not the
                // template's exact floats.
                tileEditor.setXOverWriteValue((float) xPosition);
                float yValue = (float) yPosition;
                tileEditor.setYOverWriteValue(yValue);
                SeekBar xPositionSeekBar = tileEditor.xPositionSeekBar;
                if (xPositionSeekBar == null) {
                    // An editor whose seek bar was never assigned throws here, so this listener
                    // must only run after the bars exist.
                    Intrinsics.throwUninitializedPropertyAccessException("xPositionSeekBar");
                    throw null;
                } else if (xPositionSeekBar.getProgress() != 50) {
                    SeekBar xPositionSeekBar2 = tileEditor.xPositionSeekBar;
                    if (xPositionSeekBar2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("xPositionSeekBar");
                        throw null;
                    } else {
                        // The width is truncated before tripling, e.g. width 120.7 gives max 360.
                        xPositionSeekBar2.setMax(((int) tileEditor.getAnimWidth()) * 3);
                        tileEditor.applyXPosition((float) xPosition);
                    }
                }
                SeekBar yPositionSeekBar = tileEditor.yPositionSeekBar;
                if (yPositionSeekBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yPositionSeekBar");
                    throw null;
                } else if (yPositionSeekBar.getProgress() != 50) {
                    SeekBar yPositionSeekBar2 = tileEditor.yPositionSeekBar;
                    if (yPositionSeekBar2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("yPositionSeekBar");
                        throw null;
                    } else {
                        yPositionSeekBar2.setMax(((int) tileEditor.getAnimHeight()) * 3);
                        tileEditor.applyYPosition(yValue);
                    }
                }
            } else {
                // In this branch the editor's apply methods are not called. A zero coordinate
                // leaves that bar as it is, and a nonzero one sets the max and then the progress.
                EffectPosition effectPosition3 = effectTemplate.getEffectPosition();
                Intrinsics.checkNotNull(effectPosition3);
                if (effectPosition3.getX() != 0.0F) {
                    SeekBar xPositionSeekBar3 = tileEditor.xPositionSeekBar;
                    if (xPositionSeekBar3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("xPositionSeekBar");
                        throw null;
                    } else {
                        xPositionSeekBar3.setMax(((int) tileEditor.getAnimWidth()) * 3);
                        SeekBar xPositionSeekBar4 = tileEditor.xPositionSeekBar;
                        if (xPositionSeekBar4 != null) {
                            TileEditor.Companion companion = TileEditor.Companion;
                            Context context = tileEditor.context;
                            EffectPosition effectPosition4 = effectTemplate.getEffectPosition();
                            Intrinsics.checkNotNull(effectPosition4);
                            // Progress comes from the untruncated coordinate passed through
                            // scaleForDensity and then truncated, unlike the fromUser branch,
                            // which uses the truncated raw coordinate.
                            xPositionSeekBar4.setProgress((int) companion.scaleForDensity(context, effectPosition4.getX()));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("xPositionSeekBar");
                            throw null;
                        }
                    }
                }
                EffectPosition effectPosition5 = effectTemplate.getEffectPosition();
                Intrinsics.checkNotNull(effectPosition5);
                if (effectPosition5.getY() != 0.0F) {
                    SeekBar yPositionSeekBar3 = tileEditor.yPositionSeekBar;
                    if (yPositionSeekBar3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("yPositionSeekBar");
                        throw null;
                    } else {
                        yPositionSeekBar3.setMax(((int) tileEditor.getAnimHeight()) * 3);
                        SeekBar yPositionSeekBar4 = tileEditor.yPositionSeekBar;
                        if (yPositionSeekBar4 != null) {
                            TileEditor.Companion companion2 = TileEditor.Companion;
                            Context context2 = tileEditor.context;
                            EffectPosition effectPosition6 = effectTemplate.getEffectPosition();
                            Intrinsics.checkNotNull(effectPosition6);
                            yPositionSeekBar4.setProgress((int) companion2.scaleForDensity(context2, effectPosition6.getY()));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("yPositionSeekBar");
                            throw null;
                        }
                    }
                }
            }
            // A scale of exactly 0 skips this block, so neither the max nor the scale is touched.
            if (scale != 0.0F) {
                float percent = scale * ((float) 100);
                SeekBar scaleSeekBar = tileEditor.scaleSeekBar;
                if (scaleSeekBar != null) {
                    scaleSeekBar.setMax(200);
                    // Converting to a percent and back yields about the original factor, e.g. 1.5
                    // becomes 150, then 1.5 again. The bar's progress is not set here, only its
                    // max.
                    tileEditor.applyScale(percent / ((float) 100));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scaleSeekBar");
                throw null;
            }
    }

}
