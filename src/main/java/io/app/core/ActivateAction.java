package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
public final class ActivateAction extends Lambda implements Function1 {
  public static final ActivateAction INSTANCE = new ActivateAction();

  public ActivateAction() {
    super(1);
  }

  @Override
  public Object invoke(Object p0) {
    TreeNode node = (TreeNode) p0;
    Intrinsics.checkNotNull(node, "it");

    // The flag is set before the coordinator is asked to update, so the update sees an active
    // node.
    node.active = true;
    ShimmerSupport.getNodeCoordinator(node).requestUpdate();
    return Unit.INSTANCE;
  }
}
