/*
 * Lets Java call Compose functions through reflection. call finds a public static method by owner
 * class, JVM name, argument count and argument kinds, caches it, and invokes it. callOn does the
 * same search on an object's runtime class without caching, and create picks a declared
 * constructor. Each typed wrapper passes Dp, TextUnit and Color values as raw float or long and
 * casts the result back to the library type. An unchecked exception thrown inside the target
 * reaches the caller unwrapped, and failed lookups become IllegalStateException. set repeats
 * Updater's inline logic on the composer's remembered slots.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Java access to Compose functions whose JVM names Kotlin mangles (Dp / Color / TextUnit
 * parameters give names like {@code padding-3ABfNKs}, {@code Text-fLXpl1I}), which Java
 * source cannot name, and the inline {@code Updater.set}/{@code update} bodies.
 * Each method forwards to the real library function of the same name.
 */
public final class ComposeInterop {

    /**
     * Resolved methods, keyed by owner, name and argument classes; a concurrent map because any
     * thread may call, and two threads missing one key both resolve it and the later put replaces
     * the earlier.
     */
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private ComposeInterop() {
    }

    /** Calls the static library method {@code owner.name} (mangled JVM name) with args. */
    public static Object call(String owner, String name, Object... args) {
        // Example: padding(m, 8f) is keyed as PaddingKt's owner#padding-3ABfNKs# followed by m's
        // runtime class and java.lang.Float; a null argument adds null, so null and non-null
        // values in one slot are cached apart.
        String key = owner + "#" + name + "#" + signature(args);
        Method method = METHODS.get(key);
        try {
            if (method == null) {
                // getMethods lists public methods only, inherited ones included; the first whose
                // name, arity and argument kinds fit is taken, in the order reflection returns
                // them.
                for (Method m : Class.forName(owner).getMethods()) {
                    if (m.getName().equals(name) && m.getParameterTypes().length == args.length && matches(m.getParameterTypes(), args)) {
                        method = m;
                        break;
                    }
                }
                if (method == null) {
                    // Gives owner, name and arity, for example No method
                    // androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs/2.
                    throw new IllegalStateException("No method " + owner + "." + name + "/" + args.length);
                }
                METHODS.put(key, method);
            }
            // The null receiver fits static methods; reflection unboxes a Float or Long argument
            // for a float or long parameter.
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // The target's own exception is unwrapped so callers see the Compose error itself; a
            // checked cause, which cannot be rethrown as is, is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The key depends on how each argument is boxed, so a Float and a Double in one slot produce
     * different keys.
     */
    private static String signature(Object[] args) {
        StringBuilder sb = new StringBuilder();
        for (Object a : args) {
            sb.append(a == null ? "null" : a.getClass().getName()).append(',');
        }
        return sb.toString();
    }

    /**
     * A null fits any reference parameter but no primitive; float, long, int and boolean
     * parameters need exactly Float, Long, Integer and Boolean, so an Integer for a long is
     * refused; other primitive parameters pass this check and are left to invoke.
     */
    private static boolean matches(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (a == null) {
                if (t.isPrimitive()) {
                    return false;
                }
                continue;
            }
            if (t.isPrimitive()) {
                if ((t == float.class && !(a instanceof Float)) || (t == long.class && !(a instanceof Long))
                        || (t == int.class && !(a instanceof Integer)) || (t == boolean.class && !(a instanceof Boolean))) {
                    return false;
                }
            } else if (!t.isInstance(a)) {
                return false;
            }
        }
        return true;
    }

    // ---- androidx.compose.runtime.Updater (inline bodies) ----

    /**
     * Updater.set: applies the value to the node when inserting or when it changed. The released
     * build's node setup (older Compose) hands a node its locals as density, layout direction and
     * view configuration; Compose 1.7 nodes read them all from their resolved composition locals,
     * so setting the density also gives the node those.
     */
    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        // rememberedValue reads the next slot, so this nested set takes its own slot ahead of the
        // density's; it runs each time the density is set, so the slots line up on every
        // composition.
        if (block == ComposeUiNode.Companion.getSetDensity()) {
            set(composer, composer.getCurrentCompositionLocalMap(), ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        }
        // While inserting, the value is applied whatever was stored; otherwise only a value
        // unequal to the stored one, by equals, is stored and applied.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // The block is queued with the value for the node being composed, and the remembered
            // copy is used for the next comparison.
            composer.apply(value, (Function2) block);
        }
    }

    // ---- androidx.compose.foundation.layout.PaddingKt / SizeKt / OffsetKt ----

    private static final String PADDING = "androidx.compose.foundation.layout.PaddingKt";
    private static final String SIZE = "androidx.compose.foundation.layout.SizeKt";
    private static final String MODIFIER = "androidx.compose.ui.Modifier";

    /** PaddingKt.padding-3ABfNKs(all). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        // The single Dp, passed as a float, pads all four sides.
        return (androidx.compose.ui.Modifier) call(PADDING, "padding-3ABfNKs", modifier, all);
    }

    /** PaddingKt.padding-VpY3zN4(horizontal, vertical). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        // horizontal pads start and end, vertical pads top and bottom.
        return (androidx.compose.ui.Modifier) call(PADDING, "padding-VpY3zN4", modifier, horizontal, vertical);
    }

    /** PaddingKt.padding-VpY3zN4$default. */
    public static androidx.compose.ui.Modifier padding$default(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask, Object marker) {
        // A set mask bit makes the library use that parameter's default instead of the passed
        // value; marker fills the trailing slot of the $default form.
        return (androidx.compose.ui.Modifier) call(PADDING, "padding-VpY3zN4$default", modifier, horizontal, vertical, mask, marker);
    }

    /** PaddingKt.padding-qDBjuR0(start, top, end, bottom). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        // Sides follow layout direction: start and end swap in right-to-left layouts.
        return (androidx.compose.ui.Modifier) call(PADDING, "padding-qDBjuR0", modifier, start, top, end, bottom);
    }

    /** PaddingKt.padding-qDBjuR0$default. */
    public static androidx.compose.ui.Modifier padding$default(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        // Same $default rules as the two-value padding, with one mask bit per side.
        return (androidx.compose.ui.Modifier) call(PADDING, "padding-qDBjuR0$default", modifier, start, top, end, bottom, mask, marker);
    }

    /** SizeKt.width-3ABfNKs. */
    public static androidx.compose.ui.Modifier width(androidx.compose.ui.Modifier modifier, float width) {
        // Dp is a value class over Float, so every size here arrives as a plain float.
        return (androidx.compose.ui.Modifier) call(SIZE, "width-3ABfNKs", modifier, width);
    }

    /** SizeKt.height-3ABfNKs. */
    public static androidx.compose.ui.Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return (androidx.compose.ui.Modifier) call(SIZE, "height-3ABfNKs", modifier, height);
    }

    /** SizeKt.size-3ABfNKs. */
    public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier modifier, float size) {
        // One Dp sets both width and height.
        return (androidx.compose.ui.Modifier) call(SIZE, "size-3ABfNKs", modifier, size);
    }

    /** SizeKt.heightIn-VpY3zN4. */
    public static androidx.compose.ui.Modifier heightIn(androidx.compose.ui.Modifier modifier, float min, float max) {
        // Bounds the height between min and max Dp.
        return (androidx.compose.ui.Modifier) call(SIZE, "heightIn-VpY3zN4", modifier, min, max);
    }

    /** OffsetKt.offset-VpY3zN4. */
    public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y) {
        // Shifts the content by x and y Dp without changing its measured size.
        return (androidx.compose.ui.Modifier) call("androidx.compose.foundation.layout.OffsetKt", "offset-VpY3zN4", modifier, x, y);
    }

    // ---- androidx.compose.foundation ----

    /** BackgroundKt.background-bw27NRU(color, shape). */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        // color is Compose's packed Color long, not an Android ARGB int.
        return (androidx.compose.ui.Modifier) call("androidx.compose.foundation.BackgroundKt", "background-bw27NRU", modifier, color, shape);
    }

    /** BorderKt.border-xT4_qwU(width, color, shape). */
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        // width is a Dp float and color a packed Color long.
        return (androidx.compose.ui.Modifier) call("androidx.compose.foundation.BorderKt", "border-xT4_qwU", modifier, width, color, shape);
    }

    /** BorderStrokeKt.BorderStroke-cXLIe8U(width, color). */
    public static androidx.compose.foundation.BorderStroke BorderStroke(float width, long color) {
        // Builds the stroke that Surface's border parameter takes.
        return (androidx.compose.foundation.BorderStroke) call("androidx.compose.foundation.BorderStrokeKt", "BorderStroke-cXLIe8U", width, color);
    }

    /** RoundedCornerShapeKt.RoundedCornerShape-0680j_4(size). */
    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float size) {
        // One corner size in Dp for all four corners.
        return (androidx.compose.foundation.shape.RoundedCornerShape) call("androidx.compose.foundation.shape.RoundedCornerShapeKt", "RoundedCornerShape-0680j_4", size);
    }

    // ---- androidx.compose.ui.graphics.Color ----

    /** Color.copy-wmQWz5c$default. */
    public static long copy$default(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        // The library returns the packed long, boxed by invoke and unboxed by the cast; each set
        // mask bit keeps the original colour's value for that component.
        return (Long) call("androidx.compose.ui.graphics.Color", "copy-wmQWz5c$default", color, alpha, red, green, blue, mask, marker);
    }

    // ---- androidx.compose.material3 ----

    /** material3 TextKt.Text-fLXpl1I. */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // overflow is TextOverflow's int value, and the three trailing ints are Compose's change
        // and default masks, passed through unchanged.
        call("androidx.compose.material3.TextKt", "Text-fLXpl1I", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer,
                changed, changed1, defaults);
    }

    /** material3 IconKt.Icon-ww6aTOc (ImageVector). */
    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // This and the Painter overload share one mangled name; matches tells them apart by the
        // first argument's runtime class, which also keys the cache.
        call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** material3 IconKt.Icon-ww6aTOc (Painter). */
    public static void Icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Calls the instance method {@code target.name} (mangled JVM name) with args. */
    public static Object callOn(Object target, String name, Object... args) {
        // Unlike call, nothing is cached, so each call scans the target's public methods again;
        // the runtime class is searched, not a declared type.
        try {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length && matches(m.getParameterTypes(), args)) {
                    return m.invoke(target, args);
                }
            }
            throw new IllegalStateException("No method " + target.getClass().getName() + "." + name + "/" + args.length);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code SkippableUpdater(composer)}: the boxed updater a materializer takes. */
    public static androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode> skippableUpdater(Composer composer) {
        // box-impl is the value class's static factory that wraps the composer.
        return (androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>) call("androidx.compose.runtime.SkippableUpdater", "box-impl", composer);
    }

    /** A colour property (mangled getter {@code get<Name>-0d7_KjU}) of a material3 ColorScheme or material Colors. */
    public static long color(Object colors, String name) {
        // For the name Primary the getter is getPrimary-0d7_KjU, whose packed colour comes back
        // boxed as Long.
        return (Long) callOn(colors, "get" + name + "-0d7_KjU");
    }

    /** material3 SurfaceKt.Surface-T9BRK9s. */
    public static void Surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border,
            Function2 content, Composer composer, int changed, int defaults) {
        // content is the composable body, called with the composer and a change mask.
        call("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation, shadowElevation,
                border, content, composer, changed, defaults);
    }

    /** material ButtonDefaults.buttonColors-ro_MJ88. */
    public static androidx.compose.material.ButtonColors buttonColors(long backgroundColor, long contentColor, long disabledBackgroundColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        // ButtonDefaults is a Kotlin object, so its INSTANCE is the receiver that callOn searches.
        return (androidx.compose.material.ButtonColors) callOn(androidx.compose.material.ButtonDefaults.INSTANCE, "buttonColors-ro_MJ88",
                backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, composer, changed, defaults);
    }

    /** material3 ButtonDefaults.buttonColors-ro_MJ88. */
    public static androidx.compose.material3.ButtonColors buttonColors3(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        // Same mangled name as the material version, resolved on material3's own ButtonDefaults
        // object.
        return (androidx.compose.material3.ButtonColors) callOn(androidx.compose.material3.ButtonDefaults.INSTANCE, "buttonColors-ro_MJ88",
                containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
    }

    /** material ProgressIndicatorKt.CircularProgressIndicator-aM-cp0Q. */
    public static void CircularProgressIndicator(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        // strokeWidth is a Dp float and color a packed Color long.
        call("androidx.compose.material.ProgressIndicatorKt", "CircularProgressIndicator-aM-cp0Q", modifier, color, strokeWidth, composer, changed, defaults);
    }

    /** TextStyle.copy-HL5avdY$default: copy with the arguments whose mask bit is clear. */
    public static androidx.compose.ui.text.TextStyle copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontSynthesis fontSynthesis, androidx.compose.ui.text.font.FontFamily fontFamily,
            String fontFeatureSettings, long letterSpacing, androidx.compose.ui.text.style.BaselineShift baselineShift,
            androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform, androidx.compose.ui.text.intl.LocaleList localeList,
            long background, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.graphics.Shadow shadow,
            androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.text.style.TextDirection textDirection,
            long lineHeight, androidx.compose.ui.text.style.TextIndent textIndent, int mask) {
        // The trailing null fills the marker slot; mask bits select which arguments the copy
        // ignores in favour of style's own values.
        return (androidx.compose.ui.text.TextStyle) call("androidx.compose.ui.text.TextStyle", "copy-HL5avdY$default", style, color, fontSize,
                fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
                localeList, background, textDecoration, shadow, textAlign, textDirection, lineHeight, textIndent, mask, null);
    }

    /** ShadowKt.shadow-s4CzXII$default(elevation, shape, clip, ambientColor, spotColor, mask). */
    public static androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape,
            boolean clip, long ambientColor, long spotColor, int mask) {
        // Passes mask to the $default form, so a set bit makes the library use that parameter's
        // default; marker is null.
        return (androidx.compose.ui.Modifier) call("androidx.compose.ui.draw.ShadowKt", "shadow-s4CzXII$default", modifier, elevation, shape, clip,
                ambientColor, spotColor, mask, null);
    }

    /** BackgroundKt.background-bw27NRU with the default RectangleShape. */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color) {
        // Goes through the three-argument background, so the cache key includes the rectangle
        // shape's runtime class.
        return background(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }

    /** material3 ColorSchemeKt.contentColorFor-ek8zF_U(backgroundColor). */
    public static long contentColorFor(long backgroundColor, Composer composer, int changed) {
        // Reads the content colour for the background from the current theme through the composer.
        return (Long) call("androidx.compose.material3.ColorSchemeKt", "contentColorFor-ek8zF_U", backgroundColor, composer, changed);
    }

    /** material RadioButtonDefaults.colors-RGew2ao. */
    public static androidx.compose.material.RadioButtonColors radioButtonColors(long selectedColor, long unselectedColor, long disabledColor,
            Composer composer, int changed, int defaults) {
        // The three colours are packed Color longs for the selected, unselected and disabled
        // states.
        return (androidx.compose.material.RadioButtonColors) callOn(androidx.compose.material.RadioButtonDefaults.INSTANCE, "colors-RGew2ao",
                selectedColor, unselectedColor, disabledColor, composer, changed, defaults);
    }

    /** BackgroundKt.background-bw27NRU$default (mask bit 2: default RectangleShape). */
    public static androidx.compose.ui.Modifier background$default(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask) {
        // Mask bit 2 or a null shape both give RectangleShape, and the call then goes to the
        // non-default background. For example, mask 2 gives a rectangle whatever shape is passed.
        return background(modifier, color, (mask & 2) != 0 || shape == null ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape);
    }

    /** ClickableKt.clickable-XHw0xAI$default(enabled, onClickLabel, role, onClick, mask). */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, kotlin.jvm.functions.Function0 onClick, int mask) {
        // Passes mask to the library's $default form with a null marker.
        return (androidx.compose.ui.Modifier) call("androidx.compose.foundation.ClickableKt", "clickable-XHw0xAI$default", modifier, enabled,
                onClickLabel, role, onClick, mask, null);
    }

    /** Calls a constructor of {@code owner} (including Kotlin's synthetic ones taking a DefaultConstructorMarker) with args. Added by P3a. */
    public static Object create(String owner, Object... args) {
        // getDeclaredConstructors includes private and synthetic constructors, so setAccessible is
        // needed before newInstance; the first one whose arity and argument kinds fit is used.
        try {
            for (java.lang.reflect.Constructor<?> c : Class.forName(owner).getDeclaredConstructors()) {
                if (c.getParameterTypes().length == args.length && matches(c.getParameterTypes(), args)) {
                    c.setAccessible(true);
                    return c.newInstance(args);
                }
            }
            throw new IllegalStateException("No constructor " + owner + "/" + args.length);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- added by P3a ----

    /** RoundedCornerShapeKt.RoundedCornerShape-a9UjIt4(topStart, topEnd, bottomEnd, bottomStart). */
    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return (androidx.compose.foundation.shape.RoundedCornerShape) call("androidx.compose.foundation.shape.RoundedCornerShapeKt", "RoundedCornerShape-a9UjIt4", topStart, topEnd, bottomEnd, bottomStart);
    }

    /** BackgroundKt.background-bw27NRU$default(color, shape, mask). */
    public static androidx.compose.ui.Modifier background$default(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) {
        // Unlike the four-argument overload, this reaches the library's own $default form, so the
        // default shape comes from the library.
        return (androidx.compose.ui.Modifier) call("androidx.compose.foundation.BackgroundKt", "background-bw27NRU$default", modifier, color, shape, mask, marker);
    }

    /** ClickableKt.clickable-XHw0xAI$default(enabled, onClickLabel, role, onClick, mask). */
    public static androidx.compose.ui.Modifier clickable$default(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
        // Same target as clickable, but the caller supplies the marker.
        return (androidx.compose.ui.Modifier) call("androidx.compose.foundation.ClickableKt", "clickable-XHw0xAI$default", modifier, enabled, onClickLabel, role, onClick, mask, marker);
    }

    /** material3 ColorSchemeKt.surfaceColorAtElevation-3ABfNKs. */
    public static long surfaceColorAtElevation(androidx.compose.material3.ColorScheme scheme, float elevation) {
        // Reads the scheme's surface colour as tinted at the given Dp elevation.
        return (Long) call("androidx.compose.material3.ColorSchemeKt", "surfaceColorAtElevation-3ABfNKs", scheme, elevation);
    }

    /** SpanStyle(color) with every other argument at its default (the synthetic default-mask constructor). */
    public static androidx.compose.ui.text.SpanStyle spanStyle(long color) {
        // 16382 is 2^14 - 2, so bits 1 to 13 are set and bit 0 is clear: color, the first of the
        // fourteen parameters, is taken, and the other thirteen use their defaults; the last null
        // is the constructor marker.
        return (androidx.compose.ui.text.SpanStyle) create("androidx.compose.ui.text.SpanStyle", color, 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, null, null, 16382, null);
    }
}
