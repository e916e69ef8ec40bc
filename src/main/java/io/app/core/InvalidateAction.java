/*
 * Casts its single argument to a TreeNode, rejects null, calls invalidate on it and returns the
 * unit object.
 */
package io.app.core;

public final class InvalidateAction extends LambdaBase implements ContinuationBlock {
  public static final InvalidateAction INSTANCE = new InvalidateAction();

  public InvalidateAction() {
    super(1);
  }

  @Override
  public Object invoke(Object p0) {
    TreeNode node = (TreeNode) p0;
    Checks.checkNotNull(node, "it");

    node.invalidate();

    return UnitObject.instance;
  }
}
