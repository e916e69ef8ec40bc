/*
 * Color values packed into one 64-bit long, plus a wrapper that boxes one long. The low six bits
 * hold a color-space id that indexes ColorSpaceRegistry.BY_ID, and the remaining bits hold the
 * components. Static accessors read components straight from the long, while copy and convert
 * build new longs through FfmpegTasks.fromComponents. A ComposeColor instance only wraps one value
 * for equality, hashing and printing.
 */
package io.app.core;

public final class ComposeColor {
    public static final ComposeColor.Companion Companion = new ComposeColor.Companion(null);
    public static final long Black = FfmpegTasks.fromArgb(4278190080L);
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Unspecified;
    public static final long Transparent;
    public final long value;

    static {
        FfmpegTasks.fromArgb(4282664004L);
        FfmpegTasks.fromArgb(4287137928L);
        FfmpegTasks.fromArgb(4291611852L);
        White = FfmpegTasks.fromArgb(4294967295L);
        Red = FfmpegTasks.fromArgb(4294901760L);
        FfmpegTasks.fromArgb(4278255360L);
        Blue = FfmpegTasks.fromArgb(4278190335L);
        FfmpegTasks.fromArgb(4294967040L);
        FfmpegTasks.fromArgb(4278255615L);
        FfmpegTasks.fromArgb(4294902015L);
        Transparent = FfmpegTasks.fromInt(0);
        ColorSpaceRegistry spaces = ColorSpaceRegistry.INSTANCE;
        // Zero components in the DEFAULT space, not transparent black's 0, so a real transparent
        // color is never taken as unspecified.
        Unspecified = FfmpegTasks.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.DEFAULT);
    }

    public ComposeColor(long value) {
        this.value = value;
    }

    // Bits of mask select which components are taken from the original color.
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        // Example: mask 9 (bits 1 and 8) keeps the original alpha and blue and takes red and green
        // from the arguments, while mask 0 uses all four arguments; the result stays in the
        // original color's space.
        float resolvedAlpha = (mask & 1) != 0 ? getAlpha(color) : alpha;
        return FfmpegTasks.fromComponents((mask & 2) != 0 ? getRed(color) : red, (mask & 4) != 0 ? getGreen(color) : green,
                (mask & 8) != 0 ? getBlue(color) : blue, resolvedAlpha, getColorSpace(color));
    }

    public static String toColorString(long color) {
        return BuilderStrings.appendWithSuffix(StringBuilderFactory.newBuilder("Color(").append(getRed(color)).append(", ")
                .append(getGreen(color)).append(", ").append(getBlue(color)).append(", ").append(getAlpha(color)).append(", "),
                getColorSpace(color).name, ')');
    }

    public static final ColorSpaceInfo getColorSpace(long color) {
        ColorSpaceRegistry spaces = ColorSpaceRegistry.INSTANCE;
        // Masking with 0x3f gives an index from 0 to 63; id 0 selects the 8-bit component layout
        // that the getters below check for.
        return ColorSpaceRegistry.BY_ID[(int) (color & 0x3fL)];
    }

    public static final long convert(long color, ColorSpaceInfo colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        // A color already in the target space comes back unchanged, with no connector built.
        if (Intrinsics.areEqual(colorSpace, getColorSpace(color))) {
            return color;
        }
        ColorConnector connector = ColorConnectors.connect(getColorSpace(color), colorSpace, 0, 2);
        // Components are unpacked, transformed in place, and repacked in the target space in the
        // red, green, blue, alpha order that fromComponents takes.
        float[] components = FfmpegTasks.toComponents(color);
        connector.transform(components);
        return FfmpegTasks.fromComponents(components[0], components[1], components[2], components[3], colorSpace);
    }

    @Override
    public boolean equals(Object other) {
        long value = this.value;
        // Only the identical packed long is equal, so the same color stored in two spaces is not
        // equal.
        return other instanceof ComposeColor && value == ((ComposeColor) other).value;
    }

    public static int hashOf(long color) {
        // XOR folds the high 32 bits into the low 32, the same mix Long.hashCode uses, so hashCode
        // agrees with equals.
        return (int) (color ^ color >>> 32);
    }

    public static final float getAlpha(long color) {
        float component;
        float max;
        // With id 0, alpha is the top byte over 255, so 0x80 gives 128/255 ≈ 0.502; other ids keep
        // a 10-bit alpha at bits 6 to 15 over 1023.
        if ((0x3fL & color) == 0L) {
            component = (float) UnsignedMath.unsignedValue(color >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            component = (float) UnsignedMath.unsignedValue(color >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return component / max;
    }

    public static final float getRed(long color) {
        long shifted = color >>> 48;
        float component;
        // Id 0 reads red from bits 48 to 55 over 255; other spaces store red as a half-precision
        // float in bits 48 to 63.
        if ((0x3fL & color) == 0L) {
            component = (float) UnsignedMath.unsignedValue(shifted & 0xffL) / 255.0F;
        } else {
            HalfFloat.Companion companion = HalfFloat.COMPANION;
            component = HalfFloat.toFloat((short) (int) (shifted & 0xffffL));
        }
        return component;
    }

    public static final ComposeColor box(long color) {
        return new ComposeColor(color);
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    public static final float getBlue(long color) {
        float component;
        // Id 0 reads blue from bits 32 to 39; otherwise it is a half float in bits 16 to 31.
        if ((0x3fL & color) == 0L) {
            component = (float) UnsignedMath.unsignedValue(color >>> 32 & 0xffL) / 255.0F;
        } else {
            HalfFloat.Companion companion = HalfFloat.COMPANION;
            component = HalfFloat.toFloat((short) (int) (color >>> 16 & 0xffffL));
        }
        return component;
    }

    public static final float getGreen(long color) {
        float component;
        // Id 0 reads green from bits 40 to 47; otherwise it is a half float in bits 32 to 47.
        if ((0x3fL & color) == 0L) {
            component = (float) UnsignedMath.unsignedValue(color >>> 40 & 0xffL) / 255.0F;
        } else {
            HalfFloat.Companion companion = HalfFloat.COMPANION;
            component = HalfFloat.toFloat((short) (int) (color >>> 32 & 0xffffL));
        }
        return component;
    }

    @Override
    public int hashCode() {
        return hashOf(this.value);
    }

    @Override
    public String toString() {
        return toColorString(this.value);
    }

    public static final class Companion {
        public Companion(Checks marker) {
        }
    }
}
