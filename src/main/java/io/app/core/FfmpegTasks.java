/*
 * Converts styled text into Android spannables, and packs, converts and blends colors. It also
 * holds small helpers for hex encoding, time-window checks, animator grouping, header building and
 * FFmpeg calls. For sRGB, the color helpers share one long layout: the 32-bit ARGB value sits in
 * the upper 32 bits and the lower half is zero. packArgb, intToColorBits, shiftToAlpha and the
 * sRGB branch of packColor produce that layout, and toArgbInt reads it back with an unsigned
 * shift. Other color spaces use packColor's half-float layout instead. convertText feeds each
 * entry through toDisplayItem, whose date-parsing failure is rethrown unchecked.
 */
package io.app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import com.arthenica.mobileffmpeg.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class FfmpegTasks implements Provider {
    public static Defaults cachedDefault = null;
    /**
     * Uppercase digit table indexed by a nibble value 0 to 15; bytesToHexTrimmed reads from it.
     */
    public static final char[] HEX_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Lowercase digit table indexed by a nibble value 0 to 15; bytesToHex reads from it.
     */
    public static final char[] HEX_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final FfmpegTasks INSTANCE = new FfmpegTasks();
    public static final Pool sharedPool = new Pool(2);

    /**
     * Builds the spannable in three passes over the same text, in this order: per-range character
     * styles, then verbatim TTS spans, then URL spans. Only the font size uses density;
     * fontFamilyResolver is only null-checked.
     */
    public static final SpannableString toSpannable(AnnotatedText annotatedText, ConfigC density, FontHolder.Companion fontFamilyResolver) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        SpannableString spannableString = new SpannableString(annotatedText.text);
        List<AnnotatedText.Range<StyledRun>> spanStyles = annotatedText.spanStyles;
        int size = spanStyles.size();
        for (int i = 0; i < size; i++) {
            AnnotatedText.Range range = spanStyles.get(i);
            StyledRun spanStyle = (StyledRun) range.item;
            int start = range.start;
            int end = range.end;
            long color = spanStyle.getColor();
            long fontSize = spanStyle.fontSize;
            FontWeight fontWeight = spanStyle.fontWeight;
            FontStyle fontStyle = spanStyle.fontStyle;
            LetterSpacing letterSpacing = spanStyle.letterSpacing;
            TextGeometric textGeometric = spanStyle.textGeometric;
            long baseline = spanStyle.baseline;
            TextDecoration textDecoration = spanStyle.textDecoration;
            Brush brush;
            if (ComposeColor.isSame(color, spanStyle.getColor())) {
                brush = spanStyle.foreground;
            } else {
                brush = color != ComposeColor.Unspecified ? new SolidBrush(color, null) : Brush.Unspecified.INSTANCE;
            }
            // Brush color, font size, text geometry and baseline are delegated to SpanUtils, which
            // get the same start and end as the other spans of this run.
            SpanUtils.applyBrush(spannableString, brush.getColor(), start, end);
            SpanUtils.applyFontSize(spannableString, fontSize, density, start, end);
            // A StyleSpan is added when either weight or style is set. A missing weight falls back
            // to FontWeight.Normal and a missing style to 0, so an italic style with no weight
            // still yields a span.
            if (fontWeight != null || fontStyle != null) {
                if (fontWeight == null) {
                    fontWeight = FontWeight.Normal;
                }
                int style = fontStyle != null ? fontStyle.value : 0;
                spannableString.setSpan(new StyleSpan(ViewModelScopes.toTypefaceStyle(fontWeight, style)), start, end, 33);
            }
            if (textDecoration != null) {
                // bit 1 = underline, bit 2 = line-through
                int mask = textDecoration.mask;
                // (1 | mask) == mask holds exactly when bit 1 is already set. So a mask of 3 adds
                // both an underline and a strikethrough, and a mask of 0 adds neither.
                if ((1 | mask) == mask) {
                    spannableString.setSpan(new UnderlineSpan(), start, end, 33);
                }
                int mask2 = textDecoration.mask;
                if ((2 | mask2) == mask2) {
                    spannableString.setSpan(new StrikethroughSpan(), start, end, 33);
                }
            }
            if (letterSpacing != null) {
                // Letter spacing is rendered as a horizontal scale through ScaleXSpan, not as
                // extra space between characters.
                spannableString.setSpan(new ScaleXSpan(letterSpacing.scaleX), start, end, 33);
            }
            SpanUtils.applyTextGeometry(spannableString, textGeometric, start, end);
            SpanUtils.applyBaseline(spannableString, baseline, start, end);
        }
        int length = annotatedText.length();
        List paragraphStyles = annotatedText.paragraphStyles;
        // Keeps only paragraph ranges whose item is a BaseHandle and that overlap 0..length of the
        // text; items of other types are left for the link pass below.
        ArrayList list = new ArrayList(paragraphStyles.size());
        int size2 = paragraphStyles.size();
        for (int i5 = 0; i5 < size2; i5++) {
            Object obj = paragraphStyles.get(i5);
            AnnotatedText.Range range2 = (AnnotatedText.Range) obj;
            if (range2.item instanceof BaseHandle && SpanRanges.overlaps(0, length, range2.start, range2.end)) {
                list.add(obj);
            }
        }
        int size3 = list.size();
        for (int i6 = 0; i6 < size3; i6++) {
            AnnotatedText.Range range3 = (AnnotatedText.Range) list.get(i6);
            BaseHandle bk = (BaseHandle) range3.item;
            int start2 = range3.start;
            int end2 = range3.end;
            Intrinsics.checkNotNullParameter(bk, "<this>");
            // VerbatimText is the only BaseHandle subtype handled here; any other subtype throws
            // AppException2 and aborts the whole conversion.
            if (bk instanceof VerbatimText) {
                String str = ((VerbatimText) bk).verbatim;
                TtsSpan.VerbatimBuilder verbatimBuilder = new TtsSpan.VerbatimBuilder(str);
                TtsSpan build = verbatimBuilder.build();
                Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
                spannableString.setSpan(build, start2, end2, 33);
            } else {
                throw new AppException2();
            }
        }
        int length2 = annotatedText.length();
        List paragraphStyles2 = annotatedText.paragraphStyles;
        // Second filter over the same paragraphStyles list, this time for LinkTarget items; each
        // one becomes a URLSpan carrying its url.
        ArrayList list2 = new ArrayList(paragraphStyles2.size());
        int size4 = paragraphStyles2.size();
        for (int i7 = 0; i7 < size4; i7++) {
            Object obj2 = paragraphStyles2.get(i7);
            AnnotatedText.Range range4 = (AnnotatedText.Range) obj2;
            if (range4.item instanceof LinkTarget && SpanRanges.overlaps(0, length2, range4.start, range4.end)) {
                list2.add(obj2);
            }
        }
        int size5 = list2.size();
        for (int i8 = 0; i8 < size5; i8++) {
            AnnotatedText.Range range5 = (AnnotatedText.Range) list2.get(i8);
            LinkTarget ho = (LinkTarget) range5.item;
            int start3 = range5.start;
            int end3 = range5.end;
            Intrinsics.checkNotNullParameter(ho, "<this>");
            spannableString.setSpan(new URLSpan(ho.url), start3, end3, 33);
        }
        return spannableString;
    }

    // Bit 8 of the flags selects the default alpha of 255
    public static long packArgb(int i, int i2, int i3, int i4, int i5) {
        // Red, green and blue come from i, i2 and i3, and alpha comes from i4; each is cut to 8
        // bits. For example (0x12, 0x34, 0x56, 0, 8) gives 0xFF123456, which intToColorBits stores
        // as 0xFF12345600000000.
        return intToColorBits((i & 0xff) << 16 | (((i5 & 8) != 0 ? 255 : i4) & 0xff) << 24 | (i2 & 0xff) << 8 | i3 & 0xff);
    }

    public static final ParsedTrack convertText(TextPayload textPayload) {
        Intrinsics.checkNotNullParameter(textPayload, "<this>");
        String str = textPayload.id;
        Iterable entries = textPayload.entries;
        // The list is presized from the entries. Each template goes through toDisplayItem, so one
        // unparsable createdAt stops the whole conversion.
        Collection collection = new ArrayList(CollectionUtils.sizeOf(entries, 10));
        for (TextPayload.Entry entry : (Iterable<TextPayload.Entry>) entries) {
            collection.add(FfmpegTasks.toDisplayItem(entry.node.template));
        }
        List list3 = ListUtil.toList(collection);
        String str2 = textPayload.name;
        return new ParsedTrack(str, list3, str2);
    }

    public static final long coerceOffset(AnimationSpec animationSpec, long j) {
        // Only TweenSpec is accepted; any other AnimationSpec throws ClassCastException. The delay
        // is subtracted and the result clamped to 0..duration: with delay 100 and duration 500, j
        // = 50 gives 0 and j = 700 gives 500.
        TweenSpec tweenSpec = (TweenSpec) animationSpec;
        return CoroutineBuilders.coerceIn(j - tweenSpec.delayNanos, 0L, tweenSpec.durationNanos);
    }

    public static final float luminance(long j) {
        ColorSpaceInfo colorSpaceInfo = ComposeColor.colorSpaceOf(j);
        long space = colorSpaceInfo.model;
        // Luminance is defined only for RGB models, so any other model is rejected before the
        // transfer function is looked up.
        if (!ColorSpace.isSameSpace(space, ColorSpace.RGB)) {
            String str = StringBuilders.create("The specified color must be encoded in an RGB color space. The supplied color space is ")
                    .append(ColorSpace.toSpaceName(colorSpaceInfo.model)).toString();
            throw new IllegalArgumentException(str.toString());
        }
        // The EOTF turns each encoded channel into linear light. The channels are then weighted by
        // the Rec. 709 coefficients 0.2126, 0.7152 and 0.0722, and the sum is clamped to 0..1.
        ContinuationBlock<Double, Double> eotf = ((RgbColorSpace) colorSpaceInfo).eotf;
        double redLuminance = ((Number) eotf.invoke((double) ComposeColor.getRed(j))).doubleValue();
        double greenLuminance = ((Number) eotf.invoke((double) ComposeColor.getGreen(j))).doubleValue();
        float luminance = (float) (((Number) eotf.invoke((double) ComposeColor.getBlue(j))).doubleValue() * 0.0722
                + (greenLuminance * 0.7152 + redLuminance * 0.2126));
        if (luminance <= 0.0f) {
            luminance = 0.0f;
        } else if (luminance >= 1.0f) {
            luminance = 1.0f;
        }
        return luminance;
    }

    public static final int minDimension(int[] iArr) {
        int[] node = iArr;
        // Reads the array as two spans, index 2 minus 0 and index 3 minus 1, and returns the
        // smaller one. It needs at least four elements: {0, 0, 100, 40} gives 40, and a negative
        // span wins.
        return Math.min((node[2] - node[0]), (node[3] - node[1]));
    }

    public static final Headers buildFromPairs(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Headers.Builder headersBuilder = new Headers.Builder();
        // Entries are appended in list order, one append call per entry.
        for (HeaderEntry ka : (List<HeaderEntry>) list) {
            headersBuilder.append(ka.name, ka.value);
        }
        return headersBuilder.build();
    }

    public static ConfigC withDefaultAlpha(float f, float f2, int i) {
        // Only bit 2 of i matters. When it is set the second value is replaced by 1.0, so (2f, 3f,
        // 2) gives DensityConfig(2f, 1f), while i = 0 keeps 3f.
        float f3 = (i & 2) != 0 ? 1.0f : f2;
        return new DensityConfig(f, f3);
    }

    public static final PlatformTheme createPlatformTheme(Context context) {
        PlatformTheme.Builder builder = new PlatformTheme.Builder(context);
        // ThemeHolder receives the builder's context, defaults and options, three
        // UiHelpers.lazyValue wrappers, and a fresh ThemeCache on every call.
        ThemeHolder themeHolder = new ThemeHolder(builder.context, builder.defaults, UiHelpers.lazyValue(new ThemeLoaderA(builder)), UiHelpers.lazyValue(new ThemeLoaderB(builder)), UiHelpers.lazyValue(ThemeNone.INSTANCE), ThemeDispatcher.INSTANCE, new ThemeCache(), builder.options, null);
        return themeHolder;
    }

    public static final DisplayItem toDisplayItem(TemplatePayload templatePayload) {
        try {
            Intrinsics.checkNotNullParameter(templatePayload, "<this>");
            // The pattern quotes T and Z as literals. So the UTC time zone set on the next line is
            // what makes the timestamp read as UTC instead of local time.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse throws ParseException on malformed input; the catch below rethrows it
            // unchanged through rethrowUnchecked.
            Date parsedDate = utcFormat.parse(templatePayload.createdAt.toString());
            // Recent means created within the last 90 days
            boolean isRecent = parsedDate == null ? false : new Date().getTime() - parsedDate.getTime() < 7776000000L;
            Boolean boolOrNull = templatePayload.flagged;
            // The arguments are: the score as a float; whether authorId equals
            // ApiFactory.buildUserAgent(); the payload itself; its id; the flagged value, with
            // null read as false, passed through CollectionHelper.orDefault; the content; and the
            // recency flag.
            DisplayItem displayItem = new DisplayItem((float) templatePayload.score,
                    Intrinsics.areEqual(ApiFactory.buildUserAgent(), templatePayload.authorId), templatePayload,
                    templatePayload.id,
                    CollectionHelper.orDefault(boolOrNull != null ? boolOrNull.booleanValue() : false, null, 2, null),
                    templatePayload.content, isRecent);
            return displayItem;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final long packColor(float f, float f2, float f3, float f4, ColorSpaceInfo colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        float min0 = colorSpace.getMin(0);
        boolean isInRange;
        // Each channel must lie within its component's min..max and alpha within 0..1; the error
        // message lists all four values and the color space.
        if (f <= colorSpace.getMax(0) && min0 <= f) {
            float min1 = colorSpace.getMin(1);
            if (f2 <= colorSpace.getMax(1) && min1 <= f2) {
                float min2 = colorSpace.getMin(2);
                isInRange = f3 <= colorSpace.getMax(2) && min2 <= f3 && 0.0f <= f4 && f4 <= 1.0f;
            } else {
                isInRange = false;
            }
        } else {
            isInRange = false;
        }
        if (!isInRange) {
            String str = "red = " + f + ", green = " + f2 + ", blue = " + f3 + ", alpha = " + f4
                    + " outside the range for " + colorSpace;
            throw new IllegalArgumentException(str.toString());
        }
        // For sRGB, each channel is scaled to 255 and rounded by adding 0.5 before truncation, so
        // 0.5 becomes 128. ARGB then goes into the upper 32 bits, the same layout packArgb
        // produces.
        if (colorSpace.isSrgb()) {
            int argbValue = (int) (f * 255.0f + 0.5f);
            int argbValue2 = (int) (f4 * 255.0f + 0.5f);
            int argbValue4 = (int) (f2 * 255.0f + 0.5f);
            int argbValue3 = (int) (f3 * 255.0f + 0.5f);
            return ((argbValue << 16 | argbValue2 << 24 | argbValue4 << 8 | argbValue3) & 0xffffffffL) << 32;
        }
        long model = colorSpace.model;
        // The upper half of model holds the component count; only three-component spaces fit the
        // half-float layout below.
        if ((int) (model >> 32) != 3) {
            throw new IllegalArgumentException("Color only works with ColorSpaces with 3 components".toString());
        }
        int id = colorSpace.id;
        // An id of -1 is rejected here, so only spaces with a known id reach the six id bits.
        if (id == -1) {
            throw new IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces".toString());
        }
        // Alpha is clamped again and scaled to 10 bits: 0.5 becomes (int)(511.5 + 0.5) = 512.
        short halfR = FloatCodec.toHalf(f);
        // Half-float red, green, blue, 10-bit alpha and 6-bit color space id
        long l = (FloatCodec.toHalf(f2) & 0xffffL) << 32 | (halfR & 0xffffL) << 48 | (FloatCodec.toHalf(f3) & 0xffffL) << 16
                | ((int) (Math.max(0.0f, Math.min(f4, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL) << 6 | id & 0x3fL;
        return l;
    }

    @Override
    public Object loadInstance() {
        RegistryEntry entry = KeyRegistry.DEFAULT_ENTRY;
        // Returns whatever ensureRegistered on AeadRegistryHolder's delegate returns.
        return AeadRegistryHolder.INSTANCE.getDelegate().ensureRegistered();
    }

    public static String bytesToHex(byte[] bytes) {
        // Writes two lowercase digits per byte, high nibble first. Masking with 255 keeps bytes at
        // or above 0x80 from giving negative indices, so {0x0A, (byte) 0xFF} gives 0aff. An empty
        // array gives an empty string.
        int length = bytes.length;
        char[] hex = new char[length + length];
        int pos = 0;
        for (int index = 0; index < bytes.length; index++) {
            int b = bytes[index] & 255;
            int next = pos + 1;
            char[] arr = HEX_LOWER;
            hex[pos] = arr[b >>> 4];
            pos = next + 1;
            hex[next] = arr[b & 15];
        }
        return new String(hex);
    }

    /**
     * Returns obj unchanged when it is non-null; otherwise throws a NullPointerException whose
     * message is built from index i.
     */
    public static Object requireNonNullAt(Object obj, int i) {
        if (obj == null) {
            throw new NullPointerException(StringUtils.formatMessage(20, "at index ", i));
        }
        return obj;
    }

    public static int executeFFmpeg(String[] strArr) {
        // Returns the native return code as is.
        int result = Config.nativeFFmpegExecute(strArr);
        int lastValue = Config.US2fMa;
        return result;
    }

    public static void checkNotNullEntry(Object obj, Object obj2) {
        // The key is checked before the value, so when both are null the message reports the key.
        if (obj == null) {
            Objects.toString(obj2);
            String msg = "null key in entry: null=".concat(String.valueOf(obj2));
            throw new NullPointerException(msg);
        }
        if (obj2 == null) {
            String msg2 = "null value in entry: " + obj + "=null";
            throw new NullPointerException(msg2);
        }
    }

    /**
     * Only 1 to 4 have names; 0, negatives and larger values give Unknown.
     */
    public static String toolTypeName(int i) {
        String typeName = "Unknown";
        if (i == 1) {
            typeName = "Touch";
        } else if (i == 2) {
            typeName = "Mouse";
        } else if (i == 3) {
            typeName = "Stylus";
        } else if (i == 4) {
            typeName = "Eraser";
        }
        return typeName;
    }

    // Optionally leaves out a trailing zero byte
    public static String bytesToHexTrimmed(byte[] bytes, boolean skipTrailingZero) {
        int length = bytes.length;
        StringBuilder hex = new StringBuilder(length + length);
        // The loop stops early only at the last index, and only when the flag is set and that byte
        // is zero. So {0x41, 0x00} gives 41 with the flag and 4100 without it, and {0x41, 0, 0}
        // still gives 4100 because at most one byte is dropped.
        for (int i = 0; i < length && (!skipTrailingZero || i != length - 1 || (bytes[i] & 0xff) != 0); i++) {
            char[] digits = HEX_UPPER;
            hex.append(digits[(bytes[i] & 0xf0) >>> 4]);
            hex.append(digits[bytes[i] & 0xf]);
        }
        return hex.toString();
    }

    public static final boolean isSupportedFlags(int i) {
        // True only for 4, -2, 8 and 1; the list is rebuilt on every call.
        List list = CoroutineBuilders.listOf(new Integer[]{4, -2, 8, 1});
        boolean contains = list.contains(Integer.valueOf(i));
        return contains;
    }

    public static final long shiftToAlpha(long j) {
        ComposeColor.Companion companion = ComposeColor.Companion;
        // Masks j to its low 32 bits before shifting, so a widened negative int lands in the upper
        // half with no sign bits, matching intToColorBits.
        return (j & 0xffffffffL) << 32;
    }

    public static float linearToSrgb(float f) {
        // The sRGB encoding curve and the inverse of srgbToLinear. It uses a linear segment at or
        // below 0.0031308 and otherwise 1.055 times f to the power 1/2.4, minus 0.055.
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    // Composites the first color over the second one
    public static final long interpolateColors(long j, long j2) {
        // The foreground is converted into the background's color space first, and the result is
        // packed in that same space.
        ColorSpaceInfo colorSpaceInfo = ComposeColor.colorSpaceOf(j2);
        long j3 = ComposeColor.convert(j, colorSpaceInfo);
        float backgroundAlpha = ComposeColor.getAlpha(j2);
        float foregroundAlpha = ComposeColor.getAlpha(j3);
        float alpha = 1.0f - foregroundAlpha;
        // Source-over blending: foreground red 1 at alpha 0.5 over opaque black gives outAlpha = 1
        // × 0.5 + 0.5 = 1 and outRed = (0 + 1 × 0.5) / 1 = 0.5. A zero outAlpha sets every channel
        // to 0 instead of dividing by zero.
        float outAlpha = backgroundAlpha * alpha + foregroundAlpha;
        float red = ComposeColor.getRed(j3);
        float red2 = ComposeColor.getRed(j2);
        float outRed = outAlpha == 0.0f ? 0.0f : (red2 * backgroundAlpha * alpha + red * foregroundAlpha) / outAlpha;
        float green = ComposeColor.getGreen(j3);
        float green2 = ComposeColor.getGreen(j2);
        float outGreen = outAlpha == 0.0f ? 0.0f : (green2 * backgroundAlpha * alpha + green * foregroundAlpha) / outAlpha;
        float blue = ComposeColor.getBlue(j3);
        float blue2 = ComposeColor.getBlue(j2);
        return packColor(outRed, outGreen,
                outAlpha != 0.0f ? (blue2 * backgroundAlpha * alpha + blue * foregroundAlpha) / outAlpha : 0.0f, outAlpha,
                ComposeColor.colorSpaceOf(j2));
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }

    public static final AnimationVector interpolateDuration(VectorSpec vectorSpec, long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        TweenSpec tweenSpec = (TweenSpec) vectorSpec;
        // j is multiplied by 1,000,000 before getValueFromNanos. Only TweenSpec is accepted; other
        // specs throw ClassCastException.
        return tweenSpec.getValueFromNanos(j * 1000000L, animationVector, animationVector2, animationVector3);
    }

    public static float srgbToLinear(float f) {
        // sRGB decoding: values at or below 0.04045 use the linear segment and others use ((f +
        // 0.055) / 1.055) to the power 2.4, so 0.5 maps to about 0.214.
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) (Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d));
    }

    // A zero-change animator stretches the set to its longest child
    public static void playTogetherWithDuration(AnimatorSet animatorSet, List list) {
        // Duration is the largest delay plus duration: children of 300 ms after a 100 ms delay and
        // of 350 ms give 400. The padding animator is inserted at index 0 of the caller's list, so
        // the list must be mutable. An empty list yields one animator of 0 ms.
        int size = list.size();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            long startDelay = animator.getStartDelay();
            duration = Math.max(duration, animator.getDuration() + startDelay);
        }
        Animator animator2 = ValueAnimator.ofInt(0, 0);
        animator2.setDuration(duration);
        list.add(0, animator2);
        animatorSet.playTogether(list);
    }

    public static final float[] toFloatArray(long colorSpace) {
        // Channel order is red, green, blue, alpha; toArgbInt relies on this order when it reads
        // indices 0 to 3.
        float[] fArr = new float[]{ComposeColor.getRed(colorSpace), ComposeColor.getGreen(colorSpace), ComposeColor.getBlue(colorSpace), ComposeColor.getAlpha(colorSpace)};
        return fArr;
    }

    public static int interpolateColor(float f, int i, int i2) {
        // Equal colors return early. Otherwise red, green and blue are interpolated in linear
        // light via srgbToLinear and encoded back, while alpha is interpolated on its raw 0..1
        // scale.
        if (i == i2) {
            return i;
        }
        float precomputedA = ((i >> 24) & 255) / 255.0f;
        float precomputedR = srgbToLinear(((i >> 16) & 255) / 255.0f);
        float precomputedG = srgbToLinear(((i >> 8) & 255) / 255.0f);
        float precomputedB = srgbToLinear((i & 255) / 255.0f);
        float interpR = srgbToLinear(((i2 >> 16) & 255) / 255.0f);
        float interpG = srgbToLinear(((i2 >> 8) & 255) / 255.0f);
        float interpB = srgbToLinear((i2 & 255) / 255.0f);
        float outA = MathUtils.lerp((((i2 >> 24) & 255) / 255.0f), precomputedA, f, precomputedA);
        float outR = MathUtils.lerp(interpR, precomputedR, f, precomputedR);
        float outG = MathUtils.lerp(interpG, precomputedG, f, precomputedG);
        float outB = MathUtils.lerp(interpB, precomputedB, f, precomputedB);
        float finalR = linearToSrgb(outR) * 255.0f;
        float finalG = linearToSrgb(outG) * 255.0f;
        float finalB = linearToSrgb(outB) * 255.0f;
        int ia = Math.round(outA * 255.0f);
        int ir = Math.round(finalR);
        int ig = Math.round(finalG);
        int ib = Math.round(finalB);
        // Each rounded channel is packed as ARGB, with alpha in the top byte.
        int n7 = ((ia << 24) | (ir << 16) | (ig << 8) | (ib));
        return n7;
    }

    public static final int toArgbInt(long j) {
        ColorSpaceInfo colorSpaceInfo = ComposeColor.colorSpaceOf(j);
        // sRGB colors already hold ARGB in the upper 32 bits, so an unsigned shift returns it.
        // Other spaces go through a ColorTransformer applied in place to the float array, then are
        // rounded by adding 0.5.
        if (colorSpaceInfo.isSrgb()) {
            return (int) (j >>> 32);
        }
        float[] transform = toFloatArray(j);
        ColorTransformer.create(colorSpaceInfo, null, 0, 3).apply(transform);
        int red2 = (int) (transform[0] * 255.0f + 0.5f);
        int ar2 = (int) (transform[3] * 255.0f + 0.5f);
        int gr2 = (int) (transform[1] * 255.0f + 0.5f);
        int bl2 = (int) (transform[2] * 255.0f + 0.5f);
        int finalArgb = (((ar2) << 24) | (red2 << 16) | (gr2 << 8) | bl2);
        return finalArgb;
    }

    public static final long intToColorBits(int i) {
        ComposeColor.Companion companion = ComposeColor.Companion;
        // Widening and then shifting by 32 leaves the int in the upper half with zeros below, so
        // 0xFF123456 becomes 0xFF12345600000000.
        return (long) i << 32;
    }

    public static final boolean isZero(int i) {
        return i == 0;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
