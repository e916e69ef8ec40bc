/*
 * Draws a volume icon inside a Box, choosing the muted or unmuted vector from muted. Both branches
 * follow the same steps: look up the static icon cache, read the ambient content color as the
 * tint, size and center a modifier, then pass all four to ComposeInterop.Icon. Each branch opens
 * its own replaceable group, and the single endReplaceableGroup after the branch closes whichever
 * group was opened.
 */
package io.app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// Composable lambda drawing the volume icon: "Volume Off" while muted, "Volume Up" otherwise.
// Each vector is built on first use and cached.
public final class VolumeIconContent extends Lambda implements Function2 {
  /**
   * Read on every invoke that is not skipped. true selects the Volume Off branch and false the
   * Volume Up branch, and getValue().booleanValue() throws if the state holds null.
   */
  public final MutableState<Boolean> muted;

  public VolumeIconContent(MutableState<Boolean> muted, BoxScope ignored) {
    // super(2) declares the two invoke parameters, the composer and the changed flags. The
    // BoxScope argument is not stored, and alignment uses BoxScopeInstance instead.
    super(2);
    this.muted = muted;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Java binds & before ^, so this tests whether (changed & 0xb) == 2. The body is skipped only
    // then, and only if the composer also reports skipping. The skip path opens no group, so it
    // needs no endReplaceableGroup.
    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        ImageVector icon;
        long tint;
        Modifier modifier;
        String description;
        if (muted.getValue().booleanValue()) {
            // The two branches use distinct group keys, so their slot contents stay apart when
            // muted flips.
            composer.startReplaceableGroup(210109389);
            icon = VolumeOffIconCache.icon;
            // Null only until the first muted draw. The built vector is stored in a static field,
            // so later compositions and other instances reuse it.
            if (icon == null) {
                // The builder is named Rounded.VolumeOff and uses 24 for both size and viewport,
                // so the path coordinates below run from 0 to 24.
                ImageVector.Builder builder = (ImageVector.Builder) ComposeInterop.create("androidx.compose.ui.graphics.vector.ImageVector$Builder", "Rounded.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96, null);
                int fillType = VectorKt.getDefaultFillType();
                long black = Color2.Black;
                SolidColor fill = (SolidColor) ComposeInterop.create("androidx.compose.ui.graphics.SolidColor", black, null);
                // Four closed subpaths follow, each started by moveTo and ended by close: the
                // first from 3.63,3.63, then the ones starting at 19,12, at 10.29,5.71 and at
                // 16.5,12.
                PathBuilder path = new PathBuilder().moveTo(3.63F, 3.63F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineTo(7.29F, 8.7F);
                path.lineTo(7.0F, 9.0F);
                path.lineTo(4.0F, 9.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.lineToRelative(3.29F, 3.29F);
                path.curveToRelative(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
                path.verticalLineToRelative(-4.17F);
                path.lineToRelative(4.18F, 4.18F);
                path.curveToRelative(-0.49F, 0.37F, -1.02F, 0.68F, -1.6F, 0.91F);
                path.curveToRelative(-0.36F, 0.15F, -0.58F, 0.53F, -0.58F, 0.92F);
                path.curveToRelative(0.0F, 0.72F, 0.73F, 1.18F, 1.39F, 0.91F);
                path.curveToRelative(0.8F, -0.33F, 1.55F, -0.77F, 2.22F, -1.31F);
                path.lineToRelative(1.34F, 1.34F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(5.05F, 3.63F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
                path.close();
                path.moveTo(19.0F, 12.0F);
                path.curveToRelative(0.0F, 0.82F, -0.15F, 1.61F, -0.41F, 2.34F);
                path.lineToRelative(1.53F, 1.53F);
                path.curveToRelative(0.56F, -1.17F, 0.88F, -2.48F, 0.88F, -3.87F);
                path.curveToRelative(0.0F, -3.83F, -2.4F, -7.11F, -5.78F, -8.4F);
                path.curveToRelative(-0.59F, -0.23F, -1.22F, 0.23F, -1.22F, 0.86F);
                path.verticalLineToRelative(0.19F);
                path.curveToRelative(0.0F, 0.38F, 0.25F, 0.71F, 0.61F, 0.85F);
                path.curveTo(17.18F, 6.54F, 19.0F, 9.06F, 19.0F, 12.0F);
                path.close();
                path.moveTo(10.29F, 5.71F);
                path.lineToRelative(-0.17F, 0.17F);
                path.lineTo(12.0F, 7.76F);
                path.lineTo(12.0F, 6.41F);
                path.curveToRelative(0.0F, -0.89F, -1.08F, -1.33F, -1.71F, -0.7F);
                path.close();
                path.moveTo(16.5F, 12.0F);
                path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.verticalLineToRelative(1.79F);
                path.lineToRelative(2.48F, 2.48F);
                path.curveToRelative(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
                path.close();
                // Adds the whole node list as a single path filled with the solid color above.
                // build() comes after this, so every subpath must already be in the list.
                ComposeInterop.call("androidx.compose.ui.graphics.vector.ImageVector$Builder", "addPath-oIyEayM$default", builder, (List) path.getNodes(), 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F,
                        0.0F, 14336, null);
                icon = builder.build();
                VolumeOffIconCache.icon = icon;
            }
            // The tint is the current LocalContentColor unboxed to its packed long, so the icon
            // takes its color from the surrounding content.
            tint = (Long) ComposeInterop.callOn(composer.consume(ContentColorKt.getLocalContentColor()), "unbox-impl");
            Modifier.Companion base = Modifier.Companion;
            float size = 24;
            // Setting height and then width to 24 gives a fixed 24 by 24 area, which align then
            // centers inside the parent Box.
            Modifier sized = SizeModifiers.width(SizeModifiers.height(base, size), size);
            Alignment alignment = Alignment.Companion.getCenter();
            modifier = BoxScopeInstance.INSTANCE.align(sized, alignment);
            description = "Volume Off";
        } else {
            composer.startReplaceableGroup(210109947);
            icon = VolumeUpIconCache.icon;
            // Same cache steps as the muted branch, but with its own static field, so the two
            // vectors never overwrite each other.
            if (icon == null) {
                ImageVector.Builder builder = (ImageVector.Builder) ComposeInterop.create("androidx.compose.ui.graphics.vector.ImageVector$Builder", "Rounded.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96, null);
                int fillType = VectorKt.getDefaultFillType();
                long black = Color2.Black;
                SolidColor fill = (SolidColor) ComposeInterop.create("androidx.compose.ui.graphics.SolidColor", black, null);
                // Three closed subpaths: the speaker from 3,10, the inner wave from 16.5,12 and
                // the outer wave from 14,4.45. reflectiveCurveToRelative mirrors the previous
                // control point so each wave joins smoothly.
                PathBuilder path = new PathBuilder();
                path.moveTo(3.0F, 10.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.lineToRelative(3.29F, 3.29F);
                path.curveToRelative(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
                path.lineTo(12.0F, 6.41F);
                path.curveToRelative(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                path.lineTo(7.0F, 9.0F);
                path.lineTo(4.0F, 9.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                path.moveTo(16.5F, 12.0F);
                path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.verticalLineToRelative(8.05F);
                path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.close();
                path.moveTo(14.0F, 4.45F);
                path.verticalLineToRelative(0.2F);
                path.curveToRelative(0.0F, 0.38F, 0.25F, 0.71F, 0.6F, 0.85F);
                path.curveTo(17.18F, 6.53F, 19.0F, 9.06F, 19.0F, 12.0F);
                path.reflectiveCurveToRelative(-1.82F, 5.47F, -4.4F, 6.5F);
                path.curveToRelative(-0.36F, 0.14F, -0.6F, 0.47F, -0.6F, 0.85F);
                path.verticalLineToRelative(0.2F);
                path.curveToRelative(0.0F, 0.63F, 0.63F, 1.07F, 1.21F, 0.85F);
                path.curveTo(18.6F, 19.11F, 21.0F, 15.84F, 21.0F, 12.0F);
                path.reflectiveCurveToRelative(-2.4F, -7.11F, -5.79F, -8.4F);
                path.curveToRelative(-0.58F, -0.23F, -1.21F, 0.22F, -1.21F, 0.85F);
                path.close();
                ComposeInterop.call("androidx.compose.ui.graphics.vector.ImageVector$Builder", "addPath-oIyEayM$default", builder, (List) path.getNodes(), 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F,
                        0.0F, 14336, null);
                icon = builder.build();
                VolumeUpIconCache.icon = icon;
            }
            tint = (Long) ComposeInterop.callOn(composer.consume(ContentColorKt.getLocalContentColor()), "unbox-impl");
            Modifier.Companion base = Modifier.Companion;
            float size = 24;
            Modifier sized = SizeModifiers.width(SizeModifiers.height(base, size), size);
            Alignment alignment = Alignment.Companion.getCenter();
            modifier = BoxScopeInstance.INSTANCE.align(sized, alignment);
            description = "Volume Up";
        }
        // Draws the chosen vector with its matching description, which is set in the same branch
        // as the icon, so the two change together.
        ComposeInterop.Icon(icon, description, modifier, tint, composer, 48, 0);
        // Closes whichever group the branch opened. Moving this call into one branch would leave
        // the other branch's group open.
        composer.endReplaceableGroup();
    }
    // Every path through invoke, skipped or drawn, returns this same shared instance.
    return UnitObject.instance;
  }
}
