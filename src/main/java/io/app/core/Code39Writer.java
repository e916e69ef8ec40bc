/*
 * Turns text into a Code 39 module pattern held in a boolean array. Text outside the basic
 * 43-character set is first rewritten into two-character extended sequences. Each character's
 * nine-element pattern from Code39Reader.CHARACTER_ENCODINGS is then expanded by setElementWidths
 * into narrow (1) and wide (2) widths. These are written between the start and stop patterns, with
 * one narrow gap after each character. The matrix-returning encode accepts only CODE_39 and
 * otherwise hands off to the superclass.
 */
package io.app.core;

import java.util.Map;

public final class Code39Writer extends OneDimensionalWriter {
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> map) {
        if (format == BarcodeFormat.CODE_39) {
            return super.encode(contents, format, width, height, map);
        }
        throw new IllegalArgumentException("Can only encode CODE_39, but got ".concat(String.valueOf(format)));
    }

    @Override
    public final boolean[] encode(String contents) {
        int length = contents.length();
        // Contents longer than 80 characters are rejected here, and again after the extended
        // expansion, which can double the length.
        if (length > 80) {
            throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got ".concat(String.valueOf(length)));
        }
        for (int i2 = 0; i2 < length; i2++) {
            if ("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(contents.charAt(i2)) < 0) {
                // Content needs the extended (full ASCII) mode
                int length2 = contents.length();
                // Once the first unsupported character is found, the whole string is rewritten and
                // the outer loop breaks. Examples from the branches: 'a' becomes +A, char 1
                // becomes $A, '!' becomes /A, ';' becomes %F, '[' becomes %K, and '{' becomes %P.
                // Space, '-', '.', digits and capitals pass through unchanged, and anything above
                // 127 throws.
                StringBuilder sb = new StringBuilder();
                for (int i3 = 0; i3 < length2; i3++) {
                    char charAt = contents.charAt(i3);
                    if (charAt == 0) {
                        sb.append("%U");
                    } else if (charAt == ' ' || charAt == '-' || charAt == '.') {
                        sb.append(charAt);
                    } else if (charAt == '@') {
                        sb.append("%V");
                    } else if (charAt != '`') {
                        if (charAt <= 26) {
                            sb.append('$');
                            charAt = (char) ((charAt - 1) + 65);
                        } else if (charAt < ' ') {
                            sb.append('%');
                            charAt = (char) ((charAt - 27) + 65);
                        } else if (charAt <= ',' || charAt == '/' || charAt == ':') {
                            sb.append('/');
                            charAt = (char) ((charAt - '!') + 65);
                        } else if (charAt <= '9') {
                            charAt = (char) ((charAt - '0') + 48);
                        } else if (charAt <= '?') {
                            sb.append('%');
                            charAt = (char) ((charAt - ';') + 70);
                        } else if (charAt <= 'Z') {
                            charAt = (char) ((charAt - 'A') + 65);
                        } else if (charAt <= '_') {
                            sb.append('%');
                            charAt = (char) ((charAt - '[') + 75);
                        } else if (charAt > 'z') {
                            if (charAt > 127) {
                                throw new IllegalArgumentException("Requested content contains a non-encodable character: '" + contents.charAt(i3) + "'");
                            }
                            sb.append('%');
                            charAt = (char) ((charAt - '{') + 80);
                        } else {
                            sb.append('+');
                            charAt = (char) ((charAt - 'a') + 65);
                        }
                        sb.append(charAt);
                    } else {
                        sb.append("%W");
                    }
                }
                contents = sb.toString();
                length = contents.length();
                if (length > 80) {
                    throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got " + length + " (extended full ASCII mode)");
                }
                break;
            }
        }
        // codeWidth starts at length + 25. That covers one narrow gap per character, plus start,
        // gap and stop: setElementWidths(148) gives widths summing to 12, so 12 + 1 + 12 = 25.
        // Each character then adds the sum of its nine widths.
        int[] widths = new int[9];
        int codeWidth = length + 25;
        for (int i5 = 0; i5 < length; i5++) {
            int indexOf = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(contents.charAt(i5));
            setElementWidths(Code39Reader.CHARACTER_ENCODINGS[indexOf], widths);
            for (int i6 = 0; i6 < 9; i6++) {
                codeWidth += widths[i6];
            }
        }
        boolean[] result = new boolean[codeWidth];
        // 148 is the start/stop character pattern
        setElementWidths(148, widths);
        // Each pos update adds the count returned by appendPattern, which is the number of modules
        // it wrote.
        int pos = OneDimensionalWriter.appendPattern(result, 0, widths, true);
        int[] narrowWhite = {1};
        pos = OneDimensionalWriter.appendPattern(result, pos, narrowWhite, false) + pos;
        for (int i7 = 0; i7 < length; i7++) {
            int indexOf2 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(contents.charAt(i7));
            setElementWidths(Code39Reader.CHARACTER_ENCODINGS[indexOf2], widths);
            int next = OneDimensionalWriter.appendPattern(result, pos, widths, true) + pos;
            pos = OneDimensionalWriter.appendPattern(result, next, narrowWhite, false) + next;
        }
        setElementWidths(148, widths);
        OneDimensionalWriter.appendPattern(result, pos, widths, true);
        return result;
    }

    // Bit i of the 9-bit pattern (from the top) marks a wide element
    public static void setElementWidths(int i, int[] widths) {
        // Example: 148 sets bits 7, 4 and 2, which gives widths 1,2,1,1,2,1,2,1,1.
        int i2 = 0;
        while (i2 < 9) {
            int i3 = 2;
            if (((1 << (8 - i2)) & i) == 0) {
                i3 = 1;
            }
            widths[i2] = i3;
            i2++;
        }
    }
}
