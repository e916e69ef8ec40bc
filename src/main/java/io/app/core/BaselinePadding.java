/*
 * Builds Compose-style baseline padding modifiers. The same class also serves as a minimal
 * implementation of several callback interfaces: a pass-through codec for JSONObject, a factory
 * for concurrent sorted maps, and a consumer that releases what it receives. paddingFromBaseline
 * chains up to two paddingFrom modifiers, one for each baseline.
 */
package io.app.core;

import com.evnovik.typography.R;

import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONObject;

public class BaselinePadding implements JsonCodec, ValueFactory, ValueConsumer, TaskCallback {
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop};
    public static final TaskCallback DEFAULT_CALLBACK = new BaselinePadding();
    public static final IndexedOption DEFAULT_OPTION = new IndexedOption(1);

    public BaselinePadding() {}

    /**
     * Bits 2 and 4 of defaults mark before and after as omitted. An omitted side becomes NaN, and
     * AlignmentLineOffset receives that NaN as the value for that side.
     */
    public static Flow2 paddingFrom(Flow2 modifier, AlignmentLine alignmentLine, float before, float after, int defaults) {
        float resolvedBefore = (defaults & 2) != 0 ? Float.NaN : before;
        float resolvedAfter = (defaults & 4) != 0 ? Float.NaN : after;
        Intrinsics.checkNotNullParameter(alignmentLine, "alignmentLine");
        return modifier.then(new AlignmentLineOffset(alignmentLine, resolvedBefore, resolvedAfter, EmptyFlowHandler.INSTANCE, null));
    }

    /**
     * Example: with top 24 and bottom 8, the result is modifier, then a LAST_BASELINE offset of
     * (NaN, 8), then a FIRST_BASELINE offset of (24, NaN). A side that DpCompare.same reports
     * equal to NaN contributes Flow2.Companion.Default instead of an offset.
     */
    public static final Flow2 paddingFromBaseline(Flow2 modifier, float top, float bottom) {
        Flow2 bottomModifier;
        if (!DpCompare.same(bottom, Float.NaN)) {
            bottomModifier = paddingFrom(Flow2.Companion.Default, AlignmentLines.LAST_BASELINE, 0.0F, bottom, 2);
        } else {
            bottomModifier = Flow2.Companion.Default;
        }
        Intrinsics.checkNotNullParameter(bottomModifier, "other");
        return modifier.then(bottomModifier.then(!DpCompare.same(top, Float.NaN) ? paddingFrom(Flow2.Companion.Default, AlignmentLines.FIRST_BASELINE, top, 0.0F, 4) : Flow2.Companion.Default));
    }

    public BaselinePadding(ComponentOwner owner) {}

    /**
     * Works as an identity codec: toJson casts and fromJson returns its argument unchanged, so
     * input that is not a JSONObject fails with ClassCastException.
     */
    @Override
    public JSONObject toJson(Object o) {
        return (JSONObject) o;
    }

    /**
     * Releases any Releasable passed in; any other type throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((Releasable) o).release();
    }

    /**
     * Each call returns a new, empty, thread-safe map that keeps its keys in sorted order.
     */
    @Override
    public Object create() {
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public Object fromJson(JSONObject object) {
        return object;
    }
}
