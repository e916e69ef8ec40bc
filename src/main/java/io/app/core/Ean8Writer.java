/*
 * Turns EAN-8 contents into a 67-module bar pattern. encodeContents appends or verifies the check
 * digit, then writes the guards and the digit patterns. encode() rejects every other format before
 * handing sizing and rendering to UpcEanWriter.
 */
package io.app.core;

import java.util.Map;

/**
     * Renders EAN-8 contents as a boolean bar pattern.
     */
    public final class Ean8Writer extends UpcEanWriter {

        @Override
        public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
            if (format != BarcodeFormat.EAN_8) {
                throw new IllegalArgumentException("Can only encode EAN_8, but got " + format);
            }
            return super.encode(contents, format, width, height, hints);
        }

        @Override
        public boolean[] encodeContents(String contents) {
            int length = contents.length();
            // The arrow switch has no fall-through, so seven digits get a computed check digit
            // appended and skip the case 8 check. Any length other than 7 or 8 is rejected.
            switch (length) {
                case 7 -> {
                    // Calculate the check digit if omitted
                    int checkDigit;
                    try {
                        checkDigit = UpcEanReader.computeChecksum(contents);
                    } catch (BarcodeFormatException fe) {
                        throw new IllegalArgumentException(fe);
                    }
                    contents += checkDigit;
                }

                case 8 -> {
                    try {
                        if (!UpcEanReader.checkChecksum(contents)) {
                            throw new IllegalArgumentException(
                                    "Contents do not pass checksum");
                        }
                    } catch (BarcodeFormatException fe) {
                        // A failure inside the checksum routine becomes an
                        // IllegalArgumentException without the original exception, while case 7
                        // keeps it as the cause.
                        throw new IllegalArgumentException("Illegal contents");
                    }
                }

                default -> throw new IllegalArgumentException(
                        "Requested contents should be 8 digits long, but got " + length);
            }

            // 67 modules = 3 start guard + 4 digits × 7 + 5 middle guard + 4 digits × 7 + 3 end
            // guard.
            boolean[] result = new boolean[67];
            int pos = 0;
            pos += CodeWriterUtils.appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);
            // Each appendPattern call returns the width it wrote, which advances pos. Left-half
            // digits start with false and right-half digits with true, inverting the same digit
            // table.
            for (int i = 0; i <= 3; i++) {
                int digit = Character.digit(contents.charAt(i), 10);
                pos += CodeWriterUtils.appendPattern(result, pos, UpcEanReader.DIGIT_PATTERNS[digit], false);
            }
            pos += CodeWriterUtils.appendPattern(result, pos, UpcEanReader.MIDDLE_PATTERN, false);
            for (int i = 4; i <= 7; i++) {
                int digit = Character.digit(contents.charAt(i), 10);
                pos += CodeWriterUtils.appendPattern(result, pos, UpcEanReader.DIGIT_PATTERNS[digit], true);
            }
            CodeWriterUtils.appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);

            return result;
        }
    }
