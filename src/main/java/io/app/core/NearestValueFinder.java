/*
 * Takes a map keyed by floats, finds the keys nearest an anchor from below and from above, and
 * picks one of them. It then either runs a load block for that key's value or falls back to a
 * nearest-value load. The owner supplies the key for the target value, the anchor (upperBound), a
 * two-argument comparator, a tolerance and a predicate, and threshold biases the choice when two
 * candidates remain. Both follow-up paths are suspending calls on the owner, and emit returns
 * COROUTINE_SUSPENDED whenever either one suspends.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NearestValueFinder implements Emitter {
    public final NearestValueOwner<Object> owner;
    public final float threshold;

    public NearestValueFinder(NearestValueOwner<Object> owner, float threshold) {
        this.owner = owner;
        this.threshold = threshold;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Map<Float, Object> map = (Map<Float, Object>) obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        float target = MapHelper.getValue(map, this.owner.getKey()).floatValue();
        float anchor = ((Number) this.owner.upperBound.getValue()).floatValue();

        Iterable<Float> keys = map.keySet();
        Function2 comparator = (Function2) this.owner.comparator.getValue();
        float direction = this.threshold;
        float epsilon = ((Number) this.owner.tolerance.getValue()).floatValue();

        List<Float> belowList = new ArrayList();
        for (Float value : keys) {
            // The 0.001 slack lets a key just above the anchor count as below. With the matching
            // slack on the other side, a key within 0.001 of the anchor can be both below and
            // above, e.g. anchor 0.5 with key 0.5005.
            if (value.floatValue() <= anchor + 0.001) {
                belowList.add(value);
            }
        }
        Float below = ListUtil.maxFloat(belowList);

        List<Float> aboveList = new ArrayList();
        for (Float value : keys) {
            if (value.floatValue() >= anchor - 0.001) {
                aboveList.add(value);
            }
        }
        Float above = ListUtil.minFloat(aboveList);

        List<Float> nearest;
        // Candidates collapse to zero, one or two, and equal below and above keys count once.
        if (below == null) {
            nearest = above != null ? CollectionHelper.singletonList(above) : EmptyList.INSTANCE;
        } else if (above == null || Intrinsics.areEqual(below, above)) {
            nearest = CollectionHelper.singletonList(below);
        } else {
            nearest = CollectionHelper.listOfArray(new Float[]{below, above});
        }

        float result;
        int action = nearest.size();
        // With no candidates, result falls back to target, which is then looked up as a key
        // itself.
        if (action == 0) {
            result = target;
        } else if (action != 1) {
            float firstVal = nearest.get(0).floatValue();
            float secondVal = nearest.get(1).floatValue();
            boolean firstCloser;
            // With two candidates and target at or below the anchor, the lower key wins only if
            // threshold is under the tolerance and the anchor is below comparator(lower, upper).
            // Above the anchor, the lower key wins if threshold is at most -tolerance or the
            // anchor does not exceed comparator(upper, lower). Otherwise the upper key wins.
            if (target <= anchor) {
                firstCloser = !(direction >= epsilon) && anchor < ((Number) comparator.invoke(firstVal, secondVal)).floatValue();
                if (firstCloser) {
                    result = firstVal;
                } else {
                    result = secondVal;
                }
            } else {
                firstCloser = direction <= -epsilon || !(anchor > ((Number) comparator.invoke(secondVal, firstVal)).floatValue());
                if (firstCloser) {
                    result = firstVal;
                } else {
                    result = secondVal;
                }
            }
        } else {
            result = nearest.get(0).floatValue();
        }

        // The lookup needs an exact Float key. A result that is not a key, or a value the
        // predicate rejects, goes to loadNearest with the target and the owner's state.
        Object value = map.get(new Float(result));
        if (value == null || !(Boolean) this.owner.predicate.invoke(value)) {
            NearestValueOwner<Object> owner = this.owner;
            Object emitResult = owner.loadNearest(target, owner.state, continuation);
            if (emitResult == suspended) {
                return suspended;
            }
        } else {
            NearestValueOwner<Object> owner = this.owner;
            MutableValue<Float> offsetState = owner.state;
            Object runResult = owner.scope.runWith(new LoadValueBlock(value, owner, offsetState), continuation);
            // Any non-suspended result from runWith is replaced by the unit result, so only
            // suspension is passed back to the caller.
            if (runResult != suspended) {
                runResult = UnitResult.instance;
            }
            if (runResult == suspended) {
                return suspended;
            }
        }
        return UnitResult.instance;
    }
}
