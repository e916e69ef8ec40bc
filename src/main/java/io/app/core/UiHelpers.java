/*
 * Static helpers for a Compose-style UI layer. Modifier builders add elements with then, and
 * Composer helpers open paired groups and keep an effect holder that is replaced when one or two
 * keys change. Pack functions put two floats into one long, and LayerState predicates test the
 * visible, hidden and clip flags and the position against a container. The $default methods fill
 * in the arguments picked by a bitmask and then call their full forms. Event persistence reads,
 * updates and rewrites a disk store under the class lock, and the class also acts as a
 * ResultProvider and a StreamConverter.
 */
package io.app.core;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UiHelpers implements ResultProvider, StreamConverter {

    public static final SharedBuilder sharedBuilder = new SharedBuilder();
    /**
     * instance and INSTANCE are two separate UiHelpers objects, each created when the class loads.
     */
    public static final ResultProvider instance = new UiHelpers();
    public static final io.app.core.UiHelpers INSTANCE = new io.app.core.UiHelpers();
    public static final ObjectPool pool = new ObjectPool(2);

    /**
     * Appends a BackgroundElement that has a solid color and no brush after any existing elements;
     * shape must not be null.
     */
    public static final Modifier2 background(Modifier2 $this$background, long color, ShapeProvider shape) {
        Intrinsics.checkNotNullParameter($this$background, "$this$background");
        Intrinsics.checkNotNullParameter(shape, "shape");
        ComposeColor backgroundColor = new ComposeColor(color);
        return $this$background.then(new BackgroundElement(backgroundColor, null, 0.0f, shape, EmptyFlowHandler.INSTANCE, 6));
    }

    // Packs both floats into one long: x in the high 32 bits, y in the low 32 bits.
    public static final long packOffset(float x, float y) {
        // The mask stops a negative float's bits from sign-extending into the high half. For
        // example, y = -1.0f has bits 0xBF800000, which widened as an int would set all 32 upper
        // bits and wipe out x.
        long high = (Float.floatToIntBits(x) & 0xFFFFFFFFL) << 32;
        long low = Float.floatToIntBits(y) & 0xFFFFFFFFL;
        DpOffset.Companion companion = DpOffset.Companion;
        return high | low;
    }

    /**
     * Builds the same SynchronizedLazy that lazyWithMode returns for mode 1.
     */
    public static final ValueHolder4 lazyValue(Lambda0 initializer) {
        return new SynchronizedLazy<>(initializer, null, 2);
    }

    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }

    /**
     * Owners that supply default creation extras return those. Every other owner gets the shared
     * EmptyExtras, so the result is never null.
     */
    public static final TypedMap getViewModelCreationExtras(ViewModelStoreOwner $this$viewModelCreationExtras) {
        TypedMap typedMap;
        if ($this$viewModelCreationExtras instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            typedMap = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) $this$viewModelCreationExtras).getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(typedMap, "{\n        owner.defaultV\u2026ModelCreationExtras\n    }");
        } else {
            typedMap = TypedMap.EmptyExtras.INSTANCE;
        }
        return typedMap;
    }

    public static final void drawItems(TextPainterItems $this$drawItems, Canvas canvas, Brush brush, float alpha, PaintParams shadow, DrawInfo decoration) {
        List<TextItem> list = $this$drawItems.items;
        int size = list.size();
        // Each paragraph is drawn at the current origin, then the canvas moves down by its height,
        // so items stack top to bottom. The canvas is restored after the loop.
        canvas.save();
        for (int index = 0; index < size; index++) {
            TextItem item = list.get(index);
            ParagraphPainter.paint$default(item.paragraph, canvas, brush, alpha, shadow, decoration, null, 32, null);
            // Each step moves the canvas down by that paragraph's height. For example, heights 20
            // and 30 draw the second paragraph at y = 20 and leave the origin at 50 until restore.
            canvas.translate(0.0f, item.paragraph.getHeight());
        }
        canvas.restore();
    }

    /**
     * Throws IllegalStateException when the composer has no current scope. Otherwise it marks the
     * scope as used with recordUsed and returns it.
     */
    public static final RecomposeScope requireRecomposeScope(Composer $this$requireRecomposeScope, int $changed) {
        RecomposeScope currentRecomposeScope = $this$requireRecomposeScope.currentRecomposeScope();
        if (currentRecomposeScope == null) {
            throw new IllegalStateException("no recompose scope found".toString());
        }
        $this$requireRecomposeScope.recordUsed(currentRecomposeScope);
        return currentRecomposeScope;
    }

    // Packs both floats into one long: width in the high 32 bits, height in the low 32 bits.
    public static final long packDimensions(float width, float height) {
        // Uses the same layout and masking as packOffset, with width in the high half and height
        // in the low half.
        long high = (Float.floatToIntBits(width) & 0xFFFFFFFFL) << 32;
        long low = Float.floatToIntBits(height) & 0xFFFFFFFFL;
        PackedSize.Companion companion = PackedSize.Companion;
        return high | low;
    }

    public static final FontFamilies.Resolver createFontFamilyResolver(Context context) {
        PlatformFontLoader fontLoader = new PlatformFontLoader(context);
        // Configuration.fontWeightAdjustment exists only from API 31, so older devices use an
        // adjustment of 0.
        int fontWeightAdjustment = Build.VERSION.SDK_INT >= 31 ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        FontWeightInterceptor interceptor = new FontWeightInterceptor(fontWeightAdjustment);
        return new FontResolver(fontLoader, interceptor, null, null, null, 28);
    }

    public static boolean isEndTagNamed(XmlPullParser $this$isEndTagNamed, String name) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG. The name is compared only after the type matches,
        // because && short-circuits.
        return $this$isEndTagNamed.getEventType() == 3 && $this$isEndTagNamed.getName().equals(name);
    }

    public static boolean isStartTagNamed(XmlPullParser $this$isStartTagNamed, String name) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG; the name is checked the same way as in
        // isEndTagNamed.
        return $this$isStartTagNamed.getEventType() == 2 && $this$isStartTagNamed.getName().equals(name);
    }

    public static final boolean isClippedAndVisible(LayerState $this$isClippedAndVisible) {
        Intrinsics.checkNotNullParameter($this$isClippedAndVisible, "<this>");
        // Checks only the visible and hidden flags; isClipped() is not consulted here.
        return $this$isClippedAndVisible.visible && !$this$isClippedAndVisible.hidden;
    }

    public static final boolean isNotEmptyInBounds(LayerState $this$isNotEmptyInBounds) {
        Intrinsics.checkNotNullParameter($this$isNotEmptyInBounds, "<this>");
        // With true, clampedOffset always returns offset plus scrollOffset, so the result is false
        // only when that sum equals Offsets.Unspecified.
        long offset = clampedOffset($this$isNotEmptyInBounds, true);
        Offsets.Companion companion = Offsets.Companion;
        return !Offsets.areEqual(offset, Offsets.Unspecified);
    }

    public static final boolean isOutOfBounds(LayerState $this$isOutOfBounds, long containerSize) {
        long offset = $this$isOutOfBounds.offset;
        float offsetX = Offsets.getX(offset);
        float offsetY = Offsets.getY(offset);
        int width = PackedIntPair.getHigh(containerSize);
        int height = PackedIntPair.getLow(containerSize);
        // containerSize holds the width in its high half and the height in its low half, and the
        // edges count as inside. For example, in a 100 by 50 container (100, 50) is in bounds and
        // (100.5, 0) is out.
        return offsetX < 0.0f || offsetX > width || offsetY < 0.0f || offsetY > height;
    }

    public static final boolean isClipOnly(LayerState $this$isClipOnly) {
        Intrinsics.checkNotNullParameter($this$isClipOnly, "<this>");
        // True only when visible is false and hidden is true.
        return !$this$isClipOnly.visible && $this$isClipOnly.hidden;
    }

    public static final boolean isHiddenAndClipped(LayerState $this$isHiddenAndClipped) {
        Intrinsics.checkNotNullParameter($this$isHiddenAndClipped, "<this>");
        // Same test as isClipOnly, but it also needs isClipped() to be false.
        return !$this$isHiddenAndClipped.isClipped() && !$this$isHiddenAndClipped.visible && $this$isHiddenAndClipped.hidden;
    }

    public static final boolean isOutsideBounds(LayerState $this$isOutOfBounds, long containerSize, long cornerRadius) {
        Intrinsics.checkNotNullParameter($this$isOutOfBounds, "$this$isOutOfBounds");
        // Without bit 1 in clipMode, the plain container test of isOutOfBounds applies.
        if (!FfmpegTasks.hasFlag($this$isOutOfBounds.clipMode, 1)) {
            return isOutOfBounds($this$isOutOfBounds, containerSize);
        }
        long offset = $this$isOutOfBounds.offset;
        float offsetX = Offsets.getX(offset);
        float offsetY = Offsets.getY(offset);
        // With the bit set, the bounds grow by the corner radius on every side. For example, a
        // width of 100 with a radius x of 10 accepts x from -10 to 110.
        float minX = -CornerRadius.getX(cornerRadius);
        float high = PackedIntPair.getHigh(containerSize);
        float maxX = CornerRadius.getX(cornerRadius) + high;
        float minY = -CornerRadius.getY(cornerRadius);
        float low = PackedIntPair.getLow(containerSize);
        float maxY = CornerRadius.getY(cornerRadius) + low;
        return offsetX < minX || offsetX > maxX || offsetY < minY || offsetY > maxY;
    }

    public static final boolean isVisibleAndNotClipped(LayerState $this$isVisibleAndNotClipped) {
        Intrinsics.checkNotNullParameter($this$isVisibleAndNotClipped, "<this>");
        // Needs all three: not clipped, visible and not hidden.
        return !$this$isVisibleAndNotClipped.isClipped() && $this$isVisibleAndNotClipped.visible && !$this$isVisibleAndNotClipped.hidden;
    }

    public static final boolean isSizeFinite(long j) {
        float offsetX = Offsets.getX(j);
        boolean z = true;
        // The y half is read only after x is finite; the result is true only when neither half is
        // infinite or NaN.
        boolean z2 = !Float.isInfinite(offsetX) && !Float.isNaN(offsetX);
        if (z2) {
            float offsetY = Offsets.getY(j);
            if (Float.isInfinite(offsetY) || Float.isNaN(offsetY)) {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    public static final long clampedOffset(LayerState layerState, boolean z) {
        long plus = Offsets.plus(layerState.offset, layerState.scrollOffset);
        // Returns offset plus scrollOffset. When z is false and the layer is clipped, it returns
        // Offsets.Unspecified instead.
        return (z || !layerState.isClipped()) ? plus : Offsets.Unspecified;
    }

    public static final Modifier2 graphicsLayer(Modifier2 $this$graphicsLayer, float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, ShapeProvider shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        Intrinsics.checkNotNullParameter(shape, "shape");
        // Appends one GraphicsLayerElement that carries every argument in order; shape must not be
        // null.
        return $this$graphicsLayer.then(new GraphicsLayerElement(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ, cameraDistance, transformOrigin, shape, clip, null, ambientShadowColor, spotShadowColor, EmptyFlowHandler.INSTANCE, null));
    }

    public static Modifier2 background$default(Modifier2 modifier2, long j, ShapeProvider shapeProvider, int mask) {
        // Mask bit 2 replaces the shape with RectangleShape; the color is always used as given.
        return UiHelpers.background(modifier2, j, (mask & 2) != 0 ? RectangleShape.INSTANCE : shapeProvider);
    }

    public static Modifier2 shadow$default(Modifier2 modifier2, Brush brush, ShapeProvider shapeProvider, float f, int mask) {
        // Builds a BackgroundElement from the brush with no color. Bit 2 picks RectangleShape and
        // bit 4 sets alpha to 1.
        ShapeProvider shape = (mask & 2) != 0 ? RectangleShape.INSTANCE : shapeProvider;
        float alpha = (mask & 4) != 0 ? 1.0f : f;
        Intrinsics.checkNotNullParameter(modifier2, "<this>");
        Intrinsics.checkNotNullParameter(shape, "shape");
        return modifier2.then(new BackgroundElement(null, brush, alpha, shape, EmptyFlowHandler.INSTANCE, 1));
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public static Modifier2 graphicsLayer$default(Modifier2 modifier2, float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, ShapeProvider shapeProvider, boolean clip, long ambientShadowColor, long spotShadowColor, int mask) {
        // For example, mask 0x5 resets scaleX and alpha to 1 and keeps every other argument as
        // passed.
        if ((mask & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 2) != 0) {
            scaleY = 1.0f;
        }
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 8) != 0) {
            translationX = 0.0f;
        }
        if ((mask & 0x10) != 0) {
            translationY = 0.0f;
        }
        if ((mask & 0x20) != 0) {
            shadowElevation = 0.0f;
        }
        if ((mask & 0x40) != 0) {
            rotationX = 0.0f;
        }
        if ((mask & 0x80) != 0) {
            rotationY = 0.0f;
        }
        if ((mask & 0x100) != 0) {
            rotationZ = 0.0f;
        }
        if ((mask & 0x200) != 0) {
            cameraDistance = 8.0f;
        }
        if ((mask & 0x400) != 0) {
            transformOrigin = TransformOrigin.Center;
        }
        // Bit 0x2000 selects no argument here; the ambient and spot shadow colors use 0x4000 and
        // 0x8000.
        return graphicsLayer(modifier2, scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ, cameraDistance, transformOrigin,
                (mask & 0x800) != 0 ? RectangleShape.INSTANCE : shapeProvider,
                (mask & 0x1000) != 0 ? false : clip,
                (mask & 0x4000) != 0 ? GraphicsLayerScopeKt.DefaultShadowColor : ambientShadowColor,
                (mask & 0x8000) != 0 ? GraphicsLayerScopeKt.DefaultShadowColor : spotShadowColor);
    }

    public static final TaskScope createCompositionScope(TaskContext context, Composer composer) {
        TaskJob.Key jobKey = TaskJob.Key.INSTANCE;
        ((EmptyTaskContext) context).get(jobKey);
        // The scope is built from the composer's apply context, then a ChildJob whose parent is
        // that context's job, then the given context, joined in that order.
        TaskContext applyContext = composer.applyContext();
        TaskJob parentJob = applyContext.get(jobKey);
        return TaskScopes.create(applyContext.plus(new ChildJob(parentJob)).plus(context));
    }

    @Override
    public Object provide() {
        // Reads the current registry entry at each call, so the value can differ from one call to
        // the next.
        return ProviderRegistry.INSTANCE.current().value();
    }

    @Override
    public Object convert(JSONObject object) {
        // Serializes the JSON to text and exposes its bytes, encoded with TextEncoding.CHARSET, as
        // an in-memory stream.
        return new ByteArrayInputStream(object.toString().getBytes(TextEncoding.CHARSET));
    }

    public static final void sideEffect(Lambda0 effect, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // The effect is recorded inside its own group; startGroup and endGroup must stay paired
        // for the composer's group structure.
        composer.startGroup(-1288466761);
        composer.recordSideEffect(effect);
        composer.endGroup();
    }

    public static final Modifier2 withBlock(Modifier2 modifier2, Lambda1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Appends a BlockElement that wraps block; block must not be null.
        return modifier2.then(new BlockElement(block, EmptyFlowHandler.INSTANCE));
    }

    /**
     * Reads the whole store once, appends each key's pending events, and saves once. Because the
     * method is static synchronized, it shares the UiHelpers.class lock with the single-batch
     * overload, so read-and-save cycles don't interleave. Nothing runs while CrashGuard reports
     * the class disabled, and any Throwable goes to CrashGuard.handle instead of propagating.
     */
    public static final synchronized void persistEvents(EventCollection eventsToPersist) {
        if (CrashGuard.isDisabled(UiHelpers.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(eventsToPersist, "eventsToPersist");
            PersistedStore store = EventDiskStore.readStore();
            for (EventKey key : (Set<EventKey>) eventsToPersist.keySet()) {
                EventBatch batch = eventsToPersist.get(key);
                // A key with no batch throws before saveStore runs, so none of this call's events
                // are saved.
                if (batch == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                store.addEvents(key, batch.pendingEvents());
            }
            EventDiskStore.saveStore(store);
        } catch (Throwable e) {
            CrashGuard.handle(e, UiHelpers.class);
        }
    }

    // Packs both floats into one long: x in the high 32 bits, y in the low 32 bits.
    public static final long packPosition(float x, float y) {
        long high = (Float.floatToIntBits(x) & 0xFFFFFFFFL) << 32;
        long low = Float.floatToIntBits(y) & 0xFFFFFFFFL;
        Offsets.Companion companion = Offsets.Companion;
        return high | low;
    }

    public static String findAttributeValue(XmlPullParser parser, String name) {
        // Returns the value of the first attribute whose name matches exactly, or null when none
        // does.
        int attributeCount = parser.getAttributeCount();
        for (int index = 0; index < attributeCount; index++) {
            if (parser.getAttributeName(index).equals(name)) {
                return parser.getAttributeValue(index);
            }
        }
        return null;
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        // The lengths must be equal or first must be longer by one. For example, "ab" with "abc"
        // throws.
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        // For "abc" and "xy" the result is "axbyc"; the last character of first has no partner
        // when first is longer.
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    public static final void disposableEffect(Object key, Lambda1 effect, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        composer.startGroup(-1371986847);
        composer.startGroup(1157296644);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // The holder is kept when the key is unchanged and something is already remembered. Both
        // exits close the two groups opened above, so nesting stays balanced.
        if (!keyChanged) {
            if (remembered != Composer.Companion.EMPTY) {
                composer.endGroup();
                composer.endGroup();
                return;
            }
        }
        // A new DisposableEffectHolder replaces the remembered value when the key changed or
        // nothing was remembered yet.
        composer.updateRememberedValue(new DisposableEffectHolder(effect));
        composer.endGroup();
        composer.endGroup();
    }

    public static final boolean isEmpty(DimensionSet dimensionSet) {
        // Intrinsics.areEqual uses equals, so an instance equal to DimensionSet.EMPTY also counts
        // as empty.
        return Intrinsics.areEqual(dimensionSet, DimensionSet.EMPTY);
    }

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier".toString());
    }

    /**
     * The single-batch form of persistEvents, serialized with the map form by the same class lock
     * and with the same disabled check and error handling.
     */
    public static final synchronized void persistEvents(EventKey key, EventBatch batch) {
        if (CrashGuard.isDisabled(UiHelpers.class)) {
            return;
        }
        try {
            PersistedStore store = EventDiskStore.readStore();
            store.addEvents(key, batch.pendingEvents());
            EventDiskStore.saveStore(store);
        } catch (Throwable e) {
            CrashGuard.handle(e, UiHelpers.class);
        }
    }

    public static final void disposableEffectTwoKeys(Object key1, Object key2, Lambda1 effect, Composer composer, int changed) {
        composer.startGroup(1429097729);
        composer.startGroup(511388516);
        // | rather than || calls changed() for both keys on every call, not just until the first
        // one reports a change.
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Composer.Companion.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectHolder(effect));
        }
        composer.endGroup();
        composer.endGroup();
    }

    public static final void launchedEffect(Object key, Lambda2 block, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(block, "block");
        composer.startGroup(1179185413);
        // The apply context is read before the keyed group opens and is stored with the block in
        // any new holder.
        TaskContext context = composer.applyContext();
        composer.startGroup(1157296644);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // Same rule as disposableEffect: a holder is created only when the key changed or nothing
        // is remembered yet.
        if (!keyChanged) {
            if (remembered != Composer.Companion.EMPTY) {
                composer.endGroup();
                composer.endGroup();
                return;
            }
        }
        composer.updateRememberedValue(new LaunchedEffectHolder(context, block));
        composer.endGroup();
        composer.endGroup();
    }

    public static final Modifier2 layout(Modifier2 modifier2, Lambda3 measure) {
        Intrinsics.checkNotNullParameter(modifier2, "<this>");
        // Appends a LayoutElement that runs measure; modifier2 must not be null.
        return modifier2.then(new LayoutElement(measure, EmptyFlowHandler.INSTANCE));
    }

    /**
     * mode is 1-based: 1 gives SynchronizedLazy, 2 gives PublicationLazy and 3 gives
     * UnsynchronizedLazy. For example, mode 2 becomes modeIndex 1. A 0 reaches throw null and
     * raises NullPointerException, and other values raise NoBranchMatchedException.
     */
    public static final ValueHolder4 lazyWithMode(int mode, Lambda0 initializer) {
        EnumParameterChecks.checkParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        if (mode == 0) {
            throw null;
        }
        int modeIndex = mode - 1;
        ValueHolder4 holder;
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                if (modeIndex != 2) {
                    throw new NoBranchMatchedException();
                }
                holder = new UnsynchronizedLazy<>(initializer);
            } else {
                holder = new PublicationLazy<>(initializer);
            }
        } else {
            holder = new SynchronizedLazy<>(initializer, null, 2);
        }
        return holder;
    }

    public static final void launchedEffectTwoKeys(Object key1, Object key2, Lambda2 block, Composer composer, int changed) {
        composer.startGroup(590241125);
        TaskContext context = composer.applyContext();
        composer.startGroup(511388516);
        // A change in either key creates a new LaunchedEffectHolder, and | calls changed() for
        // both keys every time.
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Composer.Companion.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectHolder(context, block));
        }
        composer.endGroup();
        composer.endGroup();
    }

}
