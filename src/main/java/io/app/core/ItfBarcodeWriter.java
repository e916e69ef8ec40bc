/*
 * Encodes an even-length string of decimal digits as an Interleaved 2 of 5 (ITF) barcode. The
 * matrix-level encode rejects any format but ITF and passes the rest to ZXing's
 * OneDimensionalCodeWriter. That base class calls the boolean encode to get the run of modules and
 * then scales it into a BitMatrix of the requested size.
 */
package io.app.core;
import com.google.zxing.EncodeHintType;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import java.util.Map;

public final class ItfBarcodeWriter
extends OneDimensionalCodeWriter {
    /**
     * The start is four narrow elements (bar, space, bar, space), 4 modules in all; the end is one
     * wide bar and two narrow elements, 5 modules.
     */
    public static final int[] START_PATTERN = {1, 1, 1, 1};
    public static final int[] END_PATTERN = {3, 1, 1};
    /**
     * Each row gives the five element widths for one digit from 0 to 9, with 1 for narrow and 3
     * for wide. Every row has exactly two 3s, so each digit spans 3 + 6 = 9 modules.
     */
    public static final int[][] DIGIT_PATTERNS = {{1, 1, 3, 3, 1}, {3, 1, 1, 1, 3}, {1, 3, 1, 1, 3}, {3, 3, 1, 1, 1},
            {1, 1, 3, 1, 3}, {3, 1, 3, 1, 1}, {1, 3, 3, 1, 1}, {1, 1, 1, 3, 3}, {3, 1, 1, 3, 1}, {1, 3, 1, 3, 1}};

    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> hints) {
        // Any format other than ITF, including null, throws IllegalArgumentException.
        if (barcodeFormat != BarcodeFormat.ITF) {
            throw new IllegalArgumentException("Can only encode ITF, but got ".concat(String.valueOf(barcodeFormat)));
        }
        return super.encode(contents, barcodeFormat, width, height, hints);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        // Digits are paired, so an odd length throws; an empty string passes and yields only the
        // start and end patterns.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("The length of the input should be even");
        }
        // Lengths above 80 throw.
        if (length > 80) {
            throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got "
                    .concat(String.valueOf(length)));
        }
        // 9 modules per digit plus 4 for the start and 5 for the end; for "12" that is 2 × 9 + 9 =
        // 27 cells.
        boolean[] result = new boolean[length * 9 + 9];
        int pos = OneDimensionalCodeWriter.appendPattern(result, 0, START_PATTERN, true);
        // Digits are encoded in pairs: the first one in the bars, the second interleaved in the spaces.
        for (int i = 0; i < length; i += 2) {
            // A character that isn't a digit gives -1 from Character.digit, and the table lookup
            // then throws ArrayIndexOutOfBoundsException.
            int firstDigit = Character.digit(contents.charAt(i), 10);
            int secondDigit = Character.digit(contents.charAt(i + 1), 10);
            int[] encoding = new int[10];
            for (int j = 0; j < 5; j++) {
                // Even slots take the first digit's widths and odd slots the second digit's.
                // Because appendPattern alternates bar and space, the first digit lands in the
                // bars and the second in the spaces.
                int index = j * 2;
                int[][] digitPatterns = DIGIT_PATTERNS;
                encoding[index] = digitPatterns[firstDigit][j];
                encoding[index + 1] = digitPatterns[secondDigit][j];
            }
            // appendPattern returns the number of cells it wrote, which advances pos past this
            // 18-module pair.
            pos += OneDimensionalCodeWriter.appendPattern(result, pos, encoding, true);
        }
        OneDimensionalCodeWriter.appendPattern(result, pos, END_PATTERN, true);
        return result;
    }
}
