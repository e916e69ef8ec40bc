/*
 * Serves lazy list items from an ItemSlots value read through the Lazy. Counts, keys, the
 * key-to-index map and per-item content all come from its interval list. getItem and getKey find
 * the interval that holds a global index and call that interval's function with the index local to
 * it. renderItem is a restartable composable group that skips when neither argument changed and
 * registers itself to run again on recomposition. Each provider creates one SaveableStateHolder
 * and passes it to every render.
 */
package io.app.core;

import java.util.List;
import java.util.Map;

public final class LazyItemProvider implements ItemProvider {
    public final SaveableStateHolder stateHolder;
    public final Lazy<ItemSlots> slots;

    @Override
    public List<Integer> getIndexes() {
        return this.slots.getValue().indexes;
    }

    @Override
    public void renderItem(final int index, Composer composer, int n) {
        Composer composer3 = composer.startRestartGroup(1704733014);
        int n2 = n;
        // Bits 0xe track the index and bits 0x70 track this. When the caller left them clear, the
        // composer's change check fills them in: 4 (changed) or 2 (same) for the index, and 32 or
        // 16 for this.
        if ((n & 0xe) == 0) {
            n2 = n | ((composer3.changed(index)) ? 4 : 2);
        }
        if ((n & 0x70) == 0) {
            n2 |= (composer3.changed(this) ? 32 : 16);
        }
        // 18 is 2|16, meaning both arguments are unchanged and no other masked bit is set. In that
        // case the group is skipped, if the composer allows it.
        if ((n2 & 0x5B) == 18 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            // Shifting left by 3 moves the index bits into the callee's 0x70 slot. Example: n2 =
            // 0x12 gives 0x90, and 0x90 & 0x70 = 0x10.
            this.slots.getValue().render(this.stateHolder, index, composer3, (n2 << 3 & 0x70) | 0x200);
        }
        final RecomposeScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // Renders the same item again when the scope is recomposed
            final class RenderAgain extends LambdaBase implements ComposeFunction2
            {
                @Override
                public Object invoke(Object o, Object flags) {
                    Composer restartComposer = (Composer) o;
                    ((Number) flags).intValue();
                    // Setting bit 1 makes the 0x5B test fail, so the rerun always renders instead
                    // of skipping.
                    LazyItemProvider.this.renderItem(index, restartComposer, n | 1);
                    return UnitObject.instance;
                }

                public RenderAgain() {
                    super(2);
                }
            }
            final RenderAgain renderAgain = new RenderAgain();
            endRestartGroup.updateScope(renderAgain);
        }
    }

    @Override
    public SaveableStateHolder getSaveableStateHolder() {
        return this.stateHolder;
    }

    @Override
    public Object getItem(int index) {
        ItemSlots itemSlots = this.slots.getValue();
        IntervalList<LazyItemData> intervalList = itemSlots.intervals;
        IntervalList.Interval<LazyItemData> interval = intervalList.get(index);
        // Example: an interval that starts at 10 maps global index 13 to local index 3.
        int n2 = index - interval.startIndex;
        LazyItemData lazyItemData = interval.value;
        Function1<Integer, Object> intervalContent2 = lazyItemData.content;
        Object invoke = intervalContent2.invoke(n2);
        return invoke;
    }

    @Override
    public Map<Object, Integer> getKeyToIndex() {
        return this.slots.getValue().keyToIndex;
    }

    @Override
    public int getItemCount() {
        return this.slots.getValue().intervals.size();
    }

    @Override
    public Object getKey(int n) {
        ItemSlots itemSlots = this.slots.getValue();
        IntervalList<LazyItemData> intervalList = itemSlots.intervals;
        IntervalList.Interval<LazyItemData> interval = intervalList.get(n);
        int n2 = n - interval.startIndex;
        LazyItemData itemData = interval.value;
        Function1<Integer, Object> function1 = itemData.key;
        Object key;
        if (function1 != null)
        {
            key = function1.invoke(n2);
        }
        else
        {
            key = null;
        }
        // When there is no key function, or it returns null, the global index is wrapped as the
        // key.
        if (key == null)
        {
            key = new IndexKey(n);
        }
        return key;
    }

    public LazyItemProvider(final Lazy<ItemSlots> slots) {
        this.slots = slots;
        this.stateHolder = new SaveableStateHolder();
    }

}
