package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Writes one slot from its data source. The applier and tracker are null-checked but otherwise
 * unused.
 */
public final class SlotInvoker extends Lambda implements Function3 {
   public final SlotAnchor $slotKey;
   public final SlotValueSource $dataSource;

   @Override
   public Object invoke(Object applierArg, Object slotsArg, Object trackerArg) {
      NodeApplier applier = (NodeApplier) applierArg;
      SlotTable slots = (SlotTable) slotsArg;
      RememberTracker tracker = (RememberTracker) trackerArg;
      Intrinsics.checkNotNullParameter(applier, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(slots, "slots");
      Intrinsics.checkNotNullParameter(tracker, "<anonymous parameter 2>");
      // The value is fetched for the key inside the beginUpdate and endUpdate bracket.
      slots.beginUpdate();
      slots.set(this.$slotKey, this.$dataSource.valueFor(this.$slotKey));
      slots.endUpdate();
      return Unit.INSTANCE;
   }

   public SlotInvoker(SlotAnchor slotKey, SlotValueSource dataSource) {
      super(3);
      this.$slotKey = slotKey;
      this.$dataSource = dataSource;
   }
}
