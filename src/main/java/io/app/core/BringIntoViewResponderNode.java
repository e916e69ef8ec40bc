/*
 * Answers bring-into-view requests by scrolling a ScrollableState until a child rectangle fits
 * inside this node's last measured size along one axis. onPlaced records this node's coordinates,
 * a callback modifier records the parent's coordinates, and onRemeasured stores the latest size.
 * computeChildRect throws until onRemeasured has run once. When a remeasure shrinks the node along
 * its axis and a previously visible child would need moving, onRemeasured launches a scroll job on
 * scope.
 */
package io.app.core;

public final class BringIntoViewResponderNode implements BringIntoViewResponder, OnRemeasuredModifier, OnPlacedModifier
{
  public final CoroutineScopeReceiver scope;
  public final Orientation orientation;
  public final ScrollableState scrollableState;
  public final boolean reverseDirection;
  public LayoutCoordinates layoutCoordinates;
  public LayoutCoordinates parentCoordinates;
  /**
   * Null until the first onRemeasured call. It is replaced on every remeasure, whether or not a
   * scroll was launched.
   */
  public PackedIntPair lastSize;
  /**
   * Chains this node, the parent-coordinates callback and the remeasure flow into one modifier.
   */
  public final Flow2 modifier;
  
  @Override
  public Object bringChildIntoView(Rect localRect, Continuation<? super UnitObject> continuation)
  {
    Rect rect = computeChildRect(localRect);
    Object result = scrollToRect(localRect, rect, continuation);
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A suspended scroll is passed straight up, so the caller resumes when scrolling finishes.
    if (result == singletons)
     return result;
    
    return UnitObject.instance;
  }
  
  @Override
  public Rect computeChildRect(Rect rect)
  {
    Intrinsics.checkNotNullParameter(rect, "localRect");
    PackedIntPair packedIntPair = lastSize;
    if (packedIntPair == null)
     throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
    long lastSize = packedIntPair.value;
    return calculateRectForParent(rect, lastSize);
  }
  
  public final Rect calculateRectForParent(Rect localRect, long size)
  {
    long containerSize = PackedSize.unpack(size);
    // Ordinal 0 adjusts top and bottom against the height, and ordinal 1 adjusts left and right
    // against the width. Any other ordinal throws.
    int orientationIndex = orientation.ordinal();
    Rect result;
    if (orientationIndex != 0)
    {
      if (orientationIndex != 1)
       throw new AppException2();
      float dx = computeScrollDelta(localRect.left, localRect.right, SizeUtils.width(containerSize));
      result = localRect.translate(dx, 0.0F);
    }
    else
    {
      float dy = computeScrollDelta(localRect.top, localRect.bottom, SizeUtils.height(containerSize));
      result = localRect.translate(0.0F, dy);
    }
    return result;
  }
  
  public final Object scrollToRect(Rect currentBounds, Rect targetBounds, Continuation<? super UnitObject> continuation)
  {
    int orientationIndex = orientation.ordinal();
    // Maps ordinal 1 to the horizontal case and ordinal 0 to the vertical case. Any other value
    // reaches the throwing default.
    int visible = (orientationIndex != 0) ? (orientationIndex == 1) ? 1 : 0 : 2;
    float deltaPixels;
    switch (visible)
    {
      case 1:
        float v1 = targetBounds.left;
        // The delta is the current edge minus the target edge. For example, current left 120 and
        // target left 20 give a scroll of 100 pixels.
        deltaPixels = currentBounds.left - v1;
        break;
        
      case 2:
        float v2 = targetBounds.top;
        deltaPixels = currentBounds.top - v2;
        break;
        
      default:
        throw new AppException2();
    }
    
    boolean reversedDirection = reverseDirection;
    // Reversed layouts scroll the opposite way, so the same delta is negated.
    if (reversedDirection)
     deltaPixels = -deltaPixels;
    
    Object scrolled = ScrollableDefaults.scrollBy(scrollableState, deltaPixels, null, continuation, 2);
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    if (scrolled == singletons)
     return scrolled;
    
    return UnitObject.instance;
  }
  
  @Override
  public void onPlaced(LayoutCoordinates coordinates)
  {
    layoutCoordinates = coordinates;
  }
  
  @Override
  public void onRemeasured(long size)
  {
    LayoutCoordinates layoutCoordinates = this.layoutCoordinates;
    PackedIntPair previousSize = lastSize;
    if (previousSize != null)
    {
      // Nothing happens on the first measure or when the size is unchanged. Either way, lastSize
      // is still updated at the end.
      boolean sizeChanged = !PackedIntPair.areEqual(previousSize.value, size);
      if (sizeChanged)
      {
        boolean attached;
        if (layoutCoordinates != null)
         attached = layoutCoordinates.isAttached();
        else
         attached = false;
        
        if (attached)
        {
          long prevSize = previousSize.value;
          // Horizontal compares widths (low halves) and vertical compares heights (high halves),
          // using the current coordinate size against the stored one.
          boolean sizeShrinking = orientation == Orientation.Horizontal
              ? PackedIntPair.getLow(layoutCoordinates.getSize()) < PackedIntPair.getLow(prevSize)
              : PackedIntPair.getHigh(layoutCoordinates.getSize()) < PackedIntPair.getHigh(prevSize);
          
          if (sizeShrinking)
          {
            LayoutCoordinates parentCoords = parentCoordinates;
            if (parentCoords != null)
            {
              Rect currentRect = layoutCoordinates.localBoundingBoxOf(parentCoords, false);
              if (currentRect != null)
              {
                MathDefaults.Companion companion = MathDefaults.Companion;
                // The old visible area spans from the origin to the previous size.
                Rect oldVisibleRect = ComposeLambdas2.rectOf(MathDefaults.zero, PackedSize.unpack(prevSize));
                Rect targetRect = calculateRectForParent(currentRect, layoutCoordinates.getSize());
                boolean wasVisible = oldVisibleRect.overlaps(currentRect);
                boolean targetChanged = Intrinsics.areEqual(targetRect, currentRect) ^ true;
                // A scroll is launched only if the child overlapped the old visible area and the
                // recomputed rectangle differs from where it is now.
                if (wasVisible && targetChanged)
                {
                  BuildersJVM.launch(scope, null, 0, new ScrollToRectJob(this, currentRect, targetRect, null), 3, null);
                }
              }
            }
          }
        }
      }
    }
    
    lastSize = new PackedIntPair(size);
  }
  
  public BringIntoViewResponderNode(CoroutineScopeReceiver coroutineScope, Orientation orientation, ScrollableState scrollableState, boolean reverseDirection)
  {
    Intrinsics.checkNotNullParameter(coroutineScope, "scope");
    Intrinsics.checkNotNullParameter(orientation, "orientation");
    Intrinsics.checkNotNullParameter(scrollableState, "scrollableState");
    scope = coroutineScope;
    this.orientation = orientation;
    this.scrollableState = scrollableState;
    this.reverseDirection = reverseDirection;
    ContinuationBlock<LayoutCoordinates, UnitObject> callback = new ParentCoordinatesCallback();
    ModifierKey<ContinuationBlock<LayoutCoordinates, UnitObject>> callbackKey = CallbackFlowKeys.KEY;
    boolean debugEnabled = DebugFlags.enabled;
    Flow2 baseModifier = ModifierFactory.create(this, EmptyFlowHandler.INSTANCE, new CallbackFlow(callback));
    Intrinsics.checkNotNullParameter(baseModifier, "<this>");
    modifier = ModifierFactory.create(baseModifier, EmptyFlowHandler.INSTANCE, new RemeasureFlow(this));
  }
  
  final class ParentCoordinatesCallback extends LambdaBase2 implements ContinuationBlock 
  {
    @Override
    public Object invoke(Object coordinates)
    {
      LayoutCoordinates coords = (LayoutCoordinates) coordinates;
      parentCoordinates = coords;
      return UnitObject.instance;
    }
    
    public ParentCoordinatesCallback()
    {
      super(1);
    }
  }
  
  public final float computeScrollDelta(float currentStart, float currentEnd, float requiredDeltaPixels)
  {
    // The third argument is the container extent. No shift is needed when the span already lies
    // within [0, extent] or covers it on both sides.
    boolean shiftForward = currentStart >= 0.0F && currentEnd <= requiredDeltaPixels;
    boolean shiftBackward = currentStart < 0.0f && currentEnd > requiredDeltaPixels;
    if (shiftForward)
     return 0.0F;
    
    if (shiftBackward)
     return 0.0F;
    
    float absCurrentStart = Math.abs(currentStart);
    float diffForward = currentEnd - requiredDeltaPixels;
    // Otherwise the smaller-magnitude correction wins. For example, start -20, end 50 and extent
    // 100 give |−20| < |50−100|, so the result is -20.
    if (absCurrentStart < Math.abs(diffForward))
     return currentStart;
    
    return diffForward;
  }
  
  @Override
  public Flow2 then(Flow2 other)
  {
    return ModifierChain.chain(this, other);
  }
  
  @Override
  public Object fold(Object initial, ComposeFunction2 operation)
  {
    return ModifierHelpers.foldIn(this, initial, operation);
  }
  
  @Override
  public boolean any(ContinuationBlock predicate)
  {
    return ModifierHelpers.any(this, predicate);
  }
}
