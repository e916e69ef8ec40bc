package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
public final class InvalidateAction extends Lambda implements Function1 {
  public static final InvalidateAction INSTANCE = new InvalidateAction();

  public InvalidateAction() {
    super(1);
  }

  /**
   * Expects a non-null TreeNode, invalidates it and returns the unit value.
   */
  @Override
  public Object invoke(Object p0) {
    TreeNode node = (TreeNode) p0;
    Intrinsics.checkNotNull(node, "it");

    node.invalidate();

    return Unit.INSTANCE;
  }
}
