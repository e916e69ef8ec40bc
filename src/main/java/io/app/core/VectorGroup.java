/*
 * Group node in a vector drawing tree that holds ordered children, a transform built from
 * rotation, pivot, scale and position, and optional clip path nodes. draw rebuilds its cached 4x4
 * matrix only while dirtyMatrix is set, and its clip path only while dirtyNodes is set. It then
 * saves the canvas, applies the matrix and clip, draws each child in list order, and restores the
 * canvas and size. The invalidate listener is pushed down to every child, and removeChildren
 * detaches the listener from removed children before calling invalidate.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {

  /**
   * Children are drawn in list order, so later entries paint over earlier ones.
   */
  public final List<VectorNode> children = new ArrayList<>();

  /**
   * Rotation is in degrees; draw converts it to radians.
   */
  public float rotation;

  public float pivotX;

  public float pivotY;

  public float scaleX;

  public float scaleY;

  public float positionX;

  public float positionY;

  public PathParser clipGroup;

  public Painter clipPath;

  public List<? extends PathNode> nodes;

  /**
   * While false, draw keeps the cached clip path even if nodes was replaced, so changing nodes
   * only takes effect once this is set.
   */
  public boolean dirtyNodes;

  public float[] matrix;

  /**
   * While false, draw reuses matrix as it is, so changing any transform field only takes effect
   * once this is set.
   */
  public boolean dirtyMatrix;

  public Function0<UnitObject> invalidateListener;

  public String name;

  public VectorGroup() {
    super(null);
    int fillType = VectorDefaults.fillType;
    this.nodes = EmptyList.INSTANCE;
    this.dirtyNodes = true;
    this.name = "";
    // Scale starts at 1 and rotation, pivot and position at 0, so an untouched group draws
    // untransformed.
    this.scaleX = 1.0F;
    this.scaleY = 1.0F;
    this.dirtyMatrix = true;
  }

  @Override
  public void draw(DrawScope drawScope) {
    float[] matrix;
    if (this.dirtyMatrix) {
      matrix = this.matrix;
      if (matrix == null) {
        // The array is allocated on the first rebuild and reset in place on later ones.
        matrix = Matrices.create(null, 1);
        this.matrix = matrix;
      } else {
        Matrices.reset(matrix);
      }

      // Translate to the pivot, rotate, scale, then translate back.
      Matrices.translate(matrix, this.positionX + this.pivotX, this.positionY + this.pivotY, 0.0F, 4);
      // Example: rotation 90 gives cos 0 and sin 1, so entries 0 to 3 take the old entries 4 to 7
      // and entries 4 to 7 take the negated old entries 0 to 3.
      double radians = this.rotation * 3.141592653589793 / 180.0;
      float cos = (float) Math.cos(radians);
      float sin = (float) Math.sin(radians);
      // The old values are copied out first because each group of four is rewritten from the
      // other.
      float m0 = matrix[0];
      float m4 = matrix[4];
      float m1 = matrix[1];
      float m5 = matrix[5];
      float m2 = matrix[2];
      float m6 = matrix[6];
      float m3 = matrix[3];
      float m7 = matrix[7];
      matrix[0] = cos * m0 + sin * m4;
      matrix[1] = cos * m1 + sin * m5;
      matrix[2] = cos * m2 + sin * m6;
      matrix[3] = cos * m3 + sin * m7;
      matrix[4] = cos * m4 + -sin * m0;
      matrix[5] = cos * m5 + -sin * m1;
      matrix[6] = cos * m6 + -sin * m2;
      matrix[7] = cos * m7 + -sin * m3;
      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      // scaleX multiplies entries 0 to 3 and scaleY entries 4 to 7; entries 8 to 11 are multiplied
      // by 1, so the z part is unchanged.
      matrix[0] *= scaleX;
      matrix[1] *= scaleX;
      matrix[2] *= scaleX;
      matrix[3] *= scaleX;
      matrix[4] *= scaleY;
      matrix[5] *= scaleY;
      matrix[6] *= scaleY;
      matrix[7] *= scaleY;
      matrix[8] *= 1.0F;
      matrix[9] *= 1.0F;
      matrix[10] *= 1.0F;
      matrix[11] *= 1.0F;
      // Net effect: a point at the pivot maps to position plus pivot, so rotation and scale happen
      // around the pivot.
      Matrices.translate(matrix, -this.pivotX, -this.pivotY, 0.0F, 4);
      this.dirtyMatrix = false;
    }

    if (this.dirtyNodes) {
      // With no nodes no clip path is built, and draw skips clipping below too, so the group draws
      // unclipped.
      if (!this.nodes.isEmpty()) {
        PathParser clipGroup = this.clipGroup;
        if (clipGroup == null) {
          clipGroup = new PathParser();
          this.clipGroup = clipGroup;
        } else {
          // The parser and path objects are reused across rebuilds, with their old content cleared
          // first.
          clipGroup.nodes.clear();
        }

        Painter clipPath = this.clipPath;
        if (clipPath == null) {
          clipPath = PathFactory.create();
          this.clipPath = clipPath;
        } else {
          clipPath.reset();
        }

        List<? extends PathNode> nodes = this.nodes;
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        clipGroup.nodes.addAll(nodes);
        // The parser fills clipPath from the copied nodes.
        clipGroup.toPath(clipPath);
      }

      this.dirtyNodes = false;
    }

    DrawContext drawContext = drawScope.getDrawContext();
    long size = drawContext.getSize();
    drawContext.getCanvas().save();
    DrawTransform transform = drawContext.getTransform();
    matrix = this.matrix;
    // matrix is set on the first draw because dirtyMatrix starts true.
    if (matrix != null) {
      transform.transform(matrix);
    }

    Painter clipPath = this.clipPath;
    // Clipping uses the same empty-nodes test as the rebuild, so a stale path is not applied after
    // nodes become empty.
    if (!this.nodes.isEmpty()) {
      if (clipPath != null) {
        transform.clipPath(clipPath, 1);
      }
    }

    List<VectorNode> children = this.children;
    int count = children.size();
    for (int i = 0; i < count; i++) {
      children.get(i).draw(drawScope);
    }

    // restore pairs with the save above, so this group's matrix and clip do not carry over to
    // nodes drawn after it.
    drawContext.getCanvas().restore();
    drawContext.setSize(size);
  }

  @Override
  public void setInvalidateListener(Function0<UnitObject> invalidateListener) {
    // Each current child gets the same listener; children added later do not get it here.
    this.invalidateListener = invalidateListener;
    List<VectorNode> children = this.children;
    int count = children.size();
    for (int i = 0; i < count; i++) {
      children.get(i).setInvalidateListener(invalidateListener);
    }
  }

  /**
   * Removes up to count children at the same index, since each removal shifts the next child into
   * place. Example: index 1 and count 2 on [a, b, c, d] remove b, then c, leaving [a, d]. Steps
   * past the end of the list do nothing.
   */
  public final void removeChildren(int index, int count) {
    for (int i = 0; i < count; i++) {
      if (index < this.children.size()) {
        // The listener is cleared before removal so a detached child no longer holds this tree's
        // listener.
        this.children.get(index).setInvalidateListener(null);
        this.children.remove(index);
      }
    }
    // invalidate runs even when nothing was removed.
    this.invalidate();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("VGroup: ").append(this.name);
    List<VectorNode> children = this.children;
    int count = children.size();
    for (int i = 0; i < count; i++) {
      VectorNode child = children.get(i);
      // Each child's text goes on its own tab-prefixed line after the group name.
      sb.append("\t").append(child.toString()).append("\n");
    }

    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
    return result;
  }

  @Override
  public Function0<UnitObject> getInvalidateListener() {
    return this.invalidateListener;
  }

}
