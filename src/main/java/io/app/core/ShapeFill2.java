/*
 * Holds a shape fill's settings: fill rule, colour, opacity, start and end points, name, index and
 * hidden flag. It also acts as a factory that builds ShapeFillContent nodes bound to a drawable
 * and a layer, passing itself to each node as its model.
 */
package io.app.core;

import android.graphics.Path;

public class ShapeFill2 implements ResponseFactory {
  public final Path.FillType fillType;
  public final ColorValue color;
  public final OpacityValue opacity;
  public final int index;
  public final PointValue startValue;
  public final PointValue endValue;
  public final String name;
  public final boolean hidden;

  public ShapeFill2(
      String name,
      int index,
      Path.FillType fillType,
      ColorValue color,
      OpacityValue opacity,
      PointValue startValue,
      PointValue endValue,
      FloatValue trimStart,
      FloatValue trimEnd,
      boolean hidden) {
    this.index = index;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.startValue = startValue;
    this.endValue = endValue;
    this.name = name;
    this.hidden = hidden;
  }

  /**
   * Each call creates a new content node. All of those nodes share this same instance by
   * reference, so the fields stay final.
   */
  @Override public ShapeNode create(RenderHost drawable, LayerNode layer) {
    return new ShapeFillContent(drawable, layer, this);
  }
}
