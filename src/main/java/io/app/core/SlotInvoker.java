/*
 * Writes one slot value: when invoked with an applier, a slot table and a tracker, it sets
 * $slotKey to the value $dataSource returns for that key, between beginUpdate and endUpdate.
 */
package io.app.core;

public final class SlotInvoker extends LambdaBase implements SuspendFunction3 {
   public final SlotAnchor $slotKey;
   public final SlotValueSource $dataSource;

   @Override
   public Object invoke(Object applierArg, Object slotsArg, Object trackerArg) {
      NodeApplier applier = (NodeApplier) applierArg;
      SlotTable slots = (SlotTable) slotsArg;
      RememberTracker tracker = (RememberTracker) trackerArg;
      // All three arguments must be non-null, though only the slot table is used.
      NullChecks.checkNotNullParameter(applier, "<anonymous parameter 0>");
      NullChecks.checkNotNullParameter(slots, "slots");
      NullChecks.checkNotNullParameter(tracker, "<anonymous parameter 2>");
      slots.beginUpdate();
      slots.set(this.$slotKey, this.$dataSource.valueFor(this.$slotKey));
      slots.endUpdate();
      return UnitObject.instance;
   }

   public SlotInvoker(SlotAnchor slotKey, SlotValueSource dataSource) {
      super(3);
      this.$slotKey = slotKey;
      this.$dataSource = dataSource;
   }
}
