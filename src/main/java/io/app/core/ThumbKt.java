/*
 * Computes a thumb offset from the packed slider size. The slider width and height go through
 * UiHelpers.hypot and MathDefaults.sqrt and are then halved. When thumb is true, ThumbSize (10)
 * converted by configC.toPx is added.
 */
package io.app.core;

public final class ThumbKt
{
  public static final float ThumbSize = 10;
  
  public static final float calculateThumbOffset(ConfigC configC, boolean thumb, long sliderSize)
  {
    float s = SizeUtils.width(sliderSize);
    float b = SizeUtils.height(sliderSize);
    
    float strokeProgression = MathDefaults.sqrt(UiHelpers.hypot(s, b)) / 2.0F;
    if (thumb)
    strokeProgression = configC.toPx(ThumbSize) + strokeProgression;
    return strokeProgression;
  }
}
