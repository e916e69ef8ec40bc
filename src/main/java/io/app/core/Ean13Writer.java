/*
 * Turns EAN-13 contents into a 95-element bar pattern, and rejects any format other than EAN_13
 * before handing encoding to the superclass. Contents of 12 digits pass through the zl5 and zv0
 * helpers first, while 13 digits must pass the zl5 checksum. The first digit picks the pattern set
 * for each of the next six digits. The start pattern, six left digits, middle pattern, six right
 * digits and end pattern are then written one after another into the array.
 */
package io.app.core;

import io.app.core.am5;
import io.app.core.gp;
import io.app.core.qa1;
import io.app.core.up;
import io.app.core.v61;
import io.app.core.yr;
import io.app.core.yu1;
import io.app.core.zl5;
import io.app.core.zv0;

import java.util.Map;

public final class Ean13Writer extends am5 {
    @Override
    public yr JohO2N(String contents, gp format, int i, int i2, Map<qa1, ?> map) {
        if (format == gp.EAN_13) {
            return super.JohO2N(contents, format, i, i2, map);
        }
        throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
    }

    @Override
    public boolean[] mZgQQJ(String str) {
        int length = str.length();
        if (length == 12) {
            try {
                // The 12-digit string is replaced by zv0.mCAZe4's result, built from it and
                // zl5.T7iECo's value; a yu1 from either becomes an IllegalArgumentException.
                str = zv0.mCAZe4(str, zl5.T7iECo(str));
            } catch (yu1 e) {
                throw new IllegalArgumentException(e);
            }
        } else if (length != 13) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got " + length);
        } else {
            try {
                if (!zl5.r4xhWw(str)) {
                    throw new IllegalArgumentException("Contents do not pass checksum");
                }
            } catch (yu1 e) {
                throw new IllegalArgumentException("Illegal contents");
            }
        }
        int digit = Character.digit(str.charAt(0), 10);
        // Bit (6 - i3) of this value picks the pattern set for left digit i3: when the bit is 1,
        // 10 is added to the table index, so i3=1 reads bit 5 and i3=6 reads bit 0.
        int i = v61.mCAZe4[digit];
        boolean[] bars = new boolean[95];
        // Each YY0had return is added to the running offset, so every pattern starts where the one
        // before it ended.
        int i2 = 0 + up.YY0had(bars, 0, zl5.US2fMa, true);
        for (int i3 = 1; i3 <= 6; i3++) {
            int digit2 = Character.digit(str.charAt(i3), 10);
            if (((i >> (6 - i3)) & 1) == 1) {
                digit2 += 10;
            }
            i2 += up.YY0had(bars, i2, zl5.JohO2N[digit2], false);
        }
        int pos = i2 + up.YY0had(bars, i2, zl5.ucbg53, false);
        for (int i4 = 7; i4 <= 12; i4++) {
            pos += up.YY0had(bars, pos, zl5.iXT2ys[Character.digit(str.charAt(i4), 10)], true);
        }
        up.YY0had(bars, pos, zl5.US2fMa, true);
        return bars;
    }
}
