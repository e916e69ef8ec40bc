/*
 * Marks the given TreeNode active and then asks that node's coordinator, found through
 * ShimmerSupport, to request an update, returning the unit object.
 */
package io.app.core;

public final class ActivateAction extends LambdaBase implements ContinuationBlock {
  public static final ActivateAction INSTANCE = new ActivateAction();

  public ActivateAction() {
    super(1);
  }

  @Override
  public Object invoke(Object p0) {
    TreeNode node = (TreeNode) p0;
    Checks.checkNotNull(node, "it");

    node.active = true;
    ShimmerSupport.getNodeCoordinator(node).requestUpdate();
    return UnitObject.instance;
  }
}
