/*
 * Casts its single argument to a TreeNode, rejects null, calls deactivate on it and returns the
 * unit object.
 */
package io.app.core;

public final class DeactivateAction extends LambdaBase implements ContinuationBlock {
  public static final DeactivateAction INSTANCE = new DeactivateAction();

  public DeactivateAction() {
    super(1);
  }

  @Override
  public Object invoke(Object p0) {
    TreeNode node = (TreeNode) p0;
    Checks.checkNotNull(node, "it");

    node.deactivate();
    return UnitObject.instance;
  }
}
